package com.caldalia.zhonghuei.jbosh;

/**
 * An object which can observe the HTTP responses being returned to the
 * associated {@code BOSHClient}.
 */
public interface BOSHClientResponseListener {
    /**
     * Called when an HTTP response is received.
     *
     * @param event event object containing the HTTP response body
     */
    void responseReceived(BOSHMessageEvent event);
}
