// Stand-in for the ijkplayer library (tv.danmaku.ijk.media.player): only the option category the
// app passes to GSYVideoManager; no decoder.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    /** Category of player options (see VideoOptionModel); only passed through. */
    public static final int OPT_CATEGORY_PLAYER = 4;

    private IjkMediaPlayer() {
    }
}
