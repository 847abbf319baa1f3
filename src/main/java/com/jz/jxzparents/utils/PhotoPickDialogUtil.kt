/*
 * Runs the app's photo, video and audio picking. Each public entry first requests runtime
 * permissions through XXPermissions. It then either shows a bottom menu of sources or opens
 * PictureSelector's camera or gallery directly, and reports the chosen paths or LocalMedia back
 * through a listener. show, showVideo and showH5MultiSelectType build the menu and route a tap to
 * takePhoto, selectPhoto, selectAudio or the video gallery. Those methods call
 * configureCameraModel or configureSelectionModel to attach the compress, crop, image and sandbox
 * engines. Selection count, crop switch, aspect ratio and the JPEG/PNG filter are mutable fields
 * that entries write before the picker reads them, so values carry over between calls on one
 * object.
 */
package com.jz.jxzparents.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jz.baselibs.utils.LogUtil
import com.jz.jxzparents.utils.picselector.CoilEngine
import com.jz.jxzparents.utils.picselector.ImageFileCompressEngine
import com.jz.jxzparents.utils.picselector.ImageFileCropEngine
import com.jz.jxzparents.utils.picselector.MeSandboxFileEngine
import com.jz.jxzparents.widget.dialog.BottomListDialog
import com.jz.jxzparents.widget.dialog.NewTipsDialog
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.ToastUtils

/**
 * Picker settings are fields rather than parameters, so the usual order is that an entry method
 * writes the fields and the permission callback then builds a picker that reads them. Anything an
 * entry does not overwrite keeps the value from an earlier call. For example, takePhoto never
 * touches cropEnabled, so it crops or not depending on the last show or showH5MultiSelectType
 * call.
 */
class PhotoPickDialogUtil {

    /**
     * Result contract for image and audio picks. onSelected receives plain path strings. onCancel
     * fires on permission denial, on picker cancel, and on menu cancel in showH5MultiSelectType.
     */
    interface OnPickListener {
        fun onCancel()
        fun onSelected(paths: List<String>)
    }


    /**
     * Upper bound handed to PictureSelector through setMaxSelectNum. show, showVideo and
     * showH5MultiSelectType set it from their selectCount. The direct entries leave it as it was,
     * so it starts at 1.
     */
    private var maxSelectNum = 1
    /**
     * Read only when a picker is configured. It is forced to false below API 26 and whenever
     * showH5MultiSelectType sees video or audio in acceptTypes. It stays false until a later show
     * or showH5MultiSelectType call resets it.
     */
    private var cropEnabled = true

    /**
     * Crop aspect ratio, 3:4 by default. Passed to ImageFileCropEngine only when cropEnabled is
     * true.
     */
    private var aspectRatioX = 3f
    private var aspectRatioY = 4f

    /**
     * When true, configureSelectionModel limits the gallery listing to JPEG and PNG images.
     */
    private var queryImagesOnly = true

