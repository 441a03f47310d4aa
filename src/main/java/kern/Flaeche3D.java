package kern;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineAttributes;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TransformGroup;
import javax.media.j3d.TriangleArray;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

import mathe.Dreieck;

/**
 * Die Klasse {@link Flaeche3D} dient der Darstellung einer nicht degenerierten
 * parametrisierten Elementarflaeche im Raum, also einer Abbildung <br/>
 * <br/>
 * <img src="Flaeche3D.png" /> <br/>
 * <br/>
 * 
 * Zur Nutzung der Klasse zunaechst eine eigene Klasse definieren, die von der
 * abstrakten Klasse {@link Flaeche3D} erbt und die drei abstrakten Methoden
 * <br/>
 * <br/>
 * <code>protected double flaecheX(double u, double v);</code><br/>
 * <code>protected double flaecheY(double u, double v);</code><br/>
 * <code>protected double flaecheZ(double u, double v)</code><br/>
 * <br/>
 * implementiert.<br />
 * <br/>
 * Im Laufe des Praktikums wird es sich als sehr komfortabel erweisen, statt
 * der aktuellen Flaeche eine parametrisierte Flaeche <br/>
 * <br/>
 * <code>Flaeche3D flaeche;</code>
 * <br/>
 * <br/>
 * zu verwenden, die via Parameterzuweisung oder (besser) via Parametrisierung
 * die je aktuell zu betrachtende Flaeche darstellt.<br/>
 * <br/>
 * 
 * <p>
 * Sollen nicht nur Flaechen bzw. Segmente von Flaechen gezeichnet werden,
 * sondern zusaetzlich z.B. Normalen in den Segmentpunkten zur Anschauung, so
 * bietet sich z.B.<br />
 * <br/>
 * <code>Group g = fl.normalenIgel(0, 0, 2 * Math.PI, Math.PI, 7, 12, new Color3f(0.0f, 0.0f, 0.2f), new Color3f(0.2f, 0.0f ,0.0f));</code>
 * <br/>
 * <br/>
 * als kleine Drahtgitterdarstellung mit Reopraesentanten der Tangentialebenen
 * und Normalen in den Segmentpunkten an. (Nur so nebenbei gesagt).</p>
 * 
 * 
 */
public abstract class Flaeche3D {
	/**
	 * Negative on purpose: the loop bounds below become end - step + 0.001. A last patch start
	 * that rounding pushed slightly past end - step is still drawn. The tolerance is absolute and
	 * does not scale with the step.
	 */
	private double eps = -0.001;

	/**
	 * <code>flaecheX()</code> berechnet den x-Anteil der
	 * parametrisierten Flaeche im Punkt (u,v).
	 * 
	 * @param u
	 *            Parameter uf der x- bzw. horizontalen Achse
	 * @param v
	 *            Parameter auf der y- bzw. vertikalen Achse
	 * @return x-Wert im Parameterpunkt (u,v)
	 */
	protected abstract double flaecheX(double u, double v);

	/**
	 * <code>flaecheY()</code> berechnet den y-Anteil der
	 * parametrisierten Flaeche im Punkt (u,v).
	 * 
	 * @param u
	 *            Parameter uf der x- bzw. horizontalen Achse
	 * @param v
	 *            Parameter auf der y- bzw. vertikalen Achse
	 * @return y-Wert im Parameterpunkt (u,v)
	 */
	protected abstract double flaecheY(double u, double v);

	/**
	 * <code>flaecheZ()</code> berechnet den z-Anteil der
	 * parametrisierten Flaeche im Punkt (u,v).
	 * 
	 * @param u
	 *            Parameter uf der x- bzw. horizontalen Achse
	 * @param v
	 *            Parameter auf der y- bzw. vertikalen Achse
	 * @return z-Wert im Parameterpunkt (u,v)
	 */
	protected abstract double flaecheZ(double u, double v);

