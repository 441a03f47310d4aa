/*
 * Checks a cubic B-spline against a known Bézier value, compares X with deBoor across several knot
 * vectors, and makes sure knot vectors of the wrong length are rejected for curves and surfaces.
 * Control points are taken as a prefix of one shared six-point array.
 */
package bspline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.vecmath.Point3d;

import org.junit.Test;

public class BSplineTest {

	private static final Point3d[] PUNKTE = { new Point3d(0, 0, 0), new Point3d(1, 2, 0),
			new Point3d(3, 2, 0), new Point3d(4, 0, 0), new Point3d(5, 1, 0), new Point3d(6, 3, 1) };

	private static Point3d[] punkte(int anzahl) {
		// Arrays.copyOf copies only the first anzahl references, so the Point3d objects are shared
		// among all callers.
		return Arrays.copyOf(PUNKTE, anzahl);
	}

	@Test
	public void kubischeBSplineMitVierPunktenIstDieBezierKurve() {
		Point3d x = new BSpline(3, new double[] { 0, 0, 0, 1, 1, 1 }, punkte(4)).X(0.5);
		// (P0 + 3 P1 + 3 P2 + P3) / 8
		assertEquals(0.0, x.distance(new Point3d(16.0 / 8, 12.0 / 8, 0)), 1e-12);
	}

	@Test
	public void deBoorGleichX() {
		// Each case keeps knots = points + degree - 1 (8 = 6 + 3 - 1, 6 = 4 + 3 - 1, 2 = 2 + 1 -
		// 1). The second knot vector is uniform with no repeated end knots.
		BSpline[] kurven = { new BSpline(3, new double[] { 0, 0, 0, 1, 2, 3, 3, 3 }, punkte(6)),
				new BSpline(3, new double[] { 0, 1, 2, 3, 4, 5, 6, 7 }, punkte(6)),
				new BSpline(3, new double[] { 0, 0, 0, 1, 1, 1 }, punkte(4)),
				new BSpline(1, new double[] { 0, 1 }, punkte(2)) };
		for (BSpline b : kurven)
			for (double t = b.tmin(); t <= b.tmax(); t += 0.125)
				assertEquals("t = " + t, 0.0, b.deBoor(t).distance(b.X(t)), 1e-12);
	}

	@Test
	public void knotenvektorFalscherLaengeWirdAbgelehnt() {
		// Five knots are one fewer than the six that four points of degree 3 need.
		double[] knoten = { 0, 0, 0, 1, 1 };
		try {
			new BSpline(3, knoten, punkte(4));
			fail("BSpline");
		} catch (RuntimeException e) {
		}
		Point3d[][] netz = { punkte(4), punkte(4), punkte(4), punkte(4) };
		double[] richtig = { 0, 0, 0, 1, 1, 1 };
		try {
			// Only the V knot vector is wrong here; the next case swaps the two so that U is
			// checked as well.
			new BSplineFlaeche(3, 3, richtig, knoten, 4, 4, netz);
			fail("BSplineFlaeche in V");
		} catch (RuntimeException e) {
		}
		try {
			new BSplineFlaeche(3, 3, knoten, richtig, 4, 4, netz);
			fail("BSplineFlaeche in U");
		} catch (RuntimeException e) {
		}
	}
}
