package kern;

import com.sun.j3d.utils.geometry.Sphere;

import javax.media.j3d.Appearance;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineStripArray;
import javax.media.j3d.Material;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

/**
 * In der abstrakten Klasse {@link KontrollpolygonFlaeche3D} sind die Methoden
 * zusammengefasst, die Kontrollpolygone (eine Polygonkurve) bzw. ein
 * Kontrollnetz (als Netz aus linear ineinander abgebildeten Polygonen),sowie
 * einen Satz von Punkten darstellen.<br />
 * <br/>
 * Da die Klasse von der abstrakten Klasse {@link Flaeche3D} erbt, kann sie
 * auch fuer eigene Klassen verwendet werden, die von dieser abstrakten Klasse
 * erben.<br />
 * <br/>
 * <b>Hinweis:</b> Die Klasse {@link KontrollpolygonFlaeche3D} ist abstrakt.
 * Sie kann daher im Programmcode nicht verwendet werden, sondern muss vererbt
 * werden.<br/>
 */
public abstract class KontrollpolygonFlaeche3D extends Flaeche3D {

	/**
	 * Erzeuge ein einzelnes Kontrollpolygon und dessen Darstellung
	 * 
	 * @param punkte
	 *            Punkte, die verbunden werden sollen
	 * @return Darstellung des Kontrollpolygons
	 */
	private Group kontrollPolygon(Point3d[] punkte) {
		// All points are joined in array order into one open strip. A Java 3D line strip needs at
		// least two vertices.
		TransformGroup tg = new TransformGroup();

		int[] stripVertexCounts = { punkte.length };

		LineStripArray kurve = new LineStripArray(punkte.length, GeometryArray.COORDINATES,
				stripVertexCounts);
		kurve.setCoordinates(0, punkte);
		Shape3D shape = new Shape3D();
		shape.addGeometry(kurve);
		tg.addChild(shape);

		return tg;
	}

	/**
	 * Erzeuge eine Darstellung alle Kontrollpolygone bzw. des Kurvennetzes zum
	 * Kontrollnetz.
	 * 
	 * @param anzahlPunkteU
	 *            Anzahl der Kontrollpunkte in u-Richtung
	 * @param anzahlPunkteV
	 *            Anzahl der Kontrollpunkte in v-Richtung
	 * @param punkte
	 *            Punktematrix ( anzahlPunkteU x anzahlPunkteV ) in
	 *            y-z-x*-Koordinaten
	 * @return Darstellung des Kontrollnetzes
	 */
	public Group kontrollPolygon(int anzahlPunkteU, int anzahlPunkteV,
			Point3d[][] punkte) {
		// The net consists of anzahlPunkteU + anzahlPunkteV polylines.
		TransformGroup tg = new TransformGroup();

		// Erstelle jeweils ein Kontrollpolygon fuer ein u-Wert
		for (int i = 0; i < anzahlPunkteU; i++) {
			// Each row punkte[i] is passed whole, so its full length is drawn, not only its first
			// anzahlPunkteV entries.
			tg.addChild(kontrollPolygon(punkte[i]));
		}
		Point3d[] reihe = null;

		// erstelle fuer alle Punkte mit gleichem v-Wert ein Kontrollpolygone
		for (int v = 0; v < anzahlPunkteV; v++) {
			// A new array per column, because each polyline takes its points at creation. punkte
			// must have at least anzahlPunkteU rows, each holding at least anzahlPunkteV points.
			reihe = new Point3d[anzahlPunkteU];
			for (int u = 0; u < anzahlPunkteU; u++) {
				reihe[u] = (punkte[u][v]);
			}
			tg.addChild(kontrollPolygon(reihe));
		}

		return tg;
	}

	/**
	 * Erzeuge eine Darstellung aller Kontrollpunkte.
	 * 
	 * @param punktDicke
	 *            Radius der Kugeln fuer die Kontrollpunkte
	 * @param anzahlU
	 *            Anzahl der Kontrollpunkte in u-Richtung
	 * @param anzahlV
	 *            Anzahl der Kontrollpunkte in v-Richtung
	 * @param punkte
	 *            Punktematrix ( anzahlU x anzahlV ) in
	 *            y-z-x*-Koordinaten
	 * @param farbe
	 *            Farbe far die Kontrollpunkte
	 * @return Darstellung des Netzes der Kontrollpunkte
	 */
	public Group kontrollPunkte(float punktDicke, int anzahlU, int anzahlV,
			Point3d[][] punkte, Color3f farbe) {
		// One appearance is shared by all spheres, so every control point has the same colour.
		Material mat = new Material();
		mat.setAmbientColor(farbe);
		Appearance ap = new Appearance();
		ap.setMaterial(mat);

		TransformGroup tg = new TransformGroup();
		for (int i = 0; i < anzahlU; i++) {
			for (int j = 0; j < anzahlV; j++) {
				// Each sphere is built around the origin and moved into place by its own transform
				// group. A 4 x 3 matrix therefore yields 12 such groups.
				Sphere einPunkt = new Sphere(punktDicke, ap);

				Transform3D t3temp = new Transform3D();
				t3temp.setTranslation(new Vector3d(punkte[i][j]));
				TransformGroup ttemp = new TransformGroup(t3temp);
				ttemp.addChild(einPunkt);
				tg.addChild(ttemp);
			}
		}

		return tg;
	}
}
