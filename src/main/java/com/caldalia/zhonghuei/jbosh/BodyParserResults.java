package com.caldalia.zhonghuei.jbosh;

import java.util.HashMap;
import java.util.Map;

final class BodyParserResults {

	/**
	 * Collected body attributes.
	 */
	private final Map<BodyQName, String> attrs;

	/**
	 * Create a new, empty result set.
	 */
	BodyParserResults() {
		attrs = new HashMap<>();
	}

	/**
	 * Add a single body attribute value to the results.
	 *
	 * @param name
	 *            name of body attribute
	 * @param value
	 *            value of attribute
	 */
	void addBodyAttributeValue(final BodyQName name, final String value) {
		// A repeated name replaces the earlier value, so the last one wins.
		attrs.put(name, value);
	}

	/**
	 * Get the mapping of all collected body attributes.
	 *
	 * @return map of body attributes
	 */
	Map<BodyQName, String> getAttributes() {
		// Returns the live map, not a copy. Changes by the caller alter these results.
		return attrs;
	}
}
