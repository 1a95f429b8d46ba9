/*
 * Splits an attribute string into tokens and checks, ignoring case, whether a name is one of them;
 * a null string gives no object.
 */
package com.caldalia.zhonghuei.jbosh;

final class AttrAccept
		extends AbstractAttr<String> {

	/**
	 * Values of the attribute.
	 */
	private final String[] encodings;

	private AttrAccept(final String val) {
		super(val);

		// Runs of whitespace or commas separate tokens, so "gzip, deflate" yields "gzip" and
		// "deflate".
		encodings = val.split("[\\s,]+");
	}

	static AttrAccept createFromString(final String value)
			throws BOSHException {

		return value == null ? null : new AttrAccept(value);
	}

	boolean isAccepted(final String name) {
		boolean accepted = false;

		for (final String encoding : encodings) {
			if (encoding.equalsIgnoreCase(name)) {
				accepted = true;
				break;
			}
		}

		return accepted;
	}
}
