/*
 * Placeholder panel for screens with no content. It inflates its own layout, keeps references to
 * the logo, message, button and root, and then applies EMPTY_DATA by default. Callers can switch
 * to a preset with setEmptyType, or change the message, icon, button text, padding, margin and
 * background one at a time. Presets only write to the views they name and never reset earlier
 * changes.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.setMargin
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.jxzparents.R

/**
 * @Description Desc 该内容没有数据界面
 **/
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private var emptyType: EmptyType = EmptyType.EMPTY_DATA
    val rootLayout: ViewGroup
    val ivLogo: ImageView
    val tvBtn: TextView
    val tvMsg: TextView

    /**
     * The button's handler calls this field when a click happens, so a listener set later with
     * setOnBtnClickListener still takes effect.
     */
    private var btnClickListener: (() -> Unit) = {}

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.viewgroup_empty_view, this)
            .apply {
                rootLayout = findViewById(R.id.ll_empty_root)
                ivLogo = this.findViewById(R.id.iv_empty_logo)
                tvBtn = this.findViewById(R.id.tv_reload)
                tvMsg = this.findViewById(R.id.tv_empty_msg)
                tvBtn.onClick { btnClickListener() }
            }
        setEmptyType(emptyType)
    }

    /**
     * Setting the text also makes the button visible. The button is returned so callers can style
     * it further.
     */
    fun setBtnText(t: String): TextView {
        tvBtn.text = t
        tvBtn.viewVisible()
        return tvBtn
    }

    /**
     * Only LOGIN_OUT, EMPTY_DATA and PURCHASED change the views, and every other type only records
     * emptyType. Earlier state is kept: for example, LOGIN_OUT followed by EMPTY_DATA leaves the
     * button visible with "前往登录" and changes only the message.
     */
    fun setEmptyType(type: EmptyType) = type.run {
        emptyType = type
        when (type) {
            EmptyType.LOGIN_OUT -> {
                tvMsg.text = "--"
                tvBtn.viewVisible()
                tvBtn.text = "前往登录"
            }
            EmptyType.EMPTY_DATA -> tvMsg.text = "空空如也"
            EmptyType.PURCHASED -> {
                ivLogo.setImageResource(R.mipmap.icon_default_empty)
                setRootViewBackgroundColor(R.color.transparent)
                tvMsg.text = "空空如也"
                tvBtn.viewGone()
            }
            else -> {
            }
        }

    }

    enum class EmptyType {
        LOGIN_OUT,
        EMPTY_DATA,
        LIVE,
        MESSAGE,
        CERTIFICATE,
        COUPON,
        PURCHASED,
        SEARCH,
        COURSE,
        LOGISTICS,
        ADDRESS,
        QUESTION_ANSWER,
        QUESTION_NO_ANSWER,
        MY_WORK_LIST_PURCHASED,
        MY_WORK_LIST_UNPURCHASED,
        NOTE
    }

    fun setMsg(msg: String) {
        tvMsg.text = msg
    }

    fun setOnBtnClickListener(listener: () -> Unit) {
        btnClickListener = listener
    }

    /**
     * Left, right and bottom padding on the root are set to zero, not kept.
     */
    fun setContentPaddingTop(topPadding: Int) {
        rootLayout.setPadding(0, topPadding, 0, 0)
    }

    fun setIcon(@DrawableRes res: Int) {
        ivLogo.setImageResource(res)
    }

    fun setMarginTop(t: Float) {
        ivLogo.setMargin(top = t)
    }

    /**
     * This takes a colour resource id, not a colour value. The id is resolved through resources
     * before it is applied.
     */
    fun setRootViewBackgroundColor(@ColorRes colorRes: Int) {
        rootLayout.setBackgroundColor(resources.getColor(colorRes))
    }

}
