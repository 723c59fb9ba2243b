/*
 * Null-safe emptiness tests, where null counts as empty.
 */
package de.selvodor.tools;

import java.util.Collection;

public class CollectionUtil {

	private CollectionUtil() {
	}

	public static boolean isNullOrEmpty(String s) {
		// The null test comes first and short-circuits, so isEmpty() never runs on null.
		return null == s || s.isEmpty();
	}

	public static boolean isNullOrEmpty(Collection<?> c) {
		return null == c || c.isEmpty();
	}
}
