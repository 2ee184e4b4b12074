// Stand-in for AgentWeb (com.just.agentweb, not served), under the names its caller uses: DefaultWebClient.
package com.just.agentweb;

public class DefaultWebClient {
    /** What a link to another app does: open it, ask the user first, or refuse. */
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
