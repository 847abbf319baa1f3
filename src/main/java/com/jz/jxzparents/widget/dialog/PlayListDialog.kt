/*
 * Bottom-anchored fragment dialog listing audio items, configured through chained calls before it
 * is shown. initView fills the list view from the collected data and the stored check id, then
 * observes StarrySky playback so the highlighted item follows the playing song. Tapping an item
 * reports it to the callback and dismisses the dialog.
 */
package com.jz.jxzparents.widget.dialog

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.jz.baselibs.extension.toJZInt
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogPlayListBinding
import com.jz.jxzparents.model.AudioInfoBean
import com.jz.jxzparents.widget.view.PlayListView
import com.lzx.starrysky.StarrySky
import com.lzx.starrysky.manager.PlaybackStage

class PlayListDialog : BaseDialog<DialogPlayListBinding>(), Observer<PlaybackStage> {

    private var title = ""
    /**
     * Holds -1 until setCheckItemId or a playback update supplies an id; initView applies whatever
     * value is current.
     */
    private var checkItemId = -1

    private var callBack: CallBack? = null

    private val dataList: MutableList<AudioInfoBean> = mutableListOf()

    /**
     * Appends rather than replaces, so calling it twice lists the same items twice.
     */
    fun addData(list: List<AudioInfoBean>): PlayListDialog {
        dataList.addAll(list)
        return this
    }

    override fun initView(view: View) {
        // Observation is tied to this dialog's view lifecycle, so updates arrive only while that
        // view is at least started.
        StarrySky.with().playbackState().observe(viewLifecycleOwner, this@PlayListDialog)
        binding.rlvPlayList.apply {
            // Clearing first keeps a re-created view from stacking the same entries again.
            clear()
            addAll(dataList)
            setCheckItemId(checkItemId)
            update()
            setOnItemChildClickListener(object : PlayListView.OnItemChildClickListener {
                override fun onClick(bean: AudioInfoBean) {
                    callBack?.onItemClick(bean)
                    this@PlayListDialog.dismiss()
                }
            })
        }
        binding.tvPlayListClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
    }

    fun setCallBack(callBack: CallBack): PlayListDialog {
        this.callBack = callBack
        return this
    }

    fun setTitle(title: String): PlayListDialog {
        this.title = title
        return this
    }

    // Highlights the song that is currently playing
    override fun onChanged(value: PlaybackStage) {
        // Kept in the field as well, so a later initView starts from the last reported song.
        checkItemId = value.songInfo?.songId.toJZInt()
        binding.rlvPlayList.setCheckItemId(checkItemId)
        binding.rlvPlayList.update()
    }

    fun setCheckItemId(id: Int): PlayListDialog {
        this.checkItemId = id
        return this
    }

    interface CallBack {
        fun onItemClick(bean: AudioInfoBean)
    }

}
