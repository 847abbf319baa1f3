/*
 * Shows the stamp-period share dialog with a blurred copy of the share poster as its background.
 * When the view is created, the bean held by ShareDialog is checked; only a MineStampPeriodBean
 * starts the load. The poster at share_poster is loaded asynchronously, then blurred with radius
 * 50, tinted with black_40a and drawn into ivDialogMineStudyDailyShareBg.
 */
package com.jz.jxzparents.widget.dialog.share

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.DialogMineStampPeriodShareBinding
import com.jz.jxzparents.model.MineStampPeriodBean
import com.jz.jxzparents.utils.BitmapUtil
import jp.wasabeef.blurry.Blurry

class MineStampPeriodShareDialog : ShareDialog<DialogMineStampPeriodShareBinding>() {
    companion object{
        fun newInstance():MineStampPeriodShareDialog{
            return MineStampPeriodShareDialog()
        }
    }
    override fun initPosterLayoutParams(bitmap: Bitmap?) {

    }

    /**
     * Nothing is loaded when the dialog has no context or the url is null; otherwise the blur runs
     * later, in the load callback.
     */
    private fun loadBlurredBackground(url: String?) {
        if (context != null) {
            url?.let {
                BitmapUtil.loadWithCallback(requireContext(), it, null, { drawable ->
                    if (!isAdded || activity == null) return@loadWithCallback
                    Blurry.with(requireActivity()).radius(50).color(ContextCompat.getColor(requireActivity(),R.color.black_40a)).from(BitmapUtil.drawableToBitmap(drawable)).into(binding.ivDialogMineStudyDailyShareBg)
                }, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copying the property to a local lets the is check smart-cast it for the call below.
        val bean=this.bean
        if(bean is MineStampPeriodBean){
            loadBlurredBackground(bean.share_poster)
        }
    }
}
