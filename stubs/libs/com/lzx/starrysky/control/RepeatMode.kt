// Stand-in for the StarrySky audio library (com.lzx.starrysky): how playback continues after a
// song ends. The app uses repeatMode 100 (go on through the list) and 200 (repeat the song);
// isLoop wraps the list / repeats the song again and again.
package com.lzx.starrysky.control

class RepeatMode(val repeatMode: Int, val isLoop: Boolean)
