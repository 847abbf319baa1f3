/*
 * Builds a share dialog that can send a link, an image poster or a WeChat mini program to WeChat
 * friends or moments, and can also save the poster or copy a link. Callers set it up through the
 * chained setters setShareType, setShareLink or setH5Type before it is shown. initView then reads
 * shareType and passes it, with bean, to ShareDialogManager, whose callback returns a bitmap. That
 * bitmap is cached, sized, shown with an animation and, if asked for, saved. Each share button
 * switches on shareType, fires the callbacks, shares, dismisses and records the click with the
 * Sensors auto-track helper.
 */
package com.jz.jxzparents.widget.dialog.share

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jz.baselibs.extension.getLifecycleActivity
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.DateUtil
import com.jz.baselibs.utils.DensityUtil
import com.jz.baselibs.utils.LogUtil
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.config.RunEnvironmentConfig
import com.jz.jxzparents.databinding.DialogShareBinding
import com.jz.jxzparents.extension.openMimi
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.model.H5ShareBean
import com.jz.jxzparents.model.ShareMiniBean
import com.jz.jxzparents.utils.FileUtils
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Views are looked up by id from binding.root, so any subclass layout used through VB needs the
 * same ids for the buttons and iv_share.
 */
open class ShareDialog<VB : ViewBinding> : BaseDialog<VB>() {

    /**
     * Each hook fires only after the WeChat-install check passes and before the share itself.
     * onCopyLink has an empty default, so implementers may skip it.
     */
    interface ShareDialogTypeEventListener{

        fun onShareWeiXing()
        fun onShareTrend()
        fun onSavePostCard()
        fun onCopyLink() {}

    }

    companion object{
        /**
         * 获取分享
         */
        fun newInstance() : ShareDialog<DialogShareBinding> = ShareDialog()

        const val DATA_BEAN = "data_bean"
        /**
         * These are the values of shareType. initView and both WeChat handlers switch on them, and
         * 0 means no setter has run.
         */
        const val LINK_TYPE = 1
        const val IMAGE_SHARE_TYPE = 2
        const val WECHAT_MIMI = 3 //微信小程序

        /**
         * Poster types 4 and 5 have no branch of their own. In the WeChat handlers they fall into
         * the else branch, which shares getShareBitmap as an image when bean is non-null.
         */
        const val MINE_STUDY_DAILY = 4 //海报-我的-学习日历
        const val MINE_STUDY_PERIOD =5 //海报-我的-学习周期
    }

    private val shareManager = ShareDialogManager()

    /**
     * This is the payload handed to the manager. WECHAT_MIMI needs a ShareMiniBean here. For the
     * other non-link types, a null bean makes both WeChat buttons skip the share.
     */
    var bean: Any? = null//分享bean
    /**
     * 分享类型
     *1-链接分享
     * 2-图片分享
     * 3-微信小程序
     */
    private var shareType: Int = 0//分享类型
    var shareTypeListener : ShareDialogTypeEventListener? = null


    /**
     * Set only by setShareLink. When it is null, the link shares fall back to empty strings and a
     * null icon.
     */
    private var shareLinkBean: CommonShareBean? = null
    /**
     * Filled by the manager callback. getShareBitmap prefers it over the image view's drawable.
     */
    private var shareBitmap: Bitmap? = null

    var dismissListener: AcademyShareDialogDismissListener? = null
    var shareClickCallback: (() -> Unit)? = null
    /**
     * When true, the save-image row shows even for non-image types. For example, LINK_TYPE with
     * this set shows both the copy-link and save-image rows.
     */
    var isShowSaveImg: Boolean? = null
    var isAutoSavePoster: Boolean? = null
    private var h5ShareBean: H5ShareBean? = null

