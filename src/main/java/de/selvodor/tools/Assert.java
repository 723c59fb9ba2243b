/*
 * Static invariant checks that throw AssertionError on failure instead of returning. Unlike the
 * assert keyword, they also run when the JVM has assertions disabled.
 */
package de.selvodor.tools;

/** Checks program invariants; a failed check throws an unchecked {@link AssertionError}. */
public class Assert {

	private Assert() {
	}

	public static void assertTrue(boolean condition) {
		if (!condition)
			throw new AssertionError("assertion failed");
	}

	public static void assertFalse(boolean condition) {
		// Delegates, so a failure carries the message "assertion failed".
		assertTrue(!condition);
	}

	public static void assertNotNull(Object o) {
		if (null == o)
			throw new AssertionError("unexpected null");
	}

	public static void assertEquals(long expected, long actual) {
		if (expected != actual)
			throw new AssertionError("expected " + expected + " but was " + actual);
	}
}
