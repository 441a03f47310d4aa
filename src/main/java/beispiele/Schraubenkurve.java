/*
 * Helix around the z axis: each unit of t makes one full turn of the given radius while z rises by
 * hoehe.
 */
package beispiele;

import kern.Kurve3D;

public class Schraubenkurve extends Kurve3D {

	private double radius;
	private double hoehe;
	
	public Schraubenkurve(double radius, double hoehe) {
		this.radius = radius;
		this.hoehe = hoehe;
	}
	
	@Override
	protected double kurveX(double t) {
		// Example: t = 0.25 gives the point (0, radius, hoehe / 4).
		return radius * Math.cos(t * 2 * Math.PI);
	}

	@Override
	protected double kurveY(double t) {
		return radius * Math.sin(t * 2 * Math.PI);
	}

	@Override
	protected double kurveZ(double t) {
		return hoehe * t;
	}

}