    /**
     * initView
     */
    override fun initView(view: View) {
        // Zero means none of the setters ran. In dev the exception is thrown and caught at once
        // only to print a stack trace; elsewhere it is just logged. Either way the method returns
        // before addListener, so no click listeners are attached.
        if (shareType == 0) {
            if (RunEnvironmentConfig.isDevEnvironment()) {
                try {
                    throw NullPointerException("必须设置setShareType,如果是分享链接类型需要setShareLink")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                LogUtil.e("必须设置setShareType,如果是分享链接类型需要setShareLink")
            }
            return
        }

        // The callback can arrive after the host activity is gone, so caching, sizing, animating
        // and auto-saving happen only while it exists and is not destroyed. The loading dialog is
        // dismissed in both cases. shareBitmap is set first so that getShareBitmap hands this same
        // bitmap to savePosterIfNeeded.
        shareManager.initShareFragment(shareType, this, bean){bitmap ->

            if (getLifecycleActivity() != null && getLifecycleActivity()?.isDestroyed == false){
                this@ShareDialog.shareBitmap = bitmap
                initPosterLayoutParams(bitmap)

                getShareImageView()?.setImageBitmap(bitmap)

                shareManager.showPosterInAnim(getShareImageView())

                savePosterIfNeeded(getShareBitmap())
            }
            (getLifecycleActivity() as? BaseActivity<*, *>)?.dismissLoadingDialog()
        }
        viewShow(
            binding.root.findViewById(R.id.lly_share_dialog_copy_link),
            shareType == LINK_TYPE
        )
        viewShow(
            binding.root.findViewById<View>(R.id.lly_share_dialog_save_image),
            shareType == IMAGE_SHARE_TYPE||isShowSaveImg == true
        )
        // Review mode hides both WeChat entries, leaving only save, copy and close.
        if (Constants.isReviewMode()){
            viewGone(binding.root.findViewById(R.id.ll_share_dialog_friend))
            viewGone(binding.root.findViewById(R.id.ll_share_dialog_trend))
        }

        addListener()
    }

    open fun getShareBitmap(): Bitmap? {
        // Falls back to the image view's drawable when no bitmap came from the manager. It returns
        // null if that drawable is absent or not a BitmapDrawable.
        return shareBitmap ?: (getShareImageView()?.drawable as? BitmapDrawable)?.bitmap
    }
    open fun getShareImageView(): ImageView? = binding.root.findViewById(R.id.iv_share)
    override fun onDismiss(dialog: DialogInterface) {
        // The loading dialog is dismissed here too, in case the manager callback never ran before
        // the dialog closed.
        super.onDismiss(dialog)
        (getLifecycleActivity() as? BaseActivity<*, *>)?.dismissLoadingDialog()

        dismissListener?.onDismiss()
    }
    /**
     * 分享moment
     */
    private fun onWeChatTrendClick(view: View) {
        // Without WeChat installed, the method shows a toast, tracks the click and returns without
        // dismissing.
        if (!SystemUtil.isWeixinAvilible(context)) {
            (getLifecycleActivity() as? BaseActivity<*, *>)?.showToast("请先安装微信!")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        // The callback and the listener fire before the branch, whatever the share type.
        shareClickCallback?.invoke()
        shareTypeListener?.onShareTrend()
        when (shareType) {
            // For a mini program, the mini program is opened rather than shared, and a null origin
            // id becomes an empty string. Nothing happens if bean is not a ShareMiniBean or there
            // is no activity.
            WECHAT_MIMI -> {
                (bean as? ShareMiniBean)?.let { shareMiniBean ->
                    getLifecycleActivity()?.let {
                        openMimi(
                            it,
                            shareMiniBean.miniOriginId ?: "",
                            shareMiniBean.miniPage
                        )
                    }
                }
            }

            LINK_TYPE -> {
                ShareUtil.shareWeChatTrend(
                    requireActivity(),
                    shareLinkBean?.title ?: "",
                    shareLinkBean?.desc ?: "",
                    shareLinkBean?.h5_link ?: "",
                    shareLinkBean?.icon
                )
            }

            // Type 0 shares nothing, but the dialog is still dismissed below.
            0 -> {
            }

            else -> {
                if (bean!= null) {
                    getShareBitmap()?.let { ShareUtil.shareImgWeChatTrend(requireActivity(), it) }
                }
            }
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 分享good friend
     */
    private fun onWeChatFriendClick(view: View) {
        if (!SystemUtil.isWeixinAvilible(context)) {
            (getLifecycleActivity() as? BaseActivity<*, *>)?.showToast("请先安装微信!")
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        shareClickCallback?.invoke()
        shareTypeListener?.onShareWeiXing()

        // Same flow as onWeChatTrendClick, calling the friend variants of ShareUtil instead.
        when (shareType) {
            WECHAT_MIMI -> {
                (bean as? ShareMiniBean)?.let { shareMiniBean ->
                    getLifecycleActivity()?.let {
                        openMimi(
                            it,
                            shareMiniBean.miniOriginId ?: "",
                            shareMiniBean.miniPage
                        )
                    }
                }
            }

            LINK_TYPE -> {
                ShareUtil.shareWeChatFriend(
                    requireActivity(),
                    shareLinkBean?.title ?: "",
                    shareLinkBean?.desc ?: "",
                    shareLinkBean?.h5_link ?: "",
                    shareLinkBean?.icon
                )
            }

            0 -> {
            }

            else -> {
                if (bean!= null) {
                    getShareBitmap()?.let { ShareUtil.shareImgWeChatFriend(requireActivity(), it) }
                }
            }
        }
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onDismissClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 保存图片
     */
    private fun onSaveImageClick(view: View) {
        // Saves only if some bitmap is available; for example, the name becomes app name, "_",
        // current millis and the card suffix. onSavePostCard fires only when a save was attempted,
        // and the dialog stays open.
        getShareBitmap()?.let {
            FileUtils.saveToLocal(
                requireActivity(), it,
                getString(R.string.app_name)
                        + "_" + System.currentTimeMillis()
                        + "_学习卡片"
            )
            shareTypeListener?.onSavePostCard()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 复制链接
     */
    private fun onCopyLinkClick(view: View) {
        // The dialog is dismissed first. The toast appears whenever the context is a BaseActivity,
        // even if there was no link to copy.
        dismiss()
        shareLinkBean?.h5_link?.let { SystemUtil.copy(context, it) }
        (context as? BaseActivity<*, *>)?.showToast("已复制到粘贴板")
        shareTypeListener?.onCopyLink()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 设置实际显示高度
     */
    open fun initPosterLayoutParams(bitmap: Bitmap?) {
        getShareImageView()?.apply {
            layoutParams = getShareImageView()?.layoutParams?.apply {

                // Once the root has been laid out, the poster takes the root height minus
                // dp2px(60F); for example, a root of 1800 with dp2px(60F) giving 180 yields 1620.
                // Before layout the root height is 0, so dp2px(400F) is used. Reassigning
                // layoutParams makes the view lay out again with the new height.
                height = if (binding.root.findViewById<View>(R.id.lly_share_dialog_root).height > 0) {
                    (binding.root.findViewById<View>(R.id.lly_share_dialog_root).height -
                            DensityUtil.dp2px(60F))
                } else {
                    (DensityUtil.dp2px(400F))
                }
            }
        }
    }
    /**
     * 自动保存图片
     */
    private fun savePosterIfNeeded(bitmap: Bitmap?) {
        // Runs only when auto-save was requested and a bitmap arrived. The file name is a prefix
        // plus a yyyyMMddHHmmss timestamp.
        if (isAutoSavePoster == true && bitmap != null) {
            getLifecycleActivity()?.let {
                FileUtils.saveToLocal(it, bitmap,"图片" + DateUtil.getCurDateStr("yyyyMMddHHmmss"))
            }
            ToastUtils.show("图片保存成功")
        }
    }
    /**
     * 设置监听
     */
    protected fun addListener() {
        binding.root.findViewById<View>(R.id.tv_dialog_share_close).apply {
            setOnClickListener {
                onDismissClick(it)
            }
        }
        // The safe call lets layouts without a save-image row skip this listener.
        binding.root.findViewById<View>(R.id.lly_share_dialog_save_image)?.apply {
            setOnClickListener {
                onSaveImageClick(it)
            }
        }
        // The listener sits on the inner text view, while initView toggles the visibility of the
        // outer lly_ row.
        binding.root.findViewById<View>(R.id.tv_share_dialog_copy_link).apply {
            setOnClickListener {
                onCopyLinkClick(it)
            }
        }

        binding.root.findViewById<View>(R.id.tv_share_dialog_friend)
            .setOnClickListener { onWeChatFriendClick(it) }

        binding.root.findViewById<View>(R.id.tv_share_dialog_trend)
            .setOnClickListener { onWeChatTrendClick(it) }
    }

    fun getShareFragment(): Fragment? = shareManager.getShareFragment()
    /**
     * setH5Type
     */
    fun setH5Type(bean: H5ShareBean?):ShareDialog<VB>{
        this.h5ShareBean =bean
        bean?.let {
            when(it.type){
                1->{
                    setShareType(LINK_TYPE).setShareLink(it.title,it.desc,it.h5_link,it.icon)
                }
                2->{
                    setShareType(IMAGE_SHARE_TYPE,bean.base64)
                }
                3->{
                    setShareType(WECHAT_MIMI,ShareMiniBean(bean.user_name,bean.mini_path))
                }
            }
        }
        return this
    }

    fun setShareLink(
        linkName: String? = null,
        linkDes: String? = null,
        link: String? = null,
        linkLogo: String? = null
    ):ShareDialog<VB>{
        // This forces LINK_TYPE, so a later setShareType call overrides it.
        shareType = LINK_TYPE
        shareLinkBean = CommonShareBean().apply {
            this.h5_link = link
            desc = linkDes
            title = linkName
            icon = linkLogo
        }

        return this
    }
    /**
     * setShareType
     */
    fun setShareType(type : Int,bean: Any? = null):ShareDialog<VB>{
        this.shareType = type
        // A null bean keeps the previous one, so bean cannot be cleared through this setter.
        if (bean != null)
            this.bean = bean
        return this
    }
    override fun onStart() {
        super.onStart()
        // The window is adjusted after super.onStart, where dialog?.window is available. It fills
        // the screen, is anchored to the bottom and animates with the bottom_dialog style.
        val dialogWindow = dialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.bottom_dialog)

        val lp = dialogWindow?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialogWindow?.setAttributes(lp)
    }

    /**
     * Called from onDismiss after the host loading dialog has been dismissed.
     */
    interface AcademyShareDialogDismissListener {
        fun onDismiss()
    }
}