	/**
	 * <code>flaeche()</code> uebernimmt den <br/>
	 * <br/>
	 * <img src="Flaeche3D.png" /> <br/>
	 * <br/>
	 * 
	 * aus dem Parameterpunkt <br/>
	 * <br/>
	 * 
	 * (u,v) <br/>
	 * <br/>
	 * 
	 * (als zwei double-Werte) in dem eigenen Koordinatensystem und gibt
	 * dieses als Dreipunkt <code>x, y, z</code> im Koordinatensystem des
	 * java3d-Universums returned.
	 * 
	 * @param u
	 *            Parameter uf der x- bzw. horizontalen Achse
	 * @param v
	 *            Parameter auf der y- bzw. vertikalen Achse
	 * @return Abbild in java3D-Koordinaten, also im rechtsdrehenden x-y*-z*
	 *         -Koordinatensystem
	 */
	public Point3d flaeche(double u, double v) {
		// The three coordinate functions are called separately with the same (u, v), and each call
		// returns a new point.
		return new Point3d(flaecheX(u, v), flaecheY(u, v), flaecheZ(u, v));
	}

	/**
	 * Gibt die vier Eckpunkte des Flaechenstuecks zurueck, das im
	 * Parameterraum durch [uAnfang,uEnde]x[vAnfang,vEnde] gegeben ist.
	 * 
	 * @param uAnfang
	 *            u-Anfang
	 * @param vAnfang
	 *            v-Anfang
	 * @param uEnde
	 *            u-Ende
	 * @param vEnde
	 *            v-Ende
	 * @return Eckpunkte des Stuecks
	 */
	public Point3d[] flaechenstueck(double uAnfang, double vAnfang,
			double uEnde, double vEnde) {
		Point3d[] punkte = new Point3d[4];

		// Corners run round the parameter rectangle: (uAnfang,vAnfang), (uEnde,vAnfang),
		// (uEnde,vEnde), (uAnfang,vEnde). Both segmenting methods split each patch along the
		// diagonal from corner 0 to corner 2 and rely on this order.
		punkte[0] = flaeche(uAnfang, vAnfang);
		punkte[1] = flaeche(uEnde, vAnfang);
		punkte[2] = flaeche(uEnde, vEnde);
		punkte[3] = flaeche(uAnfang, vEnde);

		return punkte;
	}

	/**
	 * Visualisiert das durch [u_anfang,u_ende]x[v_anfang,v_ende] gegebene
	 * Flaechenstueck, das durch TRIANGLES im Parameterraum von uAnzahlSeiten x
	 * vAnzahlSeiten moeglichst gleichmaessig verteilt werden.
	 * 
	 * @param uAnfang
	 *            u-Anfang
	 * @param vAnfang
	 *            v-Anfang
	 * @param uEnde
	 *            u-Ende
	 * @param vEnde
	 *            v-Ende
	 * @param uAnzahlSegmente
	 *            Anzahl der Segmente in u-Richtung
	 * @param vAnzahlSegmente
	 *            Anzahl der Segmente in v-Richtung
	 * @param farbe
	 *            Farbe der Flaeche
	 * @return Graphisches Abbild einer parametrisierten Flaeche
	 */
	public Group segmentierteFlaeche(double uAnfang, double vAnfang,
			double uEnde, double vEnde, int uAnzahlSegmente,
			int vAnzahlSegmente, Color3f farbe) {
		TransformGroup tg = new TransformGroup();

		// Width of one patch in parameter space. For example, 0..2π with 4 segments gives a step
		// of π/2.
		double uSchrittweite = (uEnde - uAnfang) / uAnzahlSegmente;
		double vSchrittweite = (vEnde - vAnfang) / vAnzahlSegmente;

		int index = 0; // Triangulierungsindex
		int anzahlPatches = uAnzahlSegmente * vAnzahlSegmente;
		// Each patch becomes two triangles of three vertices, hence 6 vertices. For example, 7 x
		// 12 segments need 504 vertices.
		TriangleArray triangulierung = new TriangleArray(6 * anzahlPatches, // Punkte
																			// pro
																			// Patch
				GeometryArray.COORDINATES | GeometryArray.NORMALS | GeometryArray.COLOR_3);

		// Example: from 0 to 2π with step π/2, u takes 0, π/2, π and 3π/2. The bound is 3π/2 +
		// 0.001, so there are exactly four columns despite rounding in the summed steps.
		for (double u = uAnfang; u <= uEnde - uSchrittweite - eps; u += uSchrittweite) {
			for (double v = vAnfang; v <= vEnde - vSchrittweite - eps; v += vSchrittweite) {

				double utemp = 0;
				double vtemp = 0;
				// Clamping keeps the far edge of the last patch from reaching beyond uEnde or
				// vEnde when the tolerance let a start value slightly past the bound through.
				if (u + uSchrittweite > uEnde) {
					utemp = uEnde;
				} else {
					utemp = u + uSchrittweite;
				}
				if (v + vSchrittweite > vEnde) {
					vtemp = vEnde;
				} else {
					vtemp = v + vSchrittweite;
				}
				Point3d[] patch = flaechenstueck(u, v, utemp, vtemp);
				// Triangle 1 setzen
				triangulierung.setCoordinate(index, patch[0]);
				triangulierung.setCoordinate(index + 1, patch[1]);
				triangulierung.setCoordinate(index + 2, patch[2]);
				index += 3;
				// Triagnle 2 setzen
				triangulierung.setCoordinate(index, patch[0]);
				triangulierung.setCoordinate(index + 1, patch[2]);
				triangulierung.setCoordinate(index + 2, patch[3]);
				index += 3;
			}
		}

		// Only vertex coordinates are written. The appearance below draws them as a wire mesh.
		Shape3D shape = new Shape3D(triangulierung, createAppearance(farbe));
		tg.addChild(shape);

		return tg;
	}

