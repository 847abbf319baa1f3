// Stand-in for the StarrySky audio library (com.lzx.starrysky): one entry of the playlist.
package com.lzx.starrysky

/**
 * The app stores its own ids in [extras].
 * A null id or URL is kept as "".
 */
class SongInfo(
    songId: String?,
    songUrl: String?,
    var songName: String? = null,
    var artist: String? = null,
    var songCover: String? = null,
    var extras: HashMap<String, String>? = null
) {
    var songId: String = songId ?: ""
    var songUrl: String = songUrl ?: ""
}
