/*
 * Wraps one comparable value and bases equality, hash, text form and ordering on that value alone,
 * so two AbstractAttr subclasses holding equal values count as equal.
 */
package com.caldalia.zhonghuei.jbosh;

abstract class AbstractAttr<T extends Comparable>
		implements Comparable {

	private final T value;

	protected AbstractAttr(final T aValue) {
		value = aValue;
	}

	public final T getValue() {
		return value;
	}

	@Override
	public boolean equals(final Object otherObj) {
		boolean result = false;

		if (otherObj != null && otherObj instanceof AbstractAttr) {
			final AbstractAttr other = (AbstractAttr) otherObj;
			result = value.equals(other.value);
		}

		return result;
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value.toString();
	}

	@Override
	public int compareTo(final Object otherObj) {
		// A null argument sorts after this attribute, and another attribute is compared by its
		// wrapped value. Any other object is compared with the value directly.
		return otherObj == null ? 1 : value.compareTo(otherObj instanceof AbstractAttr
				? ((AbstractAttr) otherObj).value : otherObj);
	}
}
