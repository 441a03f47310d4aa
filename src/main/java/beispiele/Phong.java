/*
 * Plots y = cos(πt/2)^n in the plane z = 0; e.g. n = 2, t = 0.5 gives y = 0.5.
 */
package beispiele;

import kern.Kurve3D;

public class Phong extends Kurve3D {

	int n;
	
	public Phong(int n) {
		this.n = n;
	}
	
	@Override
	protected double kurveX(double t) {
		return t;
	}

	@Override
	protected double kurveY(double t) {
		return Math.pow( Math.cos(t * .5*Math.PI), n);
	}

	@Override
	protected double kurveZ(double t) {
		return 0;
	}

}
