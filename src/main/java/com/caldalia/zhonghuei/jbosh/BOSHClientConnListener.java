package com.caldalia.zhonghuei.jbosh;

/**
 * Listener for connection events.
 *
 */
public interface BOSHClientConnListener {

	/**
	 * Process the connection event information.
	 *
	 * @param event
	 *            the event object
	 */
	void connectionEvent(BOSHClientConnEvent event);
}
