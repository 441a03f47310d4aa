/*
 * Traces the parabola y = x² in the plane z = 0, with x equal to t.
 */
package beispiele;

import kern.Kurve3D;

public class Parabel extends Kurve3D {

	@Override
	protected double kurveX(double t) {
		return t;
	}

	@Override
	protected double kurveY(double t) {
		return t * t;
	}

	@Override
	protected double kurveZ(double t) {
		return 0;
	}

}
