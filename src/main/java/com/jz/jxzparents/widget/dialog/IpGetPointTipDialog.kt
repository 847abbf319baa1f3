/*
 * Shows a full-screen, transparent tip after points are earned. initView picks the headline and
 * coin amount from getPointResultBean, onStart stretches the window over the whole screen, and the
 * dialog dismisses itself when the layout's animation ends. The caller must set
 * getPointResultBean, isCorrectionStyle and showActionCallback before the view is initialised,
 * because initView and the animation listener read them. With no bean, only the cleared drawables
 * and the listener are set up.
 */
package com.jz.jxzparents.widget.dialog

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.gyf.immersionbar.ImmersionBar
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.databinding.DialogIpGetPointBinding
import com.jz.jxzparents.model.GetPointResultBean

class IpGetPointTipDialog : BaseDialog<DialogIpGetPointBinding>() {

    /**
     * Read in initView for the texts, and read again when the animation ends to decide whether to
     * run showActionCallback.
     */
    var getPointResultBean: GetPointResultBean? = null

    /**
     * Only task ids 3 and 113 read this, passing it to viewShow on the correction text view.
     */
    var isCorrectionStyle: Boolean = false

    /**
     * Invoked only after the animation ends, and only when the bean's integral_task_id is 3.
     */
    var showActionCallback: (() -> Unit)? = null

    override fun initView(view: View?) {
        ImmersionBar.with(this, false).apply {
            fullScreen(true)
            init()
        }
        // Passing null for all four sides removes any drawable the layout placed around the
        // headline.
        binding.tvIpGetPoi.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

        getPointResultBean?.let {
            // Several ids share the same headline text. Any id not listed here falls to the
            // generic text in the else branch.
            when (it.integral_task_id) {
                1 -> {
                    binding.tvIpGetPoi.text = "提交成功，获得铛铛币"
                }

                113 -> {
                    binding.tvIpGetPoi.text = "提交成功，获得铛铛币"
                    val tvCorrectionContent = binding.tvCorrectionContent
                    tvCorrectionContent.viewShow(isCorrectionStyle)
                    tvCorrectionContent.text = "分享海报到朋友圈，再获得精致礼物喲！"
                }

                23,
                106,
                4,
                6,
                7 -> {
                    binding.tvIpGetPoi.text = "分享成功，获得铛铛币"
                }

                11 -> {
                    binding.tvIpGetPoi.text = "老师点评了你的作品，并奖励铛铛币"
                }

                70 -> {
                    binding.tvIpGetPoi.text = "提交成功，获得铛铛币"
                }

                3 -> {
                    binding.tvIpGetPoi.text = "观看点评，获得铛铛币"
                    binding.tvCorrectionContent.text = "接下来可以提交校正作品啦"
                    val tvCorrectionContent = binding.tvCorrectionContent
                    tvCorrectionContent.viewShow(isCorrectionStyle)
                }

                12 -> {
                    binding.tvIpGetPoi.text = "登录成功，获得铛铛币"
                }

                else -> {
                    binding.tvIpGetPoi.text = "获得铛铛币"
                }
            }
            // Runs for every task id and prefixes the amount with a plus sign, so an amount of 20
            // shows as "+20".
            binding.tvIpGetPoiCoin.text = "+${it.amount}"
        }
        binding.dialogIpGetPointAni.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // dismissAllowingStateLoss lets the dialog close even if the host's state was
                // already saved when the animation finishes, where a plain dismiss would throw.
                dismissAllowingStateLoss()
                // Only task 3 hands over to the follow-up action once the animation ends
                getPointResultBean?.let {
                    if (it.integral_task_id == 3) {
                        showActionCallback?.let { it() }
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

    }

    override fun onStart() {
        super.onStart()
        // Both values are asserted with !!, which throws if the fragment has no dialog or window
        // at this point.
        val dialog: Dialog = this.dialog!!
        val window = dialog.window!!
        // Top gravity, zero decor padding and MATCH_PARENT on both axes make the window cover the
        // screen from its top edge. The transparent background then shows the content behind
        // wherever the layout draws nothing.
        window.setGravity(Gravity.TOP)
        window.decorView.setPadding(0, 0, 0, 0)

        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        fun newInstance(): IpGetPointTipDialog {
            return IpGetPointTipDialog()
        }
    }


}
