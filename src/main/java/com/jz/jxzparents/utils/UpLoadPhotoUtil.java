/*
 * Uploads local images through Http's base service and reports the outcome to listener callbacks.
 * Callers get the shared instance from newInstance, register a listener with the matching setter,
 * then call upLoadFile. Without a listener, or with an empty path or path list, it returns null
 * and calls no listener. The list path rejects the whole batch if any file exceeds 2048 KB. It
 * builds one multipart upload per file, runs them through concatEager and delivers all results in
 * one uploadSuccess call. Listeners and the last Disposable are stored on the singleton, so every
 * caller shares them.
 */
package com.jz.jxzparents.utils;

import com.jz.jxzparents.common.http.Http;
import com.jz.jxzparents.common.http.exception.ApiException;
import com.jz.jxzparents.common.http.rx.CommonSubscriber;
import com.jz.jxzparents.common.http.rx.RxFileAsyncTransformer;
import com.jz.jxzparents.model.UpLoadResultBean;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpLoadPhotoUtil {

    /**
     * Holds the subscription of the latest batch, returned so the caller can cancel it; each new
     * batch overwrites it.
     */
    private Disposable uploadDisposable = null;

    private static UpLoadPhotoUtil instance;

    private static String sizeLimitMessage = "图片大小超过限制,请重新上传";

    /**
     * Created on the first call and reused afterwards, so listeners set by one caller remain for
     * the next.
     */
    public static UpLoadPhotoUtil newInstance() {
        if (instance == null) {
            instance = new UpLoadPhotoUtil();
        }
        return instance;

    }

    //上传多张图片
    public Disposable upLoadFile(List<String> filePaths) {
        if (listListener == null)  return null;//判断接口是否被初始化
        if (filePaths.size() <= 0)  return null;// 判断文件数量是否合法
        if (!checkFileSizes(filePaths)) return null;

        List<File> files = new ArrayList<>();
        for (String path : filePaths) {
            files.add(new File(path));
        }
        uploadFiles2(files);

        return uploadDisposable;
    }

    private boolean checkFileSizes(List<String> paths) {
        for (String path : paths) {
            // The size in KB, rounded to two decimals, must not exceed 2048 (2 MiB). For example,
            // 2097157 bytes rounds to 2048.00 and passes, and a missing path measures 0 and
            // passes.
            if (FileSizeUtil.getFileOrFilesSize(path,FileSizeUtil.SIZETYPE_KB) > 1024 * 2) {
                listListener.uploadFailure(sizeLimitMessage);
                // The first oversized file triggers uploadFailure and ends the check, so no
                // request is made for any file in the batch.
                return false;
            }
        }
        return true;
    }

    private void uploadFiles2(List<File> files) {
        List<UpLoadResultBean> results = new ArrayList<>();
        List<Flowable<UpLoadResultBean>> observables = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            // Each request is only built here; nothing is sent until the merged Flowable is
            // subscribed.
            MultipartBody.Part file = fileToMultipartBodyPart(files.get(i));
            Flowable<UpLoadResultBean> flowable = Http.INSTANCE.getHttpBaseService().uploadFiles(file)
                    .compose(new RxFileAsyncTransformer<>());
            observables.add(flowable);
        }

        // concatEager subscribes to all uploads at once but emits their results in file order, so
        // results lines up with the input list.
        uploadDisposable = Flowable.concatEager(observables)
                .subscribeWith(new CommonSubscriber() {
                    // results is a new list for each batch. uploadSuccess fires once its size
                    // reaches the number of files, so a batch of three reports after the third
                    // result.
                    protected void handleResult(UpLoadResultBean data) {
                        results.add(data);
                        if (results.size() == files.size()) {
                            // The listener is read when the last result arrives, so whichever
                            // listener is set at that moment receives the batch.
                            UpLoadPhotoUtil.getListListener(UpLoadPhotoUtil.this).uploadSuccess(results);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // When one upload fails, its message is reported here. No uploadSuccess
                        // follows for the batch, because an error ends the concatEager stream.
                        UpLoadPhotoUtil.getListListener(UpLoadPhotoUtil.this).uploadFailure(e.getMsg());
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // Each emitted item is cast to UpLoadResultBean, the type that the upload
                        // Flowable declares.
                        handleResult((UpLoadResultBean) o);
                    }
                });
    }

    /**
     * File转换成MultipartBody.Part
     *
     * @param file File
     * @return MultipartBody.Part
     */
    public static MultipartBody.Part fileToMultipartBodyPart(File file) {
        // The MIME subtype is the text after the last dot, so "a.png" gives "image/png". A name
        // with no dot uses the whole name, because lastIndexOf gives -1 and adding one starts at
        // 0.
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("image/" + file.getName()
                .substring(file.getName()
                        .lastIndexOf(".") + 1)));
        MultipartBody.Part part = MultipartBody.Part.createFormData("myfile",
                file.getName(),
                requestBody); // 这里的myfile是接口文件参数名
        return part;
    }

    //单张图片入口,校验图片大小
    public Disposable upLoadFile(String filePath) {
        // Uses the same guards as the list path, but against singleListener and an empty path; an
        // oversized file is reported through singleListener.
        if (singleListener == null) return null;//判断接口是否被初始化
        if (filePath.equals("")) return null; // 判断文件路径是否合法
        if (FileSizeUtil.getFileOrFilesSize(filePath, FileSizeUtil.SIZETYPE_KB) > 1024 * 2) {
            singleListener.uploadFailure(sizeLimitMessage);
            return uploadDisposable;
        }

        validateSingleFile(filePath);

        prepareFile(new File(filePath));

        return uploadDisposable;
    }

    private void validateSingleFile(String filePath) {
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        checkFileSizes(paths);
    }

    private void prepareFile(File file) {}

    public interface OnUploadListListener {
        void uploadSuccess(List<UpLoadResultBean> results);
        void uploadFailure(String msg);
    }

    public interface OnUploadListener {
        void uploadSuccess(UpLoadResultBean resultBean);
        void uploadFailure(String msg);
    }

    /**
     * Both listeners live on the singleton, so a later setter call replaces the listener an
     * earlier caller registered.
     */
    private OnUploadListListener listListener = null;
    private OnUploadListener singleListener = null;

    /**
     * Static accessor the anonymous subscriber uses to read listListener when a callback fires.
     */
    static OnUploadListListener getListListener(UpLoadPhotoUtil util) {
        return util.listListener;
    }

    /**
     * Returns this so a setter call can be chained before upLoadFile.
     */
    public UpLoadPhotoUtil setOnUploadListListener(OnUploadListListener listListener) {
        this.listListener = listListener;
        return this;
    }

    public UpLoadPhotoUtil setOnUploadListener(OnUploadListener listener) {
        this.singleListener = listener;
        return this;
    }
}
