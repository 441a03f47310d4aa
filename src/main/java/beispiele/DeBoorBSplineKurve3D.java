/*
 * Same curve adapter as BSplineKurve3D, but points come from the recursive de Boor algorithm,
 * which first finds the knot interval containing t and then blends only that interval's control
 * points.
 */
package beispiele;

import bspline.BSpline;

import javax.vecmath.Point3d;

import kern.KontrollpolygonKurve3D;

public class DeBoorBSplineKurve3D extends KontrollpolygonKurve3D {

	private BSpline b;
	
	public DeBoorBSplineKurve3D(int grad, double[] knotenvektor, Point3d[] kontrollpunkte) {
		b = new BSpline(grad, knotenvektor, kontrollpunkte);
	}
	
	@Override
	protected double kurveX(double t) {
		// deBoor clamps the interval search to the last interval, so a t at tmax still uses the
		// final span.
		return b.deBoor(t).getX();
	}

	@Override
	protected double kurveY(double t) {
		return b.deBoor(t).getY();
	}

	@Override
	protected double kurveZ(double t) {
		return b.deBoor(t).getZ();
	}

	public double tmin() {
		return b.tmin();
	}

	public double tmax() {
		return b.tmax();
	}

}
