/*
 * A reusable error placeholder that inflates its own layout into this LinearLayout and shows a
 * message, an icon and a retry button. Construction wires the button to a replaceable callback and
 * applies the NET_ERROR state, so the texts are filled before any setter runs. Later setters
 * overwrite single views. Icon sizing is deferred through the icon's message queue.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R

class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    val rootLayout: ViewGroup
    val ivLogo: ImageView
    val tvMsg: TextView
    val tvBtn: TextView
    private var errorType = ErrorType.NET_ERROR

    init {
        // Passing this as root attaches the inflated layout to ErrorView and returns ErrorView
        // itself, so the lookups below search inside this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.viewgroup_error_view, this)
        rootLayout = view.findViewById(R.id.ll_error_root)
        ivLogo = view.findViewById(R.id.iv_error_logo)
        tvBtn = view.findViewById(R.id.tv_error_retry)
        tvMsg = view.findViewById(R.id.tv_error_msg)
        // The lambda reads onBtnClick at click time, so a listener installed later through
        // setOnBtnClickListener replaces the default no-op without rewiring the button.
        tvBtn.onClick {
            onBtnClick()
        }
        // Fills the default NET_ERROR message and button text during construction, so the view is
        // not shown blank.
        setErrorType(errorType)
    }

    /**
     * 按钮点击时执行的动作，默认不执行任何操作。
     */
    private var onBtnClick: () -> Unit = {}

    /**
     * 设置按钮文本并显示按钮。
     *
     * @param t 按钮显示的文本。
     * @return 返回 TextView 对象，方便链式调用。
     */
    fun setBtnText(t: String): TextView {
        // 设置按钮的文本内容
        tvBtn.text = t
        // 设置按钮为可见状态
        tvBtn.viewVisible()
        // 返回 TextView 对象以支持链式调用
        return tvBtn
    }


    /**
     * 设置错误类型并动态更新UI。
     *
     * @param type 要设置的错误类型，类型为 [ErrorType] 的枚举。
     */
    fun setErrorType(type: ErrorType) {
        // 更新错误类型
        errorType = type
        // 根据错误类型更新UI
        when (type) {
            ErrorType.NET_ERROR -> {
                // 设置错误信息
                tvMsg.text = "网络断开了哦~"
                // 设置操作按钮可见
                tvBtn.viewVisible()
                // 更新按钮文本
                tvBtn.text = "点击重新加载"
            }
        }
    }



    /**
     * 设置消息内容到文本视图。
     *
     * @param msg 显示在文本视图中的消息内容。
     */
    fun setMsg(msg: String) {
        // 将消息内容设置到文本视图
        tvMsg.text = msg
    }

    /**
     * 设置按钮点击监听器。
     *
     * @param listener 一个不带参数、不返回值的函数，代表按钮点击事件的处理逻辑。
     */
    fun setOnBtnClickListener(listener: () -> Unit) {
        // 更新按钮点击时的动作
        onBtnClick = listener
    }

    /**
     * 设置内容视图的顶部内边距。
     *
     * 此方法通过设置内容容器（rootLayout）的内边距来调整其在UI中的位置。
     *
     * @param topPadding 顶部内边距的像素值。该值决定了内容容器顶部与父容器之间的距离。
     */
    fun setContentPaddingTop(topPadding: Int) {
        // Left, right and bottom padding are reset to zero, replacing any padding the layout gave
        // the container.
        rootLayout.setPadding(0, topPadding, 0, 0)
    }

    /**
     * 设置图标资源。
     *
     * @param res 要设置的图标资源的ID。
     */
    fun setIcon(@DrawableRes res: Int) {
        // 将提供的图标资源设置到界面上的logo图片视图中
        ivLogo.setImageResource(res)
    }

    /**
     * 设置图标尺寸。
     *
     * 该函数通过在ivLogo上post一个操作来调整ImageView的大小。它使用DensityUtil.dp2px将dp值转换为像素值。
     * 如果图标的布局参数存在，则将它们的宽度和高度都设置为logoSize的dp值转换后的像素值，
     * 并重新设置布局参数使新尺寸生效。
     *
     * @param logoSize 图标的尺寸，单位为dp。这个值将用于计算ImageView的宽度和高度。
     */
    fun setIconSize(logoSize: Int) {
        // The resize runs after the current message; if the layout params are still null then, the
        // size is left unchanged.
        ivLogo.post {
            val lp = ivLogo.layoutParams
            if (null != lp) {
                // Width and height get the same converted value, so the icon becomes a square of
                // logoSize dp.
                lp.width = DensityUtil.dp2px(logoSize.toFloat())
                lp.height = DensityUtil.dp2px(logoSize.toFloat())
                ivLogo.layoutParams = lp
            }
        }
    }

    /**
     * 错误类型枚举
     *
     */
    enum class ErrorType {
        NET_ERROR
    }

}
