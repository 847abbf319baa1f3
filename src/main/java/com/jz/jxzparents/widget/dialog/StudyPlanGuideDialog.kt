/*
 * Shows a full-screen two-step guide that cannot be cancelled: the first tap on the image swaps in
 * the second picture and the second tap closes it. Each tap also sends the same analytics event.
 * After layout, scheduleImageScale enlarges the image matrix evenly so the picture covers the
 * view.
 */
package com.jz.jxzparents.widget.dialog

import android.view.View
import android.view.ViewGroup
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogStudyPlanGuideBinding
import com.jz.jxzparents.utils.SAMananger
import org.json.JSONObject

/**
 * 学习规划引导页
 */
class StudyPlanGuideDialog :BaseDialog<DialogStudyPlanGuideBinding>() {


    override fun initView(view: View) {
        // The guide can only be closed by tapping through both images.
        isCancelable=false
        scheduleImageScale()
        binding.ivDialogStudyPlanGuide.setImageResource(R.mipmap.bg_study_plan_guide01)
        binding.ivDialogStudyPlanGuide.setOnClickListener {
            // Starts at 2: the first tap drops it to 1 and shows guide02, the second drops it to 0
            // and dismisses. The event below is sent on both taps.
            clickCount --
            if(clickCount==1){
                binding.ivDialogStudyPlanGuide.setImageResource(R.mipmap.bg_study_plan_guide02)
            }else{
                dismissAllowingStateLoss()
            }
            val jsonObject=JSONObject().apply {
                put("button_name","家长学堂首次引导")
            }
            SAMananger.event("JZD_ParentClassClick",jsonObject)
        }
    }

    companion object {
        fun newInstance()=StudyPlanGuideDialog()
    }

    private var clickCount = 2

    /**
     * 图片缩放
     */
    private fun scheduleImageScale(){
        binding.ivDialogStudyPlanGuide.apply {
            // Posting waits until the view has been measured; the activity check skips the work if
            // the host is gone by then.
            post {
                val activity=lifecycleActivity
                if(activity==null||activity.isDestroyed){
                    return@post
                }
                // Sizes come from guide01 only, and that scale stays in place after guide02 is
                // shown.
                val drawable=this@StudyPlanGuideDialog.resources.getDrawable(R.mipmap.bg_study_plan_guide01)
                val viewW=binding.ivDialogStudyPlanGuide.width.toFloat()
                val imageW=drawable.intrinsicWidth.toFloat()
                val viewH=binding.ivDialogStudyPlanGuide.height.toFloat()
                val imageH=drawable.intrinsicHeight.toFloat()
                //view比图片大时按比例放大，取宽高中较大的比例
                val scaleWidth=if(viewW>imageW){
                    viewW/imageW
                }else{
                    1.0f
                }
                val scaleHeight=if(viewH>imageH){
                    viewH/imageH
                }else{
                    1.0f
                }
                imageMatrix=binding.ivDialogStudyPlanGuide.imageMatrix?.apply {
                    // The larger ratio is used on both axes to keep the aspect ratio. For example,
                    // view 1080x2340 and image 750x1624 give 1.44 and about 1.441, so both axes
                    // use about 1.441. A view smaller than the image in both directions gives a
                    // scale of 1, so the image is never shrunk.
                    setScale(
                        scaleWidth.coerceAtLeast(scaleHeight),
                        scaleWidth.coerceAtLeast(scaleHeight)
                    )
                }
            }
        }
    }


























    private var callBack:CallBack?=null

    fun setCallBack(callBack:CallBack):StudyPlanGuideDialog{
        this.callBack=callBack
        return this@StudyPlanGuideDialog
    }

    interface CallBack{
        fun onItemClick(postion:Int,title:String)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val attributes = window?.attributes
        // Both sizes are set to MATCH_PARENT so the guide fills the whole window.
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
    }
}
