/*
 * Shows a pager of poster fragments supplied by the caller in a full-screen, bottom-anchored
 * dialog, and lets the user share the current poster to WeChat friends or Moments, or save it to
 * the gallery. The caller fills fragments and may set curPosition, isShowChild and the callbacks
 * before the dialog is shown; initView then builds the adapter and wires the buttons. Each action
 * captures the current page's view, or its first child when isShowChild is true, and reports the
 * pager index through the matching callback.
 */
package com.jz.jxzparents.widget.dialog.share

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.permissions.XXPermissions
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewVisible
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.FragmentAdapter
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.databinding.DialogShareMorePosterBinding
import com.jz.jxzparents.ui.main.mine.mission.share.MissionShareFragment
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.FileUtils
import com.jz.jxzparents.utils.ShareUtil

/**
 * desc   : 选择海报弹窗
 */
class MorePosterShareDialog :
    BaseDialog<DialogShareMorePosterBinding>() {
    //是否分享孩子
    var isShowChild: Boolean? = null
    /**
     * Must be filled before initView, because the adapter is built from this list and
     * getCurrentFragmentView indexes it by pager position.
     */
    val fragments = mutableListOf<Fragment>()
    /**
     * Stays false until initView runs, so the curPosition setter only stores the value while
     * binding is not ready; initView applies it later.
     */
    var isInit = false
    var dismissListener: MorePosterShareDialogDismissListener? = null
    var curPosition: Int = 0
        set(value) {
            field = value
            if (isInit)
                binding.fvpShareDialog.currentItem = value
        }

    override fun initView(view: View) {
        isInit = true
        // Adapter and pager share this list, so a page index is also an index into fragments.
        binding.fvpShareDialog.adapter = FragmentAdapter(childFragmentManager, fragments)
        binding.fvpShareDialog.currentItem = curPosition
        addListener()
        // The page listener is only added inside addListener, after the first page is set, so the
        // first selection is reported by hand here.
        pageSelectedCallback?.invoke(binding.fvpShareDialog.currentItem)
        // In review mode the two WeChat entries are hidden and the save-image entry is shown
        // instead.
        if (Constants.isReviewMode()) {
            // 分享到微信好友
            binding.llShareDialogFriend.viewGone()
            // 分享到微信朋友圈
            binding.llShareDialogTrend.viewGone()
            // 保存图片到本地（审核的）
            binding.llyShareDialogSaveImage.viewVisible()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the dismiss() calls made by the close, share and save
        // buttons.
        dismissListener?.onDismiss()
    }

    /**
     * 添加监听器
     */
    private fun addListener() {
        //关闭dialog
        binding.tvDialogShareClose.setOnClickListener { onCloseClicked() }

        binding.fvpShareDialog.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                pageSelectedCallback?.invoke(position)
                fragments.forEachIndexed { index, fragment ->
                    if (fragment is MissionShareFragment) {
                        // The selected page has its shadow removed and all other
                        // MissionShareFragment pages get one; with three pages and position 1,
                        // indices 0 and 2 get true.
                        fragment.showShadow(index != position)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //微信好友
        binding.tvShareDialogFriend.setOnClickListener { onWeChatFriendClicked() }

        //微信朋友圈
        binding.tvShareDialogTrend.setOnClickListener { onWeChatTrendClicked() }

        //保存图片
        binding.tvShareDialogSaveImage.setOnClickListener { onSaveImageClicked() }
    }

    /**
     * 点击关闭预览弹窗
     */
    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * 点击微信好友分享
     */
    private fun onWeChatFriendClicked() {
        // Stops early when WeChat is missing; the toast appears only if the host activity is a
        // BaseActivity.
        if (!SystemUtil.isWeixinAvilible(context)) {
            (lifecycleActivity as? BaseActivity<*, *>)?.showToast("请先安装微信!")
            return
        }
        var view: View? = null
        if (isShowChild == true) {
            // If the page root is not a ViewGroup, view stays null and nothing is shared, but the
            // callbacks below still fire.
            view = (getCurrentFragmentView() as? ViewGroup)?.getChildAt(0)
        } else {
            view = getCurrentFragmentView()
        }
        view?.let { ShareUtil.shareImgWeChatFriend(requireActivity(), it) }
        // true marks a share to friends; the Moments path passes false.
        shareWayCallback?.invoke(true)
        shareCallback?.invoke(binding.fvpShareDialog.currentItem)
        dismiss()
    }

    /**
     * 点击微信朋友圈分享
     */
    private fun onWeChatTrendClicked() {
        if (!SystemUtil.isWeixinAvilible(context)) {
            (lifecycleActivity as? BaseActivity<*, *>)?.showToast("请先安装微信!")
            return
        }
        var view: View? = null
        if (isShowChild == true) {
            view = (getCurrentFragmentView() as? ViewGroup)?.getChildAt(0)
        } else {
            view = getCurrentFragmentView()
        }
        view?.let { ShareUtil.shareImgWeChatTrend(requireActivity(), it) }
        shareWayCallback?.invoke(false)
        shareCallback?.invoke(binding.fvpShareDialog.currentItem)
        dismiss()
    }

    /**
     * 点击保存图片
     */
    private fun onSaveImageClicked() {
        // Ignores taps once the pager is detached, before any permission request starts.
        if (!binding.fvpShareDialog.isAttachedToWindow) return
        // The block below does its work only when every requested permission is granted.
        XXPermissions.with(requireContext())
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request { _, all ->
                if (all) {
                    var view: View? = null
                    if (isShowChild == true) {
                        view = (getCurrentFragmentView() as? ViewGroup)?.getChildAt(0)
                    } else {
                        view = getCurrentFragmentView()
                    }
                    // 保存海报到相册
                    var bitmap: Bitmap? = null
                    view?.apply {
                        bitmap = BitmapUtil.createBitmapFromView(this)
                    }
                    bitmap?.run {
                        // The file name ends with the pager index, and 100 is passed as the last
                        // argument.
                        FileUtils.saveToLocal(context, this, "示例-直播排行分享${binding.fvpShareDialog.currentItem}", 100)
                        showToast("保存成功!")
                    }
                    // Fires whenever permission was granted, even if no bitmap could be made from
                    // the view.
                    saveCallback?.invoke(binding.fvpShareDialog.currentItem)
                }
            }
    }

    /**
     * 获取当前显示的fragment
     */
    private fun getCurrentFragmentView(): View? {
        val currentItem = binding.fvpShareDialog.currentItem
        // Relies on currentItem being a valid index, which holds while fragments is the same list
        // given to the adapter.
        val currentFragment = fragments[currentItem]
        // Null when the fragment has no view created at that moment.
        return currentFragment.view
    }

    override fun onStart() {
        super.onStart()
        // Window changes are made in onStart because the dialog window exists by then.
        dialog?.apply {
            val window = this.window
            //设置位置
            window?.setGravity(Gravity.BOTTOM)
            //设置动画
            window?.setWindowAnimations(R.style.bottom_dialog)
            //设置弹窗内内容填充屏幕
            val layoutParams = window?.attributes
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = layoutParams
        }
    }

    /**
     * Lets a caller react to the dialog closing, whatever caused it.
     */
    interface MorePosterShareDialogDismissListener {
        fun onDismiss()
    }

    /**
     * All the index callbacks receive the pager's currentItem at the time of the action.
     */
    var pageSelectedCallback: ((Int) -> Unit)? = null
    var shareCallback: ((Int) -> Unit)? = null
    var saveCallback: ((Int) -> Unit)? = null
    var shareWayCallback: ((Boolean) -> Unit)? = null

}
