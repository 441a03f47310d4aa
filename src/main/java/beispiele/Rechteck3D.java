/*
 * Flat surface with x and z both equal to u and y equal to v, so it lies in the plane x = z.
 */
package beispiele;

import kern.Flaeche3D;

public class Rechteck3D extends Flaeche3D {

	@Override
	protected double flaecheX(double u, double v) {
		return u;
	}

	@Override
	protected double flaecheY(double u, double v) {
		return v;
	}

	@Override
	protected double flaecheZ(double u, double v) {
		return u;
	}

}
