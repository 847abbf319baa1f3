/*
 * Binds the audio callback's ready-item type to StarrySky's SongInfo.
 */
package com.jz.jxzparents.player.imp

import com.lzx.starrysky.SongInfo

interface PlatformPlayerCallbackImp : BaseAudioCallbackImp<SongInfo> {

}
