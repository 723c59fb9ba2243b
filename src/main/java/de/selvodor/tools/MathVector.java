package de.selvodor.tools;

import java.util.Arrays;

/** A mutable vector of doubles. */
public class MathVector {

	private final double[] c;

	/** The null vector of the given dimension. */
	public MathVector(int dimension) {
		c = new double[dimension];
	}

	public MathVector(MathVector other) {
		c = other.c.clone();
	}

	public static MathVector create(double... components) {
		MathVector v = new MathVector(components.length);
		v.setAllFrom(components);
		return v;
	}

	public double get(int i) {
		return c[i];
	}

	public void set(int i, double v) {
		c[i] = v;
	}

	public void setAllFrom(double... v) {
		System.arraycopy(v, 0, c, 0, c.length);
	}

	public void copyFrom(MathVector other) {
		setAllFrom(other.c);
	}

	/** this -= other */
	public void subtractSelf(MathVector other) {
		for (int i = 0; i < c.length; i++)
			c[i] -= other.c[i];
	}

	/** True if every component lies within [-eps, eps]. */
	public boolean isNullVector(double eps) {
		for (double x : c)
			if (Math.abs(x) > eps)
				return false;
		return true;
	}

	/** Rotates by quarters * 90 degrees in the plane of axes a and b: (x_a, x_b) -> (-x_b, x_a). */
	public void rotateSelfQuarter(int a, int b, int quarters) {
		for (int q = Math.floorMod(quarters, 4); q > 0; q--) {
			double t = c[a];
			c[a] = -c[b];
			c[b] = t;
		}
	}

	/** E.g. "(0.5, 0.5)". */
	@Override
	public String toString() {
		String s = Arrays.toString(c);
		return "(" + s.substring(1, s.length() - 1) + ")";
	}
}
