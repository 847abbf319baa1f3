/*
 * Supplies the empty-state view for LoadingStateView, with setters that change its message and
 * icon and a reload button that forwards clicks to the delegate's reload listener.
 */
package com.jz.jxzparents.widget.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.dylanc.loadingstateview.LoadingStateView
import com.dylanc.loadingstateview.ViewType
import com.jz.baselibs.extension.onClick
import com.jz.jxzparents.databinding.ViewgroupEmptyViewBinding

class EmptyViewDelegate : LoadingStateView.ViewDelegate(ViewType.EMPTY) {

    private lateinit var binding: ViewgroupEmptyViewBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        binding = ViewgroupEmptyViewBinding.inflate(inflater, parent, false)
        bindReloadClick()
        return binding.root
    }

    /**
     * Only callable after onCreateView has set binding; null keeps the current message.
     */
    fun setEmptyMsg(msg:String?){
        msg?.let {
            binding.tvEmptyMsg.text = msg
        }
    }

    /**
     * Null keeps the current icon; like setEmptyMsg, it needs the view to be created first.
     */
    fun setEmptyIcon(@DrawableRes logoResId:Int?){
        logoResId?.let {
            binding.ivEmptyLogo.setImageResource(logoResId)
        }
    }

    private fun bindReloadClick() {
        binding.tvReload.onClick {
            onReloadListener?.onReload()
        }
    }

}
