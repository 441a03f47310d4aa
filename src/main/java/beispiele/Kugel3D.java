/*
 * Unit sphere with u as latitude and v as longitude; x² + y² + z² = cos²u + sin²u = 1.
 */
package beispiele;

import kern.Flaeche3D;

public class Kugel3D extends Flaeche3D {

	@Override
	protected double flaecheX(double u, double v) {
		return Math.cos(u) * Math.cos(v);
	}

	@Override
	protected double flaecheY(double u, double v) {
		return -Math.cos(u) * Math.sin(v);
	}

	@Override
	protected double flaecheZ(double u, double v) {
		return Math.sin(u);
	}

}
