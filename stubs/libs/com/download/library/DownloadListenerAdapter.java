// Stand-in for the Downloader library (com.download.library): a listener with do-nothing defaults for the app to extend.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadListener, DownloadingListener {
    public DownloadListenerAdapter() {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    @Override
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
