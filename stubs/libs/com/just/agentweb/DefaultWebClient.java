// Stand-in for the AgentWeb library (com.just.agentweb): how links to other apps are opened.
package com.just.agentweb;

public final class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
