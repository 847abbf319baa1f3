package com.jz.jxzparents.widget.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import com.hjq.toast.config.IToastStyle
import com.jz.baselibs.extension.dpToPx

/**
 * 全局 Toast 样式：居中的半透明黑底白字圆角提示
 */
class ToastStyle : IToastStyle<TextView> {

    override fun createView(context: Context): TextView {
        return TextView(context).apply {
            id = android.R.id.message
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(16f.dpToPx(), 10f.dpToPx(), 16f.dpToPx(), 10f.dpToPx())
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                cornerRadius = 8f.dpToPx().toFloat()
            }
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

}
