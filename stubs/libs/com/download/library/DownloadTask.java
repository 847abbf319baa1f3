// Stand-in for the Downloader library (com.download.library): one download, set up by chained calls
// and run by enqueue on a background thread with HttpURLConnection, into the app's external files
// "Download" folder (internal files/Download without external storage). Progress and the result
// reach the listener on the main thread. With autoOpenIgnoreMD5, a finished file the listener did
// not claim (onResult false) is opened with ACTION_VIEW through the app's FileProvider
// (<package>.fileprovider).
package com.download.library;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadImpl owner;
    private final String url;
    private boolean uniquePath;
    private boolean forceDownload;
    private int retry;
    private boolean quickProgress;
    private boolean autoOpen;
    private volatile boolean cancelled;

    DownloadTask(DownloadImpl owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    /** Names the file after a hash of the URL, so different URLs never share a file. */
    public DownloadTask setUniquePath(boolean uniquePath) {
        this.uniquePath = uniquePath;
        return this;
    }

    /** Kept for the app's chain: every download runs, whatever the network. */
    public DownloadTask setForceDownload(boolean force) {
        this.forceDownload = force;
        return this;
    }

    /** How many more times a failed transfer is tried. */
    public DownloadTask setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    /** Progress every 50 ms instead of every second. */
    public DownloadTask quickProgress() {
        this.quickProgress = true;
        return this;
    }

    /** Opens the finished file (no checksum is checked). */
    public DownloadTask autoOpenIgnoreMD5() {
        this.autoOpen = true;
        return this;
    }

    public void enqueue(DownloadListener listener) {
        owner.running.put(url, this);
        new Thread(() -> run(listener), "download").start();
    }

    void cancel() {
        cancelled = true;
    }

    private void run(DownloadListener listener) {
        long start = SystemClock.elapsedRealtime();
        File file = targetFile();
        Throwable error = null;
        for (int attempt = 0; attempt <= retry && !cancelled; attempt++) {
            try {
                transfer(file, listener, start);
                error = null;
                break;
            } catch (IOException | RuntimeException e) {
                error = e;
            }
        }
        owner.running.remove(url, this);
        if (cancelled) return;
        Throwable failure = error;
        MAIN.post(() -> {
            Uri path = failure == null ? Uri.fromFile(file) : null;
            boolean handled = listener.onResult(failure, path, url, new Extra(url, file));
            if (failure == null && autoOpen && !handled) open(file);
        });
    }

    private void transfer(File file, DownloadListener listener, long start) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + url);
            long length = conn.getContentLengthLong();
            long interval = quickProgress ? 50 : 1000;
            long lastReport = 0;
            long done = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) throw new IOException("cancelled");
                    out.write(buffer, 0, n);
                    done += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastReport >= interval) {
                        lastReport = now;
                        reportProgress(listener, done, length, now - start);
                    }
                }
            }
            reportProgress(listener, done, length, SystemClock.elapsedRealtime() - start);
        } finally {
            conn.disconnect();
        }
    }

    private void reportProgress(DownloadListener listener, long done, long length, long used) {
        if (!(listener instanceof DownloadingListener) || cancelled) return;
        MAIN.post(() -> ((DownloadingListener) listener).onProgress(url, done, length, used));
    }

    private File targetFile() {
        Context context = owner.context;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        String last = Uri.parse(url).getLastPathSegment();
        if (last == null || last.isEmpty()) last = "download";
        if (!uniquePath) return new File(dir, last);
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        String name = Integer.toHexString(url.hashCode()) + (ext == null || ext.isEmpty() ? "" : "." + ext);
        return new File(dir, name);
    }

    private void open(File file) {
        Context context = owner.context;
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String type = "apk".equalsIgnoreCase(ext) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // nothing on the device opens this kind of file
        }
    }
}