    /**
     * Prompt used after selectAudio's permission request is denied. Confirming opens
     * XXPermissions' settings page for exactly the denied permissions; cancelling only closes the
     * dialog.
     */
    private fun gotoRecordPermissions(context: Activity, permissions: List<String>) {
        val recordPermissionsDialog = NewTipsDialog(context)
        recordPermissionsDialog.setTips("开启【录音】和【存储权限】才能继续使用哦～")
        recordPermissionsDialog.setBtnCancelText("取消")
        recordPermissionsDialog.setBtnConfirmText("去设置")
        recordPermissionsDialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
            override fun onConfirmClick() {
                // Passes the denied list, not the full requested list, so the settings page
                // targets what is still missing.
                XXPermissions.startPermissionActivity(context, permissions)
            }

            override fun onCancelClick() {

            }
        })
        recordPermissionsDialog.showDialog()
    }

    /**
     * 没有全部赋予权限后，跳转到应用设置界面
     */
    private fun gotoPermissions(context: Activity, permissions: List<String>) {
        // Prompt shown after a denial in show, selectPhoto or takePhoto. Callers invoke
        // onPickListener.onCancel right after this returns, so the listener is cancelled before
        // the user decides in the dialog.
        val recordPermissionsDialog = NewTipsDialog(context)
        recordPermissionsDialog.setTips("开启【拍照】和【存储】权限才能继续使用哦～")
        recordPermissionsDialog.setBtnCancelText("取消")
        recordPermissionsDialog.setBtnConfirmText("去设置")
        recordPermissionsDialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
            override fun onConfirmClick() {
                XXPermissions.startPermissionActivity(context, permissions)
            }

            override fun onCancelClick() {

            }
        })
        recordPermissionsDialog.showDialog()
    }


    /**
     * 调用系统录音
     */
    private fun startRecordSound(fragment: Fragment, requestCode: Int) {
        // Installed as PictureSelector's record-audio interceptor in selectAudio. The requestCode
        // comes from the selector, and the recording comes back through that fragment's activity
        // result.
        val recordAudioIntent = Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION)
        // resolveActivity returns null when no installed app handles RECORD_SOUND_ACTION.
        // Launching without this check would throw ActivityNotFoundException, so a toast is shown
        // instead.
        if (recordAudioIntent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivityForResult(recordAudioIntent, requestCode)
        } else {
            ToastUtils.showToast(
                fragment.context,
                "系统缺少录音组件"
            )
        }
    }

    /**
     * Image entry with a two-item menu. selectCount and iscrop go into the fields before the
     * permission request, so the later picker sees them. The aspect ratio is forwarded per call
     * rather than stored here.
     */
    fun show(
        context: FragmentActivity,
        selectCount: Int = 1,
        iscrop: Boolean = true,
        onPickListener: OnPickListener, aspectRatioX: Float = 3f, aspectRatioY: Float = 4f
    ) {
        this.maxSelectNum = selectCount
        this.cropEnabled = iscrop
        // Below Android 8.0 (API 26) cropping is switched off no matter what iscrop was.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cropEnabled = false
        }
        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The menu opens only when every requested permission is granted. A partial
                    // grant closes nothing and calls no listener method.
                    if (all) {
                        BottomListDialog(context)
                            .addData("拍照")
                            .addData("从手机相册选择")
                            .setCallBack(object : BottomListDialog.CallBack {
                                @SuppressLint("CheckResult")
                                override fun onItemClick(postion: Int, title: String) {
                                    // The positions follow the addData order above: 0 is the
                                    // camera and 1 the gallery. Reordering addData means changing
                                    // these branches too. hasVideo is false here, so the gallery
                                    // lists only JPEG and PNG.
                                    when (postion) {
                                        0 -> takePhoto(
                                            context,
                                            onPickListener,
                                            aspectRatioX,
                                            aspectRatioY
                                        )
                                        1 -> selectPhoto(
                                            context,
                                            onPickListener,
                                            aspectRatioX,
                                            aspectRatioY,
                                            false
                                        )
                                        else -> {
                                        }
                                    }
                                }

                                override fun onCancelClick() {
                                    super.onCancelClick()
                                }
                            })
                            .showDialog()
                    }
                }
            })

    }


    /**
     * Video entry. The recording option is not handled here; it is delegated to the caller through
     * onTakeRecord. The gallery option opens a video-only PictureSelector, and the picks are
     * returned as LocalMedia with pickWay 2. cropEnabled and aspect ratio are not used on this
     * path.
     */
    fun showVideo(
        context: FragmentActivity,
        selectCount: Int = 1,
        videoMaxSecond: Int = 60,
        onPickListener: OnPickVideoListener
    ) {
        this.maxSelectNum = selectCount
        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoVideoPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        BottomListDialog(context)
                            .addData("录制视频")
                            .addData("选择本地视频")
                            .setCallBack(object : BottomListDialog.CallBack {
                                @SuppressLint("CheckResult")
                                override fun onItemClick(postion: Int, title: String) {
                                    when (postion) {
                                        0 -> onPickListener.onTakeRecord()
                                        1 -> {
                                            // Configured inline rather than through
                                            // configureSelectionModel, so no compress or crop
                                            // engine is attached. videoMaxSecond is passed as the
                                            // selector's maximum video duration filter.
                                            PictureSelector.create(context)
                                                .openGallery(SelectMimeType.ofVideo())
                                                .setMaxSelectNum(selectCount)
                                                .setMaxVideoSelectNum(selectCount)
                                                .setFilterVideoMaxSecond(videoMaxSecond)
                                                .isQuickCapture(true)
                                                .setImageEngine(CoilEngine())
                                                .isDisplayCamera(false)
                                                .setSandboxFileEngine(MeSandboxFileEngine())
                                                .forResult(object : OnResultCallbackListener<LocalMedia> {
                                                    override fun onResult(result: ArrayList<LocalMedia>) {
                                                        onPickListener.onSelected(result, 2)
                                                    }
                                                    override fun onCancel() {
                                                        onPickListener.onCancel()
                                                    }
                                                })
                                        }

                                        else -> {
                                        }
                                    }
                                }

                                override fun onCancelClick() {
                                    super.onCancelClick()
                                }
                            })
                            .showDialog()
                    }
                }
            })

    }

    fun showH5MultiSelectType(
        context: FragmentActivity,
        selectCount: Int = Int.MAX_VALUE,
        acceptTypes: String?,
        isCrop: Boolean = true,
        onPickListener: OnPickListener, aspectRatioX: Float = 3f, aspectRatioY: Float = 4f
    ) {

        LogUtil.e("topic", "acceptTypes:" + acceptTypes)
        this.maxSelectNum = selectCount
        this.cropEnabled = isCrop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cropEnabled = false
        }

        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoVideoPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {

                        // Captured by the click callback and passed as hasVideo to selectPhoto, so
                        // the gallery lists all media instead of JPEG/PNG images.
                        var isContaisVideo = false
                        val dialog = BottomListDialog(context)

                        if (TextUtils.isEmpty(acceptTypes)) {
                            dialog.addData("从手机相册选择")
                        } else {
                            //包含图片
                            var isAdded = false;
                            if (acceptTypes?.contains("image/") == true) {
                                dialog.addData("拍照")
                                dialog.addData("从手机相册选择")
                                // isAdded prevents a second gallery entry when both image and
                                // video types are present.
                                isAdded = true;
                            }

                            //包含视频
                            if (acceptTypes?.contains("video/") == true) {
                                isContaisVideo = true
                                // Written on the outer object because this code runs inside the
                                // anonymous callback. It also disables cropping for a later
                                // takePhoto from this same menu.
                                this@PhotoPickDialogUtil.cropEnabled = false
                                if (!isAdded) {
                                    dialog.addData("从手机相册选择")
                                }
                                isAdded = true;
                            }

                            //包含音频
                            if (acceptTypes?.contains("audio/") == true) {
                                this@PhotoPickDialogUtil.cropEnabled = false
                                dialog.addData("上传音频作品")
                                isAdded = true;
                            }

                            if (!isAdded) {
                                dialog.addData("从手机相册选择")
                            }
                        }
                        dialog.setCallBack(object : BottomListDialog.CallBack {
                            @SuppressLint("CheckResult")
                            override fun onItemClick(postion: Int, title: String) {
                                // Routing is by label text, not position, because the menu's
                                // contents and order vary with acceptTypes. The strings here must
                                // match the addData labels exactly.
                                when (title) {
                                    "拍照" -> takePhoto(
                                        context,
                                        onPickListener,
                                        aspectRatioX,
                                        aspectRatioY
                                    )

                                    "从手机相册选择" -> selectPhoto(
                                        context,
                                        onPickListener,
                                        aspectRatioX,
                                        aspectRatioY,
                                        isContaisVideo
                                    )

                                    "上传音频作品" -> selectAudio(
                                        context,
                                        onPickListener,
                                        aspectRatioX,
                                        aspectRatioY
                                    )

                                    else -> {
                                    }
                                }
                            }

                            // Unlike show and showVideo, dismissing this menu reports onCancel to
                            // the listener.
                            override fun onCancelClick() {
                                onPickListener.onCancel()
                            }
                        }).showDialog()
                    }
                }
            })
    }

    /**
     * 没有全部赋予权限后，跳转到应用设置界面
     */
    private fun gotoVideoPermissions(context: Activity, permissions: List<String>) {
        // Prompt for the camera, record-audio and storage set, used by showVideo and
        // showH5MultiSelectType. As with the other prompts, confirm opens settings for only the
        // denied permissions.
        val recordPermissionsDialog = NewTipsDialog(context)
        recordPermissionsDialog.setTips("开启【拍摄】、【录音】和【存储权限】才能继续使用哦～")
        recordPermissionsDialog.setBtnCancelText("取消")
        recordPermissionsDialog.setBtnConfirmText("去设置")
        recordPermissionsDialog.setOnClickListener(object : NewTipsDialog.OnClickListener {
            override fun onConfirmClick() {
                XXPermissions.startPermissionActivity(context, permissions)
            }

            override fun onCancelClick() {

            }
        })
        recordPermissionsDialog.showDialog()
    }

    /**
     * 选择音频
     */
    fun selectAudio(
        context: Activity,
        onPickListener: OnPickListener, aspectRatioX: Float = 3f, aspectRatioY: Float = 4f
    ) {
        this.maxSelectNum = maxSelectNum
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.queryImagesOnly = false
        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoRecordPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofAudio())
                            .also { config ->
                                configureSelectionModel(config)
                            }
                            .setRecordAudioInterceptListener { fragment, requestCode ->
                                startRecordSound(fragment, requestCode)
                            }
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    val imgList = ArrayList<String>()
                                    // When MediaUtils gives back no MIME type for availablePath,
                                    // realPath is reported instead. The result list keeps the
                                    // selector's order, one path per item.
                                    result.forEach { media ->
                                        if (TextUtils.isEmpty(
                                                MediaUtils.getMimeTypeFromMediaHttpUrl(
                                                    media.availablePath
                                                )
                                            )
                                        ) {
                                            imgList.add(media.realPath)
                                        } else {
                                            imgList.add(media.availablePath)
                                        }
                                    }
                                    onPickListener.onSelected(imgList)
                                }

                                override fun onCancel() {
                                    onPickListener.onCancel()
                                }
                            })

                    }
                }
            })
    }

    /**
     * Gallery picker for images, or for all media when hasVideo is true. hasVideo decides both the
     * permission set and the MIME filter, because queryImagesOnly is its negation.
     */
    fun selectPhoto(
        context: Activity,
        onPickListener: OnPickListener, aspectRatioX: Float = 3f, aspectRatioY: Float = 4f,
        hasVideo: Boolean = false
    ) {
        this.maxSelectNum = maxSelectNum
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        this.queryImagesOnly = !hasVideo
        // On API 33+ this asks for READ_MEDIA_IMAGES, plus READ_MEDIA_VIDEO when hasVideo is true.
        // For example, API 34 without video requests READ_MEDIA_IMAGES, MANAGE_EXTERNAL_STORAGE
        // and CAMERA. Below 33 both slots become MANAGE_EXTERNAL_STORAGE.
        XXPermissions.with(context)
            .permission(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_IMAGES
                else Permission.MANAGE_EXTERNAL_STORAGE
            )
            .permission(
                if (hasVideo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Permission.READ_MEDIA_VIDEO
                else Permission.MANAGE_EXTERNAL_STORAGE
            )
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        // 相册
                        PictureSelector.create(context)
                            .openGallery(
                                if (hasVideo) SelectMimeType.ofAll() else SelectMimeType.ofImage()
                            )
                            .setMaxVideoSelectNum(maxSelectNum)
                            .setMaxSelectNum(maxSelectNum)
                            .also { pictureSelectionModel ->
                                configureSelectionModel(pictureSelectionModel)
                            }

                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Only availablePath is returned for each item. Unlike
                                    // selectAudio, there is no realPath fallback.
                                    onPickListener.onSelected(result.map { it.availablePath })
                                }

                                override fun onCancel() {
                                    onPickListener.onCancel()
                                }
                            })

                    }
                }
            })

    }

    /**
     * Camera-side counterpart of configureSelectionModel. It sets the compress engine, a crop
     * engine when cropEnabled, and the sandbox engine. It has no image engine or MIME filter
     * because the camera needs no listing.
     */
    private fun configureCameraModel(builder: PictureSelectionCameraModel): PictureSelectionCameraModel {
        return builder.apply {
            setCompressEngine(ImageFileCompressEngine())
            // A new ImageFileCropEngine is built from the current aspect fields, so the ratio is
            // fixed at configuration time.
            if (cropEnabled) {
                setCropEngine(
                    ImageFileCropEngine(
                        aspectRatioX,
                        aspectRatioY
                    )
                )
            }

            setSandboxFileEngine(MeSandboxFileEngine())
        }
    }

    /**
     * 配置相册选择的公共属性
     *
     * @param builder PictureSelectionModel
     */
    private fun configureSelectionModel(builder: PictureSelectionModel): PictureSelectionModel {
        // Shared gallery setup for selectPhoto and selectAudio. It applies the current field
        // values, so those fields must be written before this runs.
        return builder.apply {
            // Overwrites any count set earlier in the chain with maxSelectNum.
            setMaxSelectNum(maxSelectNum)
            setCompressEngine(ImageFileCompressEngine())
            if (cropEnabled) {
                setCropEngine(
                    ImageFileCropEngine(
                        aspectRatioX,
                        aspectRatioY
                    )
                )
            }
            setImageEngine(CoilEngine())
            setSandboxFileEngine(MeSandboxFileEngine())
            // Image-only listing is restricted to JPEG and PNG MIME types.
            if (queryImagesOnly) {
                setQueryOnlyMimeType(
                    PictureMimeType.ofJPEG(),
                    PictureMimeType.ofPNG()
                )
            }
        }
    }

    /**
     * 去拍照获取图片
     */
    fun takePhoto(
        context: Activity,
        onPickListener: OnPickListener, aspectRatioX: Float = 3f, aspectRatioY: Float = 4f
    ) {
        this.aspectRatioX = aspectRatioX
        this.aspectRatioY = aspectRatioY
        XXPermissions.with(context)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    gotoPermissions(context, permissions)
                    onPickListener.onCancel()
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all) {
                        PictureSelector.create(context)
                            .openCamera(SelectMimeType.ofImage())
                            .also { config ->
                                configureCameraModel(config)
                            }
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>) {
                                    // Each captured item is mapped to availablePath, the same form
                                    // selectPhoto returns.
                                    onPickListener.onSelected(result.map { it.availablePath })
                                }

                                override fun onCancel() {
                                    onPickListener.onCancel()
                                }
                            })
                    }
                }
            })
    }

    /**
     * Result contract for showVideo. onTakeRecord means the user picked recording and the caller
     * must start it. onSelected passes LocalMedia rather than paths.
     */
    interface OnPickVideoListener {
        fun onTakeRecord()
        fun onCancel()

        /**
         * @param pickWay  2.从相册选择
         */
        fun onSelected(paths: List<LocalMedia>, pickWay: Int)


    }

    /**
     * Lazily creates one shared PhotoPickDialogUtil. Every caller through newInstance therefore
     * reads and writes the same setting fields, so values set for one screen remain for the next.
     */
    companion object {
        private var instance: PhotoPickDialogUtil? = null
        fun newInstance(): PhotoPickDialogUtil {
            // The null check and assignment are not synchronized.
            if (instance == null) {
                instance = PhotoPickDialogUtil()
            }
            return instance!!
        }
    }
}
