/*
 * Checks MathUtil's floored division and modulo and its weighted random index pick, which must
 * land on the only positive weight.
 */
package de.selvodor.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MathUtilTest {

	@Test
	void floorModuloAndDivisio() {
		// The quotient rounds toward minus infinity: -10 = 12 * (-1) + 2, and -13 = 12 * (-2) +
		// 11.
		assertEquals(2, MathUtil.modulo(-10, 12));
		assertEquals(-1, MathUtil.divisio(-10, 12));
		assertEquals(-2, MathUtil.divisio(-13, 12));
		assertEquals(20, MathUtil.modulo(0, 20, 1));
	}

	@Test
	void randomDistributed() {
		// With every weight zero there is no index to pick, so an out-of-bounds exception is
		// expected.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> MathUtil.randomDistributed(new int[] { 0, 0 }));
		for (int i = 0; i < 200; i++) {
			assertEquals(1, MathUtil.randomDistributed(new int[] { 0, 3, 0 }));
			assertEquals(0, MathUtil.randomDistributed(new double[] { 0.5, 0.0 }));
		}
	}
}
