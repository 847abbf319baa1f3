/*
 * Avatar image with a VIP badge overlay, both taken from an inflated layout. `setVipUserAvatar`
 * loads the URL into the avatar and passes the VIP flag to `viewShow` on the badge. VIP users also
 * get a 1-pixel padding on this frame. `setVipSymbolizeSize` resizes the badge.
 */
package com.jz.jxzparents.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.jz.baselibs.extension.loadAvatar
import com.jz.baselibs.extension.viewShow
import com.jz.jxzparents.databinding.ViewgroupVipAvatarBinding

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {


    private lateinit var binding: ViewgroupVipAvatarBinding
    private var avatarView: ImageView? = null
    private var vipSymbolizeView: ImageView? = null

    init {
        initView()
    }

    private fun initView() {
        // The two-argument binding inflate attaches the layout directly into this `FrameLayout`.
        binding = ViewgroupVipAvatarBinding.inflate(LayoutInflater.from(context), this)
        avatarView = binding.ivVipAvatar
        vipSymbolizeView = binding.ivVipAvatarSymbolize
    }

    /**
     * Sizes are in pixels and are written back through the existing layout params.
     */
    fun setVipSymbolizeSize(width: Int, height: Int) {
        vipSymbolizeView?.let {
            val layoutParams = it.layoutParams
            layoutParams?.width = width
            layoutParams?.height = height
            it.layoutParams = layoutParams
        }
    }

    /**
     * @param vipUser 是否是vip用户
     */
    fun setVipUserAvatar(avatarUrl: String?, vipUser: Boolean) {
        if (vipUser) {
            //vip的设置边框宽度
            avatarView?.let {
                val layoutParams = it.layoutParams
                layoutParams?.let {
                    // Inside `let`, `it` refers to the layout params, so this pads the outer
                    // `FrameLayout` by 1 px on each side. It does so only when the avatar has
                    // layout params.
                    setPadding(1, 1, 1, 1)
                }

                it.layoutParams = layoutParams
            }
        }

        // The avatar URL is loaded whether or not the user is VIP.
        avatarView?.loadAvatar(avatarUrl)
        vipSymbolizeView?.viewShow(vipUser)
    }

}
