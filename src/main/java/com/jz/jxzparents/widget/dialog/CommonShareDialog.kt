/*
 * Shows a bottom-sheet share dialog built from a CommonShareBean: initView turns the bean's
 * actions into grid items and fills the preview area, and each tap routes by item mode to a share,
 * save or copy-link method. Those methods pick the concrete call by the bean's type, which decides
 * whether content is a link, a poster view, a base64 image, a local image path or a mini program.
 * Callers must set commonShareBean, and Callback when needed, before the view is built, and call
 * setShareCopyWritingData before a share is tapped if preset texts should be offered first. Click
 * events are reported through the optional ClickCallback and EventCallback listeners.
 */
package com.jz.jxzparents.widget.dialog

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.lifecycleActivity
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.SystemUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.dialog.BaseDialog
import com.jz.jxzparents.common.config.Constants
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.databinding.DialogCommonShareBinding
import com.jz.jxzparents.model.CommonListBean
import com.jz.jxzparents.model.CommonShareBean
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.FileUtils
import com.jz.jxzparents.utils.ShareUtil
import com.jz.jxzparents.utils.ToastUtils
import com.jz.jxzparents.utils.helper.AdapterHelper

open class CommonShareDialog : BaseDialog<DialogCommonShareBinding>() {

    /**
     * Created in initView over items; it and gridLayoutManager are unset until then.
     */
    lateinit var adapter: AdapterHelper.Adapter<CommonListBean>
    lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Grid entries in fixed mode order 1, 2, 3, 4, appended by initView.
     */
    private val items= mutableListOf<CommonListBean>()
    /**
     * Preset share texts; when non-empty, WeChat shares first go through the copy-writing dialog
     * in preShare.
     */
    private val copyWritings= mutableListOf<String>()

    /**
     * 设置数据
     */
    var commonShareBean: CommonShareBean? = null

    /**
     * View方式需要传递这个接口，获取数据
     */
    var callback: Callback?=null
    /**
     * ClickCallback and EventCallback are optional; each share and copy handler calls both when
     * they are set, but only EventCallback hears save, cancel and blank taps.
     */
    var clickCallback: ClickCallback?=null
    var onEventCallback:EventCallback?=null

    /** 是否需要上报接口*/
    var isNeedReport:Boolean=false


    /** 展示分享朋友圈打卡提示*/
    var isShowShareTips = false


