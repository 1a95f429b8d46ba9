package com.caldalia.zhonghuei.jbosh;

/**
 * A representation of an HTTP response.
 *
 */
interface HTTPResponse {

	/**
	 * Abort the response.
	 */
	void abort();

	/**
	 * Retrieve the HTTP status for the response.
	 *
	 * @return the HTTP status code from the response
	 * @throws InterruptedException
	 *             if the current thread was interrupted while waiting
	 * @throws BOSHException
	 *             in case of errors retrieving the data
	 */
	int getHTTPStatus() throws InterruptedException, BOSHException;

	/**
	 * Fetch the body contained in the HTTP response.
	 *
	 * @return the body of the HTTP response
	 * @throws InterruptedException
	 *             if the current thread was interrupted while waiting
	 * @throws BOSHException
	 *             on retrieval or parse error
	 */
	AbstractBody getBody() throws InterruptedException, BOSHException;
}
