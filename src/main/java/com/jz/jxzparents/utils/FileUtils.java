/*
 * Copies files and writes bitmaps into the app's download and temp directories, then makes saved
 * images visible to the media scanner. copyFile is the byte-copy step that saveFileToAlbum relies
 * on. Each bitmap saver deletes any file with the target name and compresses the bitmap into a new
 * one. On success it broadcasts a scan request, returns the path or shows a toast. saveToLocal
 * first asks XXPermissions for storage access and does its write in the request callback. I/O
 * errors are printed and turned into an early return, an empty string or null, not rethrown.
 */
package com.jz.jxzparents.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.permissions.XXPermissions;
import com.hjq.toast.Toaster;
import com.jz.jxzparents.common.config.Constants;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    public static void copyFile(File sourceFile, File targetFile) {
        // Opening the target stream truncates it before anything is read, so copying a file onto
        // itself would empty it; an identical absolute path returns here instead.
        if (sourceFile.getAbsolutePath().equals(targetFile.getAbsolutePath())) {
            return;
        }
        try (InputStream inBuff = SentryFileInputStream.Factory.create(new FileInputStream(sourceFile), sourceFile);
             FileOutputStream outBuff = SentryFileOutputStream.Factory.create(new FileOutputStream(targetFile), targetFile)) {
            byte[] b = new byte[1024];
            int len;
            // read returns -1 only at end of stream. Each chunk is written with its actual length,
            // so a short last read copies no stale bytes from b.
            while ((len = inBuff.read(b)) >= 0) {
                outBuff.write(b, 0, len);
            }
        } catch (IOException e) {
            // Failures are only printed, so the caller gets no signal and a partly written target
            // may remain.
            e.printStackTrace();
        }

    }

    /**
     * 功能描述:读取assets配置文件目录下文件
     *
     * @param fileName
     * @return java.lang.String
     */
    public static String readConfigString(Context context, String fileName) {
        InputStreamReader isr = null;
        BufferedReader bufr = null;
        StringBuilder sb = new StringBuilder();//读取的值
        try {
            // Assets are decoded as UTF-8; a missing asset throws IOException, and the method
            // returns an empty string.
            isr = new InputStreamReader(context.getResources().getAssets().open(fileName), StandardCharsets.UTF_8);
            bufr = new BufferedReader(isr);

            String line;
            while ((line = bufr.readLine()) != null) {
                // readLine strips line terminators and none are added back, so "a\nb" comes back
                // as "ab".
                sb.append(line);
            }

            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (bufr != null) {
                    bufr.close();
                }
                if (isr != null) {
                    isr.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存文件到相册
     *
     * @param context
     * @param path
     */
    public static void saveFileToAlbum(Context context, String path) {

        if (TextUtils.isEmpty(path)) {
            return;
        }
        final File sourceFile = new File(path);
        if (!sourceFile.exists()) {
            return;
        }
        // The copy keeps the source's file name in the download picture directory, so saving
        // another file with the same name overwrites the earlier copy.
        File picFile = new File(Constants.INSTANCE.getDownloadPicDefDir() + "/" + sourceFile.getName());
        copyFile(sourceFile, picFile);
        try {

            MediaScannerConnection.OnScanCompletedListener listener = null;
            // Asks the media scanner to index the copied file. With a null listener, no completion
            // callback is delivered. The scan also runs when copyFile failed silently.
            MediaScannerConnection.scanFile(context, new String[]{picFile.getAbsolutePath()}, null, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void saveToLocal(Context context, Bitmap bitmap, String fid) {
        // Delegates with compression quality 90.
        saveToLocal(context, bitmap, fid, 90);
    }

    public static String saveToLocalResDir(Context context, Bitmap bitmap, String un) {
        String dir = Constants.INSTANCE.getDownloadDefDir();

        // dir is joined to the name without a separator, so the file lands inside the directory
        // only if getDownloadDefDir ends with one.
        File file = new File(dir + "pic_" + un + ".jpg");
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                // The stream is closed before the scan broadcast so the image is fully written
                // when the scanner reads it.
                out.close();
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                context.sendBroadcast(intent);
                // The path is returned only when compress reports success; a false result or an
                // I/O error ends in null.
                return file.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    public static String saveToTempPic(Context context, Bitmap bitmap) {
        // The current time in milliseconds gives each call a distinct name unless two calls fall
        // in the same millisecond; the directory is joined with "/".
        String dir = FileSaveDirManager.INSTANCE.getTempPicDir() + "/temp_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir);
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
                // Unlike the other savers, this one sends no scan broadcast, so the temp image is
                // not announced to the media store.
                return file.getAbsolutePath();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    public static void saveToLocal(Context context, Bitmap bitmap, String fid, int quality) {
        // The write happens inside the permission callback, so this method returns before the file
        // exists and reports nothing to its caller.
        XXPermissions.with(context)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request((permissions, allGranted) -> {
                    String sdCardDir = Constants.INSTANCE.getDownloadDefDir();
                    // fid becomes the file name and is joined to the download directory without a
                    // separator.
                    File file = new File(sdCardDir + fid + ".jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    try (FileOutputStream out = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file)) {
                        if (bitmap.compress(Bitmap.CompressFormat.PNG, quality, out)) {
                            out.flush();
                            out.close();
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            Uri uri = Uri.fromFile(file);
                            intent.setData(uri);
                            context.sendBroadcast(intent);
                            // Shown only when compress succeeded.
                            Toaster.show("已保存到" + file.getAbsolutePath());
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
    }
}
