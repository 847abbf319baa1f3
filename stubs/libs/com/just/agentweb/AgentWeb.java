// Stand-in for the AgentWeb library (com.just.agentweb): creates a WebView in the given parent
// (JavaScript and DOM storage on), with the app's clients, loads the URL and holds the JavaScript
// interfaces. When the main frame fails to load, the error layout covers the page; tapping its
// retry view reloads.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The whole page is built in createAgentWeb here, unlike AgentWeb, whose PreAgentWeb.ready creates
 * and sets up the WebView; in this stub the WebView is made, configured and attached to the parent
 * before go, and ready returns itself unchanged.
 */
public class AgentWeb {

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final WebView webView;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final JsAccessEntrace jsAccessEntrace;
    private final AgentWebSettings agentWebSettings;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(AgentBuilder b) {
        FrameLayout frame = new FrameLayout(b.activity);
        webView = new WebView(b.activity);
        frame.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Only these two settings are changed here, while AgentWeb's default settings also set
        // zoom and caching options; those stay at the WebView's defaults in this stub.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.webChromeClient != null) webView.setWebChromeClient(b.webChromeClient);
        if (b.webViewClient != null) {
            webView.setWebViewClient(b.webViewClient);
            // The error layout is hooked up only through an app WebViewClient, so without one a
            // failed main frame shows no error layout in this stub, unlike AgentWeb, which shows
            // its error page through its own client either way.
            if (b.errorLayoutId != 0) {
                b.webViewClient.onMainFrameError = () -> showError(frame, b.activity, b.errorLayoutId, b.errorClickId);
            }
        }
        if (b.parentLayoutParams != null) b.parent.addView(frame, b.parentLayoutParams);
        else b.parent.addView(frame);
        jsInterfaceHolder = new JsInterfaceHolder(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
        agentWebSettings = new AgentWebSettings(webView);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    private void showError(FrameLayout frame, Activity activity, int layoutId, int clickId) {
        if (frame.getChildCount() > 1) return;
        View error = LayoutInflater.from(activity).inflate(layoutId, frame, false);
        frame.addView(error);
        View retry = clickId == 0 ? null : error.findViewById(clickId);
        (retry != null ? retry : error).setOnClickListener(v -> {
            frame.removeView(error);
            webView.reload();
        });
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes back in the page's history while it can. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams parentLayoutParams;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private int errorLayoutId;
        private int errorClickId;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.parentLayoutParams = layoutParams;
            return this;
        }

        /** No progress indicator is shown. */
        public AgentBuilder closeIndicator() {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutId, int clickId) {
            errorLayoutId = layoutId;
            errorClickId = clickId;
            return this;
        }

        /** Kept for the app's chain: nothing here checks the page. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        /** Kept for the app's chain: the app's WebViewClient decides where links go. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /** Kept for the app's chain: the app's WebViewClient decides where links go. */
        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** The created AgentWeb before its first page. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
