package com.caldalia.zhonghuei.jbosh;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base class for a &lt;body/&gt; element.
 *
 */
public abstract class AbstractBody {

	/**
	 * Package-private, so only classes in this package can subclass it.
	 */
	AbstractBody() {
	}

	/**
	 * Get the set of attributes names.
	 *
	 * @return attribute names
	 */
	public final Set<BodyQName> getAttributeNames() {
		// The returned set is a read-only view of the subclass's map, so later changes to that map
		// show through it.
		final Map<BodyQName, String> attrs = getAttributes();

		return Collections.unmodifiableSet(attrs.keySet());
	}

	/**
	 * Returns the value of the attribute having the name specified, or
	 * {@code null} if no such attribute has been set.
	 *
	 * @param attr
	 *            the name of the attribute to retrieve
	 * @return the value of the named attribute, or {@code null}
	 */
	public final String getAttribute(final BodyQName attr) {
		// A null result means the name is absent, or that the map stores null for it.
		final Map<BodyQName, String> attrs = getAttributes();

		return attrs.get(attr);
	}

	/**
	 * Qualified name of the body element itself, in the BOSH namespace.
	 */
	static BodyQName getBodyQName() {
		return BodyQName.createBOSH("body");
	}

	/**
	 * Get the map of attributes contained on this body.
	 *
	 * @return map of attribute names to values
	 */
	public abstract Map<BodyQName, String> getAttributes();

	/**
	 * Represent this body as an XML string.
	 *
	 * @return XML data
	 */
	public abstract String toXML();
}
