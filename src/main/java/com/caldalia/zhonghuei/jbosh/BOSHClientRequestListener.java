package com.caldalia.zhonghuei.jbosh;

/**
 * An object which can observe the HTTP requests being made by the
 * associated {@code BOSHClient}.
 */
public interface BOSHClientRequestListener {
    /**
     * Called when an HTTP request is sent.
     *
     * @param event event object containing the HTTP request body
     */
    void requestSent(BOSHMessageEvent event);
}
