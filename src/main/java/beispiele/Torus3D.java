/*
 * Torus around the z axis: v turns around that axis, u around the tube, radius is the distance to
 * the tube's centre and dicke is the tube's radius.
 */
package beispiele;

import kern.Flaeche3D;

public class Torus3D extends Flaeche3D {

	private double radius;
	private double dicke;
	
	public Torus3D(double radius, double dicke) {
		this.radius = radius;
		this.dicke = dicke;
	}
	
	@Override
	protected double flaecheX(double u, double v) {
		// Example: u = 0, v = 0 gives x = radius + dicke, the outermost point.
		return radius*Math.cos(v) + dicke*Math.cos(v)*Math.cos(u);
	}

	@Override
	protected double flaecheY(double u, double v) {
		return radius*Math.sin(v) + dicke*Math.sin(v)*Math.cos(u);
	}

	@Override
	protected double flaecheZ(double u, double v) {
		return dicke * Math.sin(u);
	}

}
