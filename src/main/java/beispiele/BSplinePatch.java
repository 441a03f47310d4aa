/*
 * Adapts a BSplineFlaeche to the KontrollpolygonFlaeche3D base, returning one coordinate of the
 * surface point per hook and exposing the valid u and v parameter ranges.
 */
package beispiele;

import bspline.BSplineFlaeche;

import javax.vecmath.Point3d;

import kern.KontrollpolygonFlaeche3D;

public class BSplinePatch extends KontrollpolygonFlaeche3D {

	private BSplineFlaeche b;
	
	public BSplinePatch(int gradU, int gradV, double[] knotenvektorU, double[] knotenvektorV,
			int anzahlPunkteU, int anzahlPunkteV, Point3d[][] kontrollpunkte) {
		// Throws a RuntimeException unless each knot vector length equals its point count plus its
		// degree minus one.
		b = new BSplineFlaeche(gradU, gradV, knotenvektorU, knotenvektorV, anzahlPunkteU, anzahlPunkteV, kontrollpunkte);
	}
	
	@Override
	protected double flaecheX(double u, double v) {
		// BSplineFlaeche.X sums over all anzahlPunkteU × anzahlPunkteV control points, so every
		// coordinate call costs a full double loop.
		return b.X(u,v).getX();
	}

	@Override
	protected double flaecheY(double u, double v) {
		return b.X(u,v).getY();
	}

	@Override
	protected double flaecheZ(double u, double v) {
		return b.X(u,v).getZ();
	}

	public double umin() {
		return b.umin();
	}

	public double umax() {
		return b.umax();
	}

	public double vmin() {
		return b.vmin();
	}

	public double vmax() {
		return b.vmax();
	}

}
