/*
 * Shows the study-daily share dialog with a blurred copy of the share poster as its background.
 * After the view is created, only a MineStudyDailyShareBean held by ShareDialog starts the load.
 * Its share_poster is loaded asynchronously, blurred with radius 50, tinted with black_40a and
 * drawn into ivDialogMineStudyDailyShareBg.
 */
package com.jz.jxzparents.widget.dialog.share

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jz.jxzparents.R
import com.jz.jxzparents.databinding.DialogMineStudyDailyShareBinding
import com.jz.jxzparents.model.MineStudyDailyShareBean
import com.jz.jxzparents.utils.BitmapUtil
import jp.wasabeef.blurry.Blurry

class MineStudyDailyShareDialog : ShareDialog<DialogMineStudyDailyShareBinding>() {
    companion object{
        fun newInstance():MineStudyDailyShareDialog{
            return MineStudyDailyShareDialog()
        }
    }


    /**
     * Nothing happens without a context or with a null url. The blur is applied only in the load
     * callback.
     */
    private fun loadBlurredBackground(url: String?) {
        if (context != null) {
            url?.let {
                BitmapUtil.loadWithCallback(requireContext(), it, null, { drawable ->
                    if (isAdded && view != null) {
                        Blurry.with(requireActivity()).radius(50).color(ContextCompat.getColor(requireActivity(),R.color.black_40a)).from(BitmapUtil.drawableToBitmap(drawable)).into(binding.ivDialogMineStudyDailyShareBg)
                    }
                }, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A local copy allows the type check below to smart-cast the bean.
        val bean=this.bean
        if(bean is MineStudyDailyShareBean){
            loadBlurredBackground(bean.share_poster)
        }
    }
}
