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
 * In der abstrakten Klasse {@link KontrollpolygonKurve3D} sind die Methoden
 * zusammengefasst, die Kontrollpolygone (eine Polygonkurve) bzw. ein
 * Kontrollnetz (als Netz aus linear ineinander abgebildeten Polygonen),sowie
 * einen Satz von Punkten darstellen.<br />
 * <br/>
 * Da die Klasse von der abstrakten Klasse {@link Kurve3D} erbt, kann sie auch
 * fuer eigene Klassen verwendet werden, die von dieser abstrakten Klasse
 * erben.<br />
 * <br/>
 * <b>Hinweis:</b> Die Klasse {@link KontrollpolygonKurve3D} ist abstrakt. Sie
 * kann daher im Programmcode nicht verwendet werden, sondern muss vererbt
 * werden.<br/>
 */
public abstract class KontrollpolygonKurve3D extends Kurve3D {

	/**
	 * Erzeuge ein einzelnes Kontrollpolygon und dessen Darstellung
	 * 
	 * @param punkte
	 *            Punkte, die verbunden werden sollen
	 * @return Darstellung des Kontrollpolygons
	 */
	public Group kontrollPolygon(Point3d[] punkte) {
		// Joins the points in array order into one open strip. A Java 3D line strip needs at least
		// two vertices.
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
	 * Erzeuge eine Darstellung aller Kontrollpunkte
	 * 
	 * @param punktDicke
	 *            Radius der Kugeln fuer die Kontrollpunkte
	 * @param punkte
	 *            Punkte, die dargestellt werden sollen
	 * @param farbe
	 *            Farbe far die Kontrollpunkte
	 * 
	 * @return Darstellung der Kontrollpunkte
	 */
	public Group kontrollPunkte(float punktDicke, Point3d[] punkte, Color3f farbe) {
		// One appearance shared by every sphere gives all points the same colour.
		Material mat = new Material();
		mat.setAmbientColor(farbe);
		Appearance ap = new Appearance();
		ap.setMaterial(mat);

		TransformGroup tg = new TransformGroup();
		// One sphere per point, each centred at the origin and moved by its own transform group.
		// An empty array yields an empty group.
		for (int i = 0; i < punkte.length; i++) {
			Sphere einPunkt = new Sphere(punktDicke, ap);

			Transform3D t3temp = new Transform3D();
			t3temp.setTranslation(new Vector3d(punkte[i]));
			TransformGroup ttemp = new TransformGroup(t3temp);
			ttemp.addChild(einPunkt);
			tg.addChild(ttemp);
		}

		return tg;
	}
}
