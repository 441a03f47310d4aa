/*
 * Checks that a triangle's normal follows the order of its corners, that its centroid is correct,
 * and that Gleitkomma compares within EPSILON.
 */
package mathe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class MatheTest {

	@Test
	public void dreieckNormaleNachEckenreihenfolgeUndSchwerpunkt() {
		Point3d a = new Point3d(0, 0, 0), b = new Point3d(2, 0, 0), c = new Point3d(0, 2, 0);
		// The cross product (2,0,0) x (0,2,0) = (0,0,4) must come out normalised, because
		// assertEquals compares the vectors exactly; swapping b and c flips the sign.
		assertEquals(new Vector3d(0, 0, 1), new Dreieck(a, b, c).normalenvektor());
		assertEquals(new Vector3d(0, 0, -1), new Dreieck(a, c, b).normalenvektor());
		// The centroid is the mean of the corners: ((0 + 2 + 0) / 3, (0 + 0 + 2) / 3, 0).
		assertTrue(new Point3d(2.0 / 3, 2.0 / 3, 0).epsilonEquals(new Dreieck(a, b, c).schwerpunkt(), 1e-12));
	}

	@Test
	public void gleitkommaVergleichInnerhalbEpsilon() {
		double e = Gleitkomma.EPSILON;
		assertTrue(Gleitkomma.gleich(1.0, 1.0 + e / 2));
		assertFalse(Gleitkomma.gleich(1.0, 1.0 + 2 * e));
		assertTrue(Gleitkomma.gleich(-1.0, 1.0)); // Vergleich der Betraege
		// -e/2 lies inside the epsilon band and counts as zero, while -2e lies outside it.
		assertFalse(Gleitkomma.ungleichNull(-e / 2));
		assertTrue(Gleitkomma.ungleichNull(-2 * e));
	}
}
