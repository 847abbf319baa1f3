/*
 * A bottom bar button whose inner TextView carries the text and takes the taps. A listener passed
 * to setOnClickListener is stored and called from the inner view's click handler, which then
 * reports the click to SensorsData tracking. The text comes from the btnText attribute or from
 * setText.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jz.jxzparents.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomButton : LinearLayout {

    lateinit var btn: TextView

    interface OnEventListener {
        fun onBtnClick()
    }

    private var clickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val view = LayoutInflater.from(context).inflate(R.layout.viewgroup_bottom_btn, this)
        btn = view.findViewById(R.id.tv_bottom_text)

        // clickListener is read at tap time, so a listener set after construction still receives
        // the click.
        btn.setOnClickListener {
            clickListener?.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        if (attrs != null) {
            // Runs only when the view is built from XML, and the typed array is recycled right
            // after btnText is read.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.BottomView)
            btn.text = ta.getString(R.styleable.BottomView_btnText)
            ta.recycle()
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is also set on the layout itself, so taps on the layout around the text
        // reach it as well.
        super.setOnClickListener(l)
        this.clickListener = l
    }

    fun setEnable(isen: Boolean) {
        btn.isEnabled = isen
        // Clickable is cleared with enabled, and the layout is disabled with it, so a disabled
        // button passes no tap on to the listener.
        btn.isClickable = isen
        isEnabled = isen
    }

    fun setText(s: String) {
        btn.text = s
    }

}