    /**
     * Builds the item list and preview from commonShareBean, so the bean must be set before the
     * view is created; with a null bean the grid stays empty.
     */
    override fun initView(view: View?) {
        binding.tvCommonShareCancel.setOnClickListener {
            onEventCallback.let { callback->
                callback?.onClickedCancel()
            }
            dismissAllowingStateLoss()
        }
        commonShareBean?.let {
            // Friend and Moments entries are added only when Constants.isReviewMode is false; save
            // and copy link never depend on it.
            if (!Constants.isReviewMode){
                 // find returns the first match, so a repeated action code still yields one entry,
                 // and grid order follows this code rather than the order of actions.
                 val friendShareAction = it.actions?.find {
                     it==1
                 }
                if (friendShareAction!=null){
                    val commonList = CommonListBean()
                    commonList.icon = R.mipmap.icon_share_friend
                    commonList.title = "微信"
                    commonList.mode = friendShareAction
                    items.add(commonList)
                }

                val trendShareAction = it.actions?.find {
                    it==2
                }
                if (trendShareAction!=null){
                    val commonList = CommonListBean()
                    commonList.icon = R.mipmap.icon_share_wechat
                    commonList.title = "朋友圈"
                    commonList.mode = trendShareAction
                    items.add(commonList)
                }

            }

            val saveAction = it.actions?.find {
                it==3
            }
            if (saveAction!=null){
                val commonList = CommonListBean()
                commonList.icon = R.mipmap.icon_share_save
                commonList.title = "保存图片"
                commonList.mode = saveAction
                items.add(commonList)
            }

            val copyLinkAction = it.actions?.find {
                it==4
            }
            if (copyLinkAction!=null){
                val commonList = CommonListBean()
                commonList.icon = R.mipmap.icon_share_link
                commonList.title = "复制链接"
                commonList.mode = copyLinkAction
                items.add(commonList)
            }

            // Preview by type: type 2 uses the caller's poster view when base64 is empty,
            // otherwise the decoded image; type 4 loads img_path; other types show no preview.
            when(it.type){
                2->{
                    val base64 = it.base64
                    if (base64.isNullOrEmpty()){
                        // With no Callback set, nothing is added, and later saving or sharing of
                        // this type works from an empty poster container.
                        callback?.let {
                            val postView = it.getPostView()
                            binding.llyCommonSharePost.addView(postView)
                        }
                    }else{
                        binding.ivCommomSharePic.setImageBitmap(BitmapUtil.base64StrToBitmap(it.base64))
                    }
                }
                4->{
                    binding.ivCommomSharePic.loadThumbnail(it.img_path)
                }
            }
        }

        binding.rootLayout.setOnClickListener {
            dismissAllowingStateLoss()
            onEventCallback.let { callback->
                callback?.onClickedBlank()
            }
        }

        // Span is the item count only for 1 or 2 items, so they fill the row; zero or three or
        // more items use 3 columns, e.g. 4 items give two rows of 3 and 1.
        gridLayoutManager = when {
            items.size >=3 -> GridLayoutManager(context, 3)
            items.size <=0 -> GridLayoutManager(context, 3)
            else -> GridLayoutManager(context, items.size)
        }

        adapter = AdapterHelper.getAdapter(
            R.layout.item_common_share,
            object : AdapterHelper.ViewHolderConverter<CommonListBean> {
                override fun convert(helper: BaseViewHolder, item: CommonListBean) {
                    helper.setImageResource(R.id.iv_item_logo, item.icon)
                    helper.setText(R.id.tv_item_title, item.title)
                    // The tip matches by the displayed title, so it appears only once a Moments
                    // item is bound and isShowShareTips is set.
                    if (isShowShareTips && item.title == "朋友圈") {
                        binding.bvShareTips.apply {
                            setText("分享朋友圈打卡，才\n能更快获得礼物哦～")
                            viewShow()
                        }
                    }
                }
            },
            items
        )
        binding.rlvCommomShare.adapter = adapter
        binding.rlvCommomShare.layoutManager = gridLayoutManager
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // position indexes items directly, which stays valid because the adapter is built
                // over this same list.
                val commonListBean = items[position]
                commonShareBean?.let {
                    when(commonListBean.mode){
                        1->{
                            // With preset texts, share and dismiss run only after the copy dialog
                            // returns a result; without them they run at once.
                            if (hasCopyWritings()){
                                preShare {
                                    shareToFriend()
                                    dismissAllowingStateLoss()
                                }
                            }else{
                                shareToFriend()
                                dismissAllowingStateLoss()
                            }

                        }
                        2->{
                            if (hasCopyWritings()){
                                preShare {
                                    shareToTrend()
                                    dismissAllowingStateLoss()
                                }
                            }else{
                                shareToTrend()
                                dismissAllowingStateLoss()
                            }
                        }
                        3->{
                            // Save needs a live activity; if lifecycleActivity is null, the tap
                            // does nothing.
                            lifecycleActivity?.let {
                                saveImage(it.window)
                            }

                        }
                        // Copy link leaves the dialog open, unlike the two share actions.
                        4->{
                            copyLink()
                        }
                    }
                }

            }
        })
    }

    /**
     * Opens the copy-writing dialog as a child fragment and runs doShare from its result callback.
     */
    private fun preShare(doShare:(()->Unit)?) {
        val copyDialog = CommonShareCopyWritingDialog.newInstance()
        copyDialog.setData(copyWritings)
        copyDialog.callback = object : CommonShareCopyWritingDialog.Callback {
            override fun onResult(content: String?) {
                // Empty content skips the clipboard, but doShare still runs, so the share goes
                // ahead either way.
                if (!TextUtils.isEmpty(content)){
                    SystemUtil.copy(copyDialog.context, content)
                    copyDialog.showToast("已复制到粘贴板~")
                }
                doShare?.invoke()
            }
        }
        copyDialog.show(childFragmentManager)
    }

    /**
     * Assumes the dialog and its window exist by onStart; -1 width and height fill the screen, and
     * gravity pins content to the bottom.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        val params = window.attributes
        params?.width=-1
        params?.height=-1
        window.attributes = params
        window.setWindowAnimations(R.style.bottom_dialog)
    }

    companion object{
        fun newInstance(): CommonShareDialog {
            return CommonShareDialog()
        }
    }

    /**
     * Saves by type: type 2 from the poster view or base64 image, type 4 from img_path; other
     * types do nothing beyond notifying EventCallback.
     */
    private fun saveImage(window: Window) {
        commonShareBean?.let {
            onEventCallback.let { callback->
                callback?.onClickedSave()
            }
            when(it.type){
                2->{
                    try {
                        // Same source choice as the preview: an empty base64 means the poster view
                        // is rendered to a bitmap.
                        val bitmap:Bitmap? = if (it.base64.isNullOrEmpty()){
                            BitmapUtil.createBitmapFromView(binding.llyCommonSharePost)
                        }else{
                            BitmapUtil.base64StrToBitmap(it.base64)
                        }
                        // The timestamp keeps names distinct across saves, e.g. app name,
                        // underscore, current millis, then the card suffix.
                        val fileName = getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_学习卡片"

                        FileUtils.saveToLocal(requireContext(),bitmap,fileName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.show("保存失败")
                    }
                }
                4->{
                    try {
                        // The success toast is reached only if saveFileToAlbum returns without
                        // throwing.
                        FileUtils.saveFileToAlbum(requireContext(), it.img_path)
                        ToastUtils.show("已保存到相册")
                    }catch (e:Exception){
                        e.printStackTrace()
                        ToastUtils.show("保存失败")
                    }

                }
            }
        }
    }

    private fun copyLink() {
        commonShareBean?.let {
            clickCallback.let { callback->
                callback?.onCopyLink()
            }

            onEventCallback.let { callback->
                callback?.onClickedCopyLink()
            }

            // Copies h5_link even when it is null or empty, and the toast is shown regardless.
            SystemUtil.copy(context, it.h5_link)
            showToast("已复制到粘贴板~")
        }
    }

    /**
     * Friend share by type: 1 link card, 2 image from the poster view or decoded image view, 4
     * local image at img_path, 3 mini program. Only types 1 and 3 report.
     */
    internal fun shareToFriend(){
        commonShareBean?.let {
            clickCallback.let { callback->
                callback?.onClickedShareFriend()
            }
            onEventCallback.let { callback->
                callback?.onClickedShareFriend()
            }
            when(it.type){
                1->{
                    /** 上报接口*/
                    if(isNeedReport){
                        reportData()
                    }
                    ShareUtil.shareWeChatFriend(
                        requireActivity(),it.title,it.desc,it.h5_link,
                        it.icon?:""
                    )
                }
                2->{
                    if (it.base64.isNullOrEmpty()) {
                        ShareUtil.shareImgWeChatFriend(requireActivity(),binding.llyCommonSharePost)
                    }else{
                        ShareUtil.shareImgWeChatFriend(requireActivity(),binding.ivCommomSharePic)
                    }
                }
                4->{
                    ShareUtil.shareLocalImgWeChatFriend(requireActivity(),it.img_path)
                }
                3->{
                    /** 上报接口*/
                    if(isNeedReport){
                        reportData()
                    }
                    // title is passed for both text arguments, and missing strings become empty.
                    ShareUtil.shareMiniProgram(
                        requireActivity(),
                        it.title?:"",it.title?:"",
                        it.web_page_url?:"",
                        it.mini_path,
                        it.icon,
                        it.user_name?:""
                    )
                }
            }

        }

    }

    /**
     * Moments share supports types 1, 2 and 4 only; unlike shareToFriend, it reports before any
     * type is matched, so a type 3 bean still reports but shares nothing.
     */
    internal fun shareToTrend(){
        commonShareBean?.let {
            clickCallback.let { callback->
                callback?.onClickedShareTrend()
            }
            onEventCallback.let { callback->
                callback?.onClickedShareTrend()
            }
            /** 上报接口*/
            if(isNeedReport){
                reportData()
            }
            when(it.type) {
                1 -> {
                    ShareUtil.shareWeChatTrend(
                        requireActivity(), it.title, it.desc, it.h5_link,
                        it.icon ?: ""
                    )
                }
                2 -> {
                    if (it.base64.isNullOrEmpty()) {
                        ShareUtil.shareImgWeChatTrend(requireActivity(), binding.llyCommonSharePost)
                    } else {
                        ShareUtil.shareImgWeChatTrend(requireActivity(), binding.ivCommomSharePic)
                    }
                }
                4 -> {
                    ShareUtil.shareLocalImgWeChatTrend(requireActivity(), it.img_path)
                }
            }

        }
    }

    /**
     * Optional listener for share and copy taps; not told about save, cancel or blank taps.
     */
    interface ClickCallback{
        /**
         * 分享好友
         */
        fun onClickedShareFriend()

        /**
         * 分享朋友圈
         */
        fun onClickedShareTrend()

        /**
         * 复制链接
         */
        fun onCopyLink()
    }

    /**
     * Optional listener for every user action, including dismissals.
     */
    interface EventCallback{

        /** 点击微信*/
        fun onClickedShareFriend()

        /** 点击朋友圈*/
        fun onClickedShareTrend()

        /** 点击保存图片*/
        fun onClickedSave()

        /** 复制链接*/
        fun onClickedCopyLink()

        /** 点击空白消失*/
        fun onClickedBlank()

        /** 点击取消*/
        fun onClickedCancel()

    }


    /**
     * Sends works_id and show_page from ext to the share report endpoint. A null bean or ext, or
     * ext.is_self equal to 1, skips the request; since let is inline, the return leaves reportData
     * itself.
     */
    fun reportData(){
        commonShareBean?.let {
            it.ext?.let { ext->
                /** 是否是自己创建的则不要上报*/
                when(ext.is_self){
                    1->{
                        return
                    }
                }
                /** 请求接口*/
                val hashMap = HashMap<String, Any?>()
                hashMap["works_id"] = ext.works_id
                hashMap["show_page"] = ext.show_page
                Http.httpBaseService.reportShareData(hashMap)
                    .compose(RxAsyncTransformer())
                    .subscribeWith(object : CommonSubscriber<Any>(){
                        override fun onError(e: ApiException) {
                        }

                        override fun onSuccess(t: Any) {
                        }
                    })
            }
        }
    }

    /**
     * Supplies the poster view shown for type 2 beans with no base64 image.
     */
    interface Callback{
        fun getPostView():View
    }

    /**
     * Null or empty input keeps the existing texts; otherwise they are replaced, dropping null or
     * empty strings, so a list of only empty strings leaves none.
     */
    fun setShareCopyWritingData(copyWritingList:List<String>?){
        if (!copyWritingList.isNullOrEmpty()){
            copyWritings.clear()
            copyWritingList.forEach {
                if (!TextUtils.isEmpty(it)){
                    copyWritings.add(it)
                }
            }
        }
    }

    /**
     * Decides in the click handler whether the copy-writing dialog is shown before sharing.
     */
    private fun hasCopyWritings():Boolean{
        return copyWritings.isNotEmpty()
    }




}
