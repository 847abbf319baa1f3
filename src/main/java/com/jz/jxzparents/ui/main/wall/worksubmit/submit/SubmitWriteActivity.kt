/*
 * Lets the user put a frame around a homework photo and change its brightness, then uploads the
 * result and submits it as a work. initViewAndData reads the intent extras, decodes the photo into
 * a PhotoEnhance and sets up the frame list, the tabs and the brightness bar. loadData runs on
 * each resume or reload and asks the presenter for one of two frame lists; the success callbacks
 * refill bgList and mark the default frame. submitWork may save a snapshot of the edited view,
 * then uploads it; uploadSuccess sends the submission, and submitSuccess opens the next screen. A
 * failed upload or submit flips isUserApiUpload, so the next try uses the other upload call.
 */
package com.jz.jxzparents.ui.main.wall.worksubmit.submit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.blankj.rxbus.RxBus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jz.baselibs.extension.addSpaceDivider
import com.jz.baselibs.extension.loadThumbnail
import com.jz.baselibs.extension.onClick
import com.jz.baselibs.extension.startAct
import com.jz.baselibs.extension.viewGone
import com.jz.baselibs.extension.viewShow
import com.jz.baselibs.utils.DensityUtil
import com.jz.jxzparents.R
import com.jz.jxzparents.common.base.BaseActivity
import com.jz.jxzparents.common.config.StyleEnum
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.local.LocalBeanInfo
import com.jz.jxzparents.databinding.ActivitySubmitWriteBinding
import com.jz.jxzparents.extension.startCommonH5Act
import com.jz.jxzparents.model.RewardInfoBean
import com.jz.jxzparents.model.SubmitWriteBean
import com.jz.jxzparents.model.UpLoadResultBean
import com.jz.jxzparents.model.VipDetailInfoBean
import com.jz.jxzparents.model.WorkBgBean
import com.jz.jxzparents.model.WorkBgListBean
import com.jz.jxzparents.model.WriteInfoBean
import com.jz.jxzparents.model.mine.UserVipInfoBean
import com.jz.jxzparents.ui.main.wall.worksubmit.result.SubmitWriteResultActivity
import com.jz.jxzparents.ui.product.detail.lanting.LanTingWorkDetailActivity
import com.jz.jxzparents.utils.BitmapUtil
import com.jz.jxzparents.utils.FileUtils
import com.jz.jxzparents.utils.PhotoEnhance
import com.jz.jxzparents.utils.SAMananger
import com.jz.jxzparents.utils.UpLoadPhotoUtil
import com.jz.jxzparents.utils.helper.AdapterHelper
import com.jz.jxzparents.widget.popup.ViewTooltip
import com.luck.picture.lib.utils.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SubmitWriteActivity : BaseActivity<ActivitySubmitWriteBinding, SubmitWritePresenter>(), SubmitWriteView,
    UpLoadPhotoUtil.OnUploadListListener {

    /**
     * Read from "intent_work_type"; it is sent as "works_type" and passed on to the result screen.
     */
    private var workType: Int = 0

    /**
     * Holds the ids sent with the work; submitWork does nothing while this is null.
     */
    private var chapterInfo: WriteInfoBean.ChapterInfoBean? = null

    /**
     * Set to true by any progress change on the brightness bar. When true, submitWork uploads a
     * snapshot of the shown view instead of the original file, and list loads apply brightness
     * again.
     */
    var isEdit = false

    /**
     * Only built when localImagePath is not empty; while it is null, generatePic returns null.
     */
    var pe: PhotoEnhance? = null
    var bitmapSrc: Bitmap? = null

    /**
     * Picks the upload call: true uses uploads with a one-item list, false uses upload. It starts
     * true only when the config flag is_cdn_qcloud_default equals 0.
     */
    var isUserApiUpload = false

    var vipInfo: VipDetailInfoBean? = null
    var userVipInfoBean: UserVipInfoBean? = null

    /**
     * Tooltip placed below the image; it is shown when a user with no VIP picks a VIP-only frame.
     */
    var vipTips: ViewTooltip? = null

    /**
     * Used only when no frame in the list has is_default set: it checks the first frame and draws
     * it. It does nothing on an empty list and does not refresh the adapter itself.
     */
    private fun showDefaultBackground() {
        if (bgList.isNotEmpty()) {
            val bean = bgList[0]
            bean.isCheck = true
            binding.ivSubmitHomeworkImage.loadLocalImage(localImagePath, bean.url)
        }
    }

    /**
     * Called once from initViewAndData. Both click-to-hide and auto-hide are off, so the tooltip
     * stays until close() is called. The negative distance moves it 32dp back up over the bottom
     * of the image.
     */
    fun initVipTips() {
        val tooltipView = View.inflate(this, R.layout.viewgroup_tooltip_submit_write_buy_vip, null)
        vipTips =
            ViewTooltip.on(binding.ivSubmitHomeworkImage).customView(tooltipView).withShadow(false).color(
                resources.getColor(R.color.white)
            ).corner(DensityUtil.dp2px(40f)).clickToHide(false).isShowBg(false).arrowHeight(0).autoHide(
                false, 3000L
            ).distanceWithView(-DensityUtil.dp2px(32f)).position(ViewTooltip.Position.BOTTOM)

    }

    /**
     * Assigned in initBgAdapter, which runs in initViewAndData before any list callback can call
     * notifyDataSetChanged.
     */
    lateinit var workbgAdapter: AdapterHelper.Adapter<WorkBgListBean>

    /**
     * The adapter is bound to the bgList instance itself, so clearing and refilling that list and
     * then calling notify shows the new frames.
     */
    private fun initBgAdapter() {

        workbgAdapter =
            AdapterHelper.getAdapter(R.layout.item_work_bg, object : AdapterHelper.ViewHolderConverter<WorkBgListBean> {
                override fun convert(helper: BaseViewHolder, item: WorkBgListBean) {
                    val ivLogo = helper.getView<ImageView>(R.id.iv_item_logo)
                    // The check overlay is visible only for the frame whose isCheck is true.
                    helper.setGone(R.id.v_item_checked, !(item.isCheck))
                    // The VIP badge is only set in JXZ mode; in other modes the holder leaves its
                    // visibility as it is.
                    if (fromJxz) {
                        helper.setGone(R.id.iv_item_isvip, (item.is_vip != 1))
                    }
                    ivLogo.loadThumbnail(item.url, 4)
                }
            }, bgList)
        // Keeps a single selection: every frame is unchecked, the tapped one is checked, the list
        // is redrawn and the frame is loaded around the photo.
        workbgAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = bgList[position]
            for (bg in bgList) {
                bg.isCheck = false
            }
            bgList[position].isCheck = true
            workbgAdapter.notifyDataSetChanged()

            binding.ivSubmitHomeworkImage.loadLocalImage(localImagePath, bean.url)

            // Sets the current bar level again after the frame changes, so the brightness edit is
            // still shown.
            applyBrightness(binding.skSubmitWriteBrightness)

            if (fromJxz) {
                // Nothing happens until the user VIP info has arrived. The tooltip is shown only
                // for a frame with is_vip 1 when the user has neither is_vip 1 nor is_parent_vip
                // 1; any other frame closes it.
                userVipInfoBean?.let { userVipInfo ->
                    var show = false
                    if (bean.is_vip == 1) {
                        if (userVipInfo.vip_info.is_vip != 1 && userVipInfo.parent_vip_info?.is_parent_vip != 1) {
                            show = true
                        }
                    }

                    if (show) {
                        vipTips?.show()
                    } else {
                        vipTips?.close()
                    }
                }
            }
        }

        binding.rlvSubmitWriteBgs.addSpaceDivider(12f, true)
        binding.rlvSubmitWriteBgs.adapter = workbgAdapter
        initIndicator()

        initBrightnessSeekBar()

    }


    private var intentId = ""
    private var workId = ""
    /**
     * Defaults to true. It picks which frame list is loaded, whether the VIP checks run and where
     * the user goes after submitting.
     */
    private var fromJxz = true

    override fun initViewAndData() {

        isUserApiUpload = LocalBeanInfo.appConfigBean?.backend_conf?.is_cdn_qcloud_default == 0

        setNavBarTitle("美化作品", StyleEnum.NavBar.WHITE)
        intentId = intent.getStringExtra("intent_id") ?: ""
        workId = intent.getStringExtra("intent_work_id") ?: ""
        workType = intent.getIntExtra("intent_work_type", 0)
        localImagePath = intent.getStringExtra("intent_url") ?: ""
        fromJxz = intent?.getBooleanExtra("intent_jxz", true) ?: true

        // The cast allows null; a missing extra leaves chapterInfo null, and submitting is then
        // blocked.
        chapterInfo = intent.getSerializableExtra("intent_info") as WriteInfoBean.ChapterInfoBean?

        binding.ivSubmitHomeworkImage.loadLocalImage(localImagePath)


        // The bitmap is decoded once, here; every later brightness change starts again from this
        // source.
        if (localImagePath.isNotEmpty()) {
            bitmapSrc = BitmapFactory.decodeFile(localImagePath)
            pe = PhotoEnhance(bitmapSrc)
        }

        binding.btnSubmitWrite.onClick {
            submitWork()
        }
        initBgAdapter()
        // The loading page stays until a list success callback dismisses it; the failure callbacks
        // replace it with the error page.
        showLoadingPage()

        initVipTips()
    }

    private var localImagePath = ""

    /**
     * Runs every time the screen comes back, so the list is fetched again and the selection goes
     * back to the server default.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onReload() {
        super.onReload()
        loadData()
    }

    fun loadData() {
        if (fromJxz) {
            mPresenter.loadDataInfo()
        } else {
            mPresenter.loadJzBgList()
        }
    }


    override fun initVipSuccess(bean: VipDetailInfoBean) {
        vipInfo = bean
    }

    /**
     * Left empty, so a failure keeps whatever vipInfo was there before.
     */
    override fun initVipFailure() {

    }

    /**
     * Both the tooltip and the submit check skip the VIP test until this has been set.
     */
    override fun initUserVipSuccess(bean: UserVipInfoBean) {
        userVipInfoBean = bean
    }

    override fun initUserVipFailure(t: ApiException) {
        showErrorPage(t)
    }


    /**
     * Each frame with is_default 1 is marked as checked. If frames 2 and 4 both have it, both show
     * the overlay, but only frame 2 is drawn and sent as frame_id. With no default, nothing is
     * drawn, because this path has no fallback to the first frame.
     */
    override fun initSuccess(bean: List<WorkBgListBean>) {


        dismissLoadingPage()

        bgList.clear()
        bgList.addAll(bean)
        for (bg in bgList) {
            bg.isCheck = bg.is_default == 1
        }
        val check = bgList.firstOrNull { it.isCheck }
        if (check != null) {
            binding.ivSubmitHomeworkImage.loadLocalImage(localImagePath, check.url)
            // Brightness is applied again only after the user has already moved the bar.
            if (isEdit) {
                applyBrightness(binding.skSubmitWriteBrightness)
            }
        }
        workbgAdapter.notifyDataSetChanged()
    }

    override fun initFailure(t: ApiException) {
        showErrorPage(t)
    }

    /**
     * Copies the id, img_url and is_default of each item into a WorkBgListBean. A null list leaves
     * bgList empty.
     */
    override fun initJZBgSuccess(bean: WorkBgBean) {
        dismissLoadingPage()

        bgList.clear()
        bean.list?.forEach {
            val bean = WorkBgListBean()
            bean.id = it.id
            bean.url = it.img_url
            bean.is_default = it.is_default
            bgList.add(bean)
        }
        for (bg in bgList) {
            bg.isCheck = bg.is_default == 1
        }
        val check = bgList.firstOrNull { it.isCheck }
        if (check != null) {
            binding.ivSubmitHomeworkImage.loadLocalImage(localImagePath, check.url)
        } else {
            showDefaultBackground()
        }
        if (isEdit) {
            applyBrightness(binding.skSubmitWriteBrightness)
        }
        workbgAdapter.notifyDataSetChanged()

    }


    override fun loadPresenter(): SubmitWritePresenter {
        return SubmitWritePresenter(this)
    }


    /**
     * The VIP frame check only runs in JXZ mode and only once the user VIP info has arrived. The
     * chapterInfo check returns before the loading dialog is shown.
     */
    fun submitWork() {

        if (fromJxz) {
            if (userVipInfoBean != null) {
                bgList.firstOrNull { it.isCheck }?.let {
                    if (it.is_vip == 1) {
                        if (userVipInfoBean?.vip_info?.is_vip != 1) {
                            if (userVipInfoBean?.parent_vip_info?.is_parent_vip != 1) {
                                showToast("请选择其他相框再提交")
                                return
                            }
                        }
                    }
                }
            }
        }

        if (chapterInfo == null) {
            return
        }
        showLoadingDialog()
        // The flow works out the path of the file to upload on the IO dispatcher; collect then
        // runs on the main scope and starts the upload.
        MainScope().launch {
            flow {
                var imagePath = localImagePath
                if (isEdit) {
                    try {
                        // 保存编辑后的图片

                        val bitmap = withContext(Dispatchers.Main) {
                            // The view is read on the main thread, hence the switch to Main. If
                            // getWorkImageView returns null, the !! throws, and the catch below
                            // falls back to the original file.
                            BitmapUtil.createBitmapFromView(binding.ivSubmitHomeworkImage.getWorkImageView()!!)
                        }


                        // A millisecond timestamp is used as the file name, so each save gets a
                        // new name.
                        val fileName = System.currentTimeMillis().toString()
                        imagePath =
                            FileUtils.saveToLocalResDir(this@SubmitWriteActivity, bitmap, fileName)
                        // An empty or null result from the save falls back to the original photo.
                        if (imagePath.isNullOrEmpty()) {
                            imagePath = localImagePath
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        imagePath = localImagePath
                    }
                }
                // Only one path is emitted, so exactly one upload is started per submit.
                emit(imagePath)
            }.flowOn(Dispatchers.IO).collect {

                if (chapterInfo != null) {

                    if (isUserApiUpload) {
                        mPresenter.uploads(listOf(it), this@SubmitWriteActivity)
                    } else {
                        mPresenter.upload(it, this@SubmitWriteActivity)
                    }
                }
            }
        }

    }

    /**
     * The upload has already worked here, but the flag still flips, so the next submit uploads
     * again with the other call.
     */
    override fun submitFailure(msg: String?) {
        showToast(msg)
        isUserApiUpload = !isUserApiUpload
    }

    override fun uploadFailure(msg: String?) {
        showToast("上传图片失败,请重新选择")
        isUserApiUpload = !isUserApiUpload
    }

    /**
     * Only the file_path of the first result is used; an empty or missing path shows a toast and
     * stops before submitting.
     */
    override fun uploadSuccess(list: List<UpLoadResultBean>?) {

        val imgUrl = list?.firstOrNull()?.file_path
        if (imgUrl.isNullOrEmpty()) {
            showToast("上传图片失败,请重新选择")
            return
        }

        submitWithImageUrl(imgUrl)
    }

    private fun submitWithImageUrl(imgUrl: String) {

        chapterInfo?.apply {
            // The chapter ids and the uploaded image URL are always sent, for example image
            // pointing to the returned file_path.
            val params = hashMapOf<String, Any>(
                "product_id" to camp_id, "camp_course_id" to camp_course_id, "term_id" to term_id
                , "chapter_id" to chapter_id, "image" to imgUrl
            )

            // frame_id is the id of the first checked frame and is left out when no frame is
            // checked.
            bgList.firstOrNull { it.isCheck }?.run {
                params["frame_id"] = id
            }

            // work_id is added only when "intent_work_id" was passed in and is not empty.
            if (workId.isNotEmpty()) {
                params["work_id"] = workId
            }

            params["works_type"] = workType
            mPresenter.submitWork(fromJxz, params)
        }
    }


    /**
     * This screen is closed first and the success event is posted; the next screen is then chosen
     * by source and sign info.
     */
    override fun submitSuccess(t: SubmitWriteBean) {
        setResult(RESULT_OK)
        showToastAndFinish("提交成功")
        RxBus.getDefault().post(true, "tag_submit_write_work_success")

        val signInfo = t.sign_info

        if (fromJxz) {

            // An active sign link opens the H5 page; reward info is added only when
            // reward_integral_id is not 0 and chapterInfo is present.
            if (signInfo != null && signInfo.is_sign_active == 1) {
                if (signInfo.is_work_detail == 1) {
                    startCommonH5Act(signInfo.link.orEmpty(), false)
                } else {
                    // Sets the source label before the link is opened.
                    SAMananger.daka_source = "示例写字作品提交页"
                    if (t.reward_integral_id != 0) {
                        chapterInfo?.let {
                            startCommonH5Act(
                                signInfo.link.orEmpty(),
                                false,
                                info = RewardInfoBean(t.reward_integral_id, it.camp_id, it.chapter_id)
                            )
                        }
                    } else {
                        startCommonH5Act(signInfo.link.orEmpty(), false)
                    }
                }
            } else {
                // With no active sign, the result screen gets the works id, the work type and, if
                // there is one, the reward info.
                val bundle = Bundle()
                bundle.putString("intent_id", t.works_id.toString())
                bundle.putInt("intent_work_type", workType)
                if (t.reward_integral_id != 0) {
                    chapterInfo?.let {
                        bundle.putSerializable("intent_reward_info", RewardInfoBean(t.reward_integral_id, it.camp_id, it.chapter_id))
                    }
                }
                startAct(SubmitWriteResultActivity::class.java, bundle)
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            }
        } else {
            if (signInfo != null && signInfo.is_sign_active == 1) {
                startCommonH5Act(signInfo.link.orEmpty(), false)
            } else {
                LanTingWorkDetailActivity.start(this, t.works_id.toString())
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.fade_out)
            }

        }


    }

    /**
     * Index 0 shows the frame panel and index 1 shows the brightness panel; the click handler
     * below relies on that order.
     */
    private var tabTitles: ArrayList<String> = arrayListOf("相框", "亮度")


    /**
     * No pager is attached, so a tab click drives the navigator by hand with onPageSelected and
     * onPageScrolled and switches the panels itself.
     */
    private fun initIndicator() {
        binding.indicatorSubmitWrite.run {
            val commonNavigator = CommonNavigator(this@SubmitWriteActivity)
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    simplePagerTitleView.text = tabTitles[index]
                    simplePagerTitleView.normalColor = Color.parseColor("#999999")
                    simplePagerTitleView.selectedColor = Color.parseColor("#191919")
                    simplePagerTitleView.textSize = 15f
                    simplePagerTitleView.setOnClickListener {
                        onPageSelected(index)
                        onPageScrolled(index, 0f, 0)
                        if (index == 1) {
                            binding.llySubmitWriteBg.viewGone()
                            binding.llySubmitWriteBrightness.viewShow()
                        } else {
                            binding.llySubmitWriteBg.viewShow()
                            binding.llySubmitWriteBrightness.viewGone()
                        }


                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.yOffset = UIUtil.dip2px(context, 2.0).toFloat()
                    linePagerIndicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                    linePagerIndicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    linePagerIndicator.setColors(Color.parseColor("#191919"))
                    return linePagerIndicator
                }
            }
            navigator = commonNavigator
        }
    }


    private fun initBrightnessSeekBar() {
        binding.skSubmitWriteBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Any progress change sets isEdit, including one made in code. With a max of 255, a
            // progress of 127 gives 127 / 255 * 100 = 49.8, shown as "49%".
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                isEdit = true
                val percentage = progress.toFloat() / seekBar.max * 100
                binding.tvSubmitWriteBrightnessIndicator.text = "${percentage.toInt()}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The brightness is only applied when the bar still reports pressed on release;
                // the label above updates on every change.
                if (seekBar.isPressed) {
                    applyBrightness(seekBar)
                }
            }
        })
    }

    private fun applyBrightness(seekBar: SeekBar?) {
        // With no bar, the level defaults to 127.
        binding.ivSubmitHomeworkImage.setWorkImageBitmap(generatePic(seekBar?.progress ?: 127))
    }

    /**
     * The brightness is set on the PhotoEnhance, which builds the result from the decoded source;
     * the result is then rotated by the photo's stored orientation so it matches how the file is
     * shown.
     */
    fun generatePic(progress: Int): Bitmap? {
        var handleImage: Bitmap? = null
        pe?.let {
            it.setBrightness(progress)
            handleImage = pe?.handleImage(PhotoEnhance.Enhance_Brightness)

            val degree: Int = BitmapUtils.readPictureDegree(this@SubmitWriteActivity, localImagePath)
            // Returns null when rotation is needed but the enhance step gave no bitmap.
            if (degree > 0) {  //按图片旋转角纠正方向
                handleImage?.let {
                    handleImage = BitmapUtils.rotatingImage(it, degree)
                } ?: return null
            }
        }
        return handleImage
    }

    /**
     * The one list shared by the adapter, the click handler and submission; it is filled in place
     * and never replaced.
     */
    val bgList = mutableListOf<WorkBgListBean>()

}
