// Stand-in for the Downloader library (com.download.library): the end of a download (on the main thread). throwable is null on
// success; path is the file's Uri. Returning true means the app handled the file, so it is not
// opened automatically.
package com.download.library;

import android.net.Uri;

public interface DownloadListener {
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
