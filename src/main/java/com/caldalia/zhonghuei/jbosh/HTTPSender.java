package com.caldalia.zhonghuei.jbosh;

/**
 * BOSH HTTP sender, representing the transport layer of a BOSH connection.
 *
 */
interface HTTPSender {

	/**
	 * Initialize the sender with the given configuration.
	 */
	void init(BOSHClientConfig cfg);

	/**
	 * Send a body to the connection manager, using the parameters specified.
	 *
	 * @param cmParams session parameters
	 * @param body body data to send
	 * @return an object representing the HTTP response
	 */
	HTTPResponse send(CMSessionParams cmParams, AbstractBody body);

	/**
	 * Destroys the transport layer.
	 */
	void destroy();
}
