package de.selvodor.tools;

import java.util.Random;

public class MathUtil {

	private static final Random RANDOM = new Random();

	private MathUtil() {
	}

	/** Uniform in [0, n); 0 for n <= 0. */
	public static int random(int n) {
		return n <= 0 ? 0 : RANDOM.nextInt(n);
	}

	/** Uniform in [0, max). */
	public static float random(float max) {
		return RANDOM.nextFloat() * max;
	}

	/**
	 * An index chosen with probability proportional to its weight.
	 * @throws ArrayIndexOutOfBoundsException if no weight is positive
	 */
	public static int randomDistributed(int[] weights) {
		double[] d = new double[weights.length];
		for (int i = 0; i < weights.length; i++)
			d[i] = weights[i];
		return randomDistributed(d);
	}

	/**
	 * An index chosen with probability proportional to its weight.
	 * @throws ArrayIndexOutOfBoundsException if no weight is positive
	 */
	public static int randomDistributed(double[] weights) {
		double sum = 0;
		for (double w : weights)
			sum += w;
		if (sum <= 0)
			throw new ArrayIndexOutOfBoundsException("no positive weight");
		double r = RANDOM.nextDouble() * sum;
		int last = -1;
		for (int i = 0; i < weights.length; i++) {
			if (weights[i] > 0) {
				last = i;
				r -= weights[i];
				if (r < 0)
					return i;
			}
		}
		return last; // rounding left r at 0
	}

	/** v clamped to [min, max]; min wins when max < min. */
	public static int bound(int v, int min, int max) {
		return Math.max(min, Math.min(v, max));
	}

	/** Remainder in [0, m), also for negative a. */
	public static int modulo(int a, int m) {
		return Math.floorMod(a, m);
	}

	/** a mapped into [offset, offset + m - 1]. */
	public static int modulo(int a, int m, int offset) {
		return Math.floorMod(a - offset, m) + offset;
	}

	/** Floor division, so a == divisio(a, m) * m + modulo(a, m). */
	public static int divisio(int a, int m) {
		return Math.floorDiv(a, m);
	}

	public static int sgn(double v) {
		return v > 0 ? 1 : v < 0 ? -1 : 0;
	}
}
