package com.caldalia.zhonghuei.jbosh;

/**
 * Turns raw body element text into its attribute map. Malformed input must raise BOSHException.
 */
interface BodyParser {

	/**
	 * Parse a body element, returning a collected set of attribute results.
	 *
	 * @param data
	 *            raw element data
	 * @return a populated BodyParserResults object
	 * @throws BOSHException
	 *             on parse error
	 */
	BodyParserResults parse(String data) throws BOSHException;
}
