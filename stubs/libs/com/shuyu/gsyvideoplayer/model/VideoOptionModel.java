// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): one decoder option. The
// stand-in plays through MediaPlayer, which takes no such options, so they are only kept.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
    private final int category;
    private final String name;
    private final int value;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
