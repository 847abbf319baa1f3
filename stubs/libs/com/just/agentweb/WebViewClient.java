// Stand-in for the AgentWeb library (com.just.agentweb): the WebViewClient the app extends. It tells the AgentWeb that
// uses it when the main frame fails to load, so the error view can show.
package com.just.agentweb;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    Runnable onMainFrameError;

    public WebViewClient() {
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request != null && request.isForMainFrame() && onMainFrameError != null) {
            onMainFrameError.run();
        }
    }
}