	/**
	 * Zerlegt das Flaechenstueck in Dreiecke und stellt jedes Dreieck
	 * zusammen mit seiner Normale dar.
	 * 
	 * @param uAnfang
	 * @param vAnfang
	 * @param uEnde
	 * @param vEnde
	 * @param uAnzahlSegmente
	 * @param vAnzahlSegmente
	 * @param segmentFarbe
	 * @param normalenFarbe
	 * @return Flaechenstueck
	 */
	public Group normalenIgel(double uAnfang, double vAnfang, double uEnde,
			double vEnde, int uAnzahlSegmente, int vAnzahlSegmente,
			Color3f segmentFarbe, Color3f normalenFarbe) {
		Dreieck dreieck = null;
		TransformGroup tg = new TransformGroup();

		double uSchrittweite = (uEnde - uAnfang) / uAnzahlSegmente;
		double vSchrittweite = (vEnde - vAnfang) / vAnzahlSegmente;

		// Same loop bounds and clamping as in segmentierteFlaeche, so both methods cover the same
		// patches for the same arguments.
		for (double u = uAnfang; u <= uEnde - uSchrittweite - eps; u += uSchrittweite) {
			for (double v = vAnfang; v <= vEnde - vSchrittweite - eps; v += vSchrittweite) {

				double utemp = 0;
				double vtemp = 0;
				if (u + uSchrittweite > uEnde) {
					utemp = uEnde;
				} else {
					utemp = u + uSchrittweite;
				}
				if (v + vSchrittweite > vEnde) {
					vtemp = vEnde;
				} else {
					vtemp = v + vSchrittweite;
				}
				Point3d[] patch = flaechenstueck(u, v, utemp, vtemp);

				// Same split into corners 0,1,2 and 0,2,3 as the triangle array. Each triangle
				// adds two children, so nU x nV patches give 4·nU·nV children.
				dreieck = new Dreieck(patch[0], patch[1], patch[2]);
				tg.addChild(dreieck.dreieck(segmentFarbe));
				tg.addChild(dreieck.normale(normalenFarbe));
				dreieck = new Dreieck(patch[0], patch[2], patch[3]);
				tg.addChild(dreieck.dreieck(segmentFarbe));
				tg.addChild(dreieck.normale(normalenFarbe));
			}
		}

		return tg;
	}

	// Renderingattribute fuer Flaeche
	private Appearance createAppearance(Color3f farbe) {
		Appearance app = new Appearance();
		Material mat = new Material();
		mat.setAmbientColor(farbe);
		// The colour comes only from the ambient term. The diffuse part is kept dark so the
		// directional lights barely tint the lines.
		mat.setDiffuseColor(0.1f, 0.1f, 0.1f);
		app.setMaterial(mat);
		LineAttributes la = new LineAttributes();
		la.setLineWidth(0.75f);
		app.setLineAttributes(la);

		PolygonAttributes pattr = new PolygonAttributes();
		// Only triangle edges are drawn. Without culling, triangles facing away from the viewer
		// stay visible, so winding never hides part of the mesh.
		pattr.setPolygonMode(PolygonAttributes.POLYGON_LINE);
		pattr.setCullFace(PolygonAttributes.CULL_NONE);

		app.setPolygonAttributes(pattr);

		return app;
	}
}
