/*
 * Runs network requests and file uploads for a presenter and keeps every Rx subscription in one
 * CompositeDisposable, so a single unsubscribe call cancels them all. getPoint builds a parameter
 * map and sends the request through load, which applies RxAsyncTransformer and forwards
 * CommonSubscriber results to optional lambdas. subscribe must run before upload, because upload
 * casts the stored context to Activity. uploads uploads only the paths that are existing files and
 * passes the other paths through unchanged.
 */
package com.jz.jxzparents.common.base.basepresenter

import android.app.Activity
import android.content.Context

import com.jz.baselibs.extension.ifNotNullOrEmpty
import com.jz.jxzparents.common.http.Http
import com.jz.jxzparents.common.http.exception.ApiException
import com.jz.jxzparents.common.http.rx.CommonSubscriber
import com.jz.jxzparents.common.http.rx.RxAsyncTransformer
import com.jz.jxzparents.model.BaseResult
import com.jz.jxzparents.model.GetPointResultBean
import com.jz.jxzparents.model.UpLoadResultBean
import com.jz.jxzparents.utils.UpLoadPhotoUtil
import com.jz.jxzparents.utils.upload.UploadListener
import com.jz.jxzparents.utils.upload.UploadManager

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.io.File

abstract class BasePresenter : BaseCPresenter {
    /**
     * Emptied with clear() in unsubscribe rather than disposed, so the same presenter can keep
     * tracking new requests afterwards.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * Stays null until subscribe is called.
     */
    private var context: Context? = null

    //获取积分 campId 训练营id chapterId 章节id reportId  自由练习的报告id
    fun getPoint(
        integralTaskId: String,
        campId: String = "",
        chapterId: String = "",
        reportId: String = "",
        success: ((GetPointResultBean) -> Unit)? = null,
        failure: ((ApiException) -> Unit)? = null
    ) {
        // integral_task_id is always sent; the three optional ids are added only through
        // ifNotNullOrEmpty blocks.
        val sendMap = HashMap<String, Any>()
        sendMap["integral_task_id"] = integralTaskId
        ifNotNullOrEmpty(campId) { sendMap["camp_id"] = campId }
        ifNotNullOrEmpty(chapterId) { sendMap["chapter_id"] = chapterId }
        ifNotNullOrEmpty(reportId) { sendMap["report_id"] = reportId }
        load(Http.httpMainService.getPoint(sendMap), { success?.invoke(it) }, { failure?.invoke(it) })
    }

    fun <T> load(
        flowable: Flowable<BaseResult<T>>,
        success: ((T) -> Unit)? = null,
        failure: ((ApiException) -> Unit)? = null
    ) {
        // The subscriber returned by subscribeWith is tracked here, so unsubscribe cancels a
        // pending request and its success or failure lambda never runs.
        addCompositeDisposable(
            flowable
                .compose(RxAsyncTransformer())
                .subscribeWith(object : CommonSubscriber<T>() {
                    override fun onError(e: ApiException) {
                        failure?.invoke(e)
                    }

                    override fun onSuccess(data: T) {
                        success?.invoke(data)
                    }

                })
        )
    }

    override fun subscribe(context: Context) {
        this.context = context
    }

    /**
     * 上传资源
     */
    fun upload(strings: String, onUploadListListener: UpLoadPhotoUtil.OnUploadListListener) {
        // An empty path reports failure with a prompt to choose the file again and starts no
        // upload.
        if (strings.isEmpty()) {
            onUploadListListener.uploadFailure("请重新选择文件")
            return
        }
        // The context must be an Activity stored by subscribe; a null or non-Activity context
        // makes this cast throw.
        UploadManager.instance.start(context as Activity,strings, object : UploadListener {
            override fun onUploadError(e: Exception, targetPath: String) {
                // An exception without a message is reported as an empty string.
                onUploadListListener.uploadFailure(e.message ?: "")
            }

            override fun onUploadSuccess(url: String, targetPath: String) {
                val bean = UpLoadResultBean().apply {
                    file_path = url
                }
                // A single upload is reported as a one-element list whose file_path is the
                // returned URL.
                onUploadListListener.uploadSuccess(listOf(bean))
            }

            override fun onUploading(uploadedSize: Long, totalSize: Long, targetPath: String) {

            }
        })
    }

    /**
     * 上传多个资源
     */
    fun uploads(strings: List<String>, onUploadListListener: UpLoadPhotoUtil.OnUploadListListener) {
        val upLoadResultBeanList = ArrayList<UpLoadResultBean>()
        val localFiles = ArrayList<UpLoadResultBean>()
        // For example, a local image path plus an already uploaded URL gives one entry in
        // localFiles and one in upLoadResultBeanList.
        strings.forEach {
            val bean = UpLoadResultBean().apply {
                file_path = it
            }
            if (File(it).isFile) {
                localFiles.add(bean)
            } else {
                upLoadResultBeanList.add(bean)
            }

        }
        // With no local files, success is reported at once with all the paths unchanged.
        if (localFiles.size == 0) {
            onUploadListListener.uploadSuccess(upLoadResultBeanList)
        } else {
            addCompositeDisposable(UpLoadPhotoUtil.newInstance()
                .setOnUploadListListener(object : UpLoadPhotoUtil.OnUploadListListener {
                    override fun uploadFailure(msg: String) {
                        onUploadListListener.uploadFailure(msg)
                    }

                    override fun uploadSuccess(results: List<UpLoadResultBean>) {
                        // Uploaded results are appended after the paths that were not files, so
                        // the output order can differ from the input order.
                        upLoadResultBeanList.addAll(results)
                        onUploadListListener.uploadSuccess(upLoadResultBeanList)
                    }
                })
                .upLoadFile(localFiles.map { it.file_path }))
        }
    }

    protected fun addCompositeDisposable(disposable: Disposable?) {
        if (disposable == null) return
        mDisposables.add(disposable)
    }

    override fun unsubscribe() {
        mDisposables.clear()
    }
}
