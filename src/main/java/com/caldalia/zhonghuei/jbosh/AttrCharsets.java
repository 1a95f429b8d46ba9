/*
 * Splits an attribute string into space-separated tokens and checks, ignoring case, whether a name
 * matches one of them; a null string gives no object.
 */
package com.caldalia.zhonghuei.jbosh;

final class AttrCharsets
		extends AbstractAttr<String> {

	/**
	 * Accepted character sets.
	 */
	private final String[] charsets;

	private AttrCharsets(final String val) {
		super(val);

		// Only runs of plain spaces separate tokens: "UTF-8 ISO-8859-1" gives two, but a comma or
		// tab stays inside a token.
		charsets = val.split("\\ +");
	}

	static AttrCharsets createFromString(final String value) {
		return value == null ? null : new AttrCharsets(value);
	}

	boolean isAccepted(final String name) {
		boolean accepted = false;

		for (final String charset : charsets) {
			if (charset.equalsIgnoreCase(name)) {
				accepted = true;
				break;
			}
		}

		return accepted;
	}
}
