/*
 * Shows a white bubble popup under an anchor view offering a single delete item. The click reports
 * to `callback` and then closes the popup.
 */
package com.jz.jxzparents.widget.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.jz.baselibs.extension.dpToPx
import com.jz.jxzparents.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WorkListPopu(context: Context) : BubbleAttachPopupView(context) {

    /**
     * Must be assigned before the delete item is tapped, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var callback: Callback

    override fun onCreate() {
        super.onCreate()
        // Notifies the owner first, then dismisses, then records the click for analytics.
        findViewById<TextView>(R.id.iv_work_more_del).setOnClickListener { view ->
            callback.onClickedDel()
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Bubble look in dp: 5 for the corner radius, 3 for the arrow radius, 6 for the arrow
        // height.
        setBubbleBgColor(Color.WHITE)
        setBubbleRadius(dpToPx(5f))
        bubbleContainer.setArrowRadius(dpToPx(3f))
        setArrowHeight(dpToPx(6f))
    }


    /**
     * Uses this instance as the custom popup, shifted 4 dp right and 4 dp up from the bottom of
     * the anchor.
     */
    fun showDialog(attachPopupView: View) {
        XPopup.Builder(context)
            .atView(attachPopupView)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .offsetX(dpToPx(4f)).offsetY(dpToPx(-4f))
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.viewgroup_work_more
    }

    interface Callback {
        fun onClickedDel()
    }

}
