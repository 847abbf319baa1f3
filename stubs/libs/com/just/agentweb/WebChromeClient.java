// Stand-in for the AgentWeb library (com.just.agentweb): the WebChromeClient the app extends.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public WebChromeClient() {
    }
}
