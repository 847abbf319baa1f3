// Stand-in for the Downloader library (com.download.library): the entry point. Downloads are keyed by URL.
package com.download.library;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DownloadImpl {
    private static volatile DownloadImpl instance;

    final Context context;
    final Map<String, DownloadTask> running = new ConcurrentHashMap<>();

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) instance = new DownloadImpl(context);
            }
        }
        return instance;
    }

    public DownloadTask url(String url) {
        return new DownloadTask(this, url);
    }

    /** Stops the download of url; its listener hears nothing more. */
    public void cancel(String url) {
        DownloadTask task = running.remove(url);
        if (task != null) task.cancel();
    }
}
