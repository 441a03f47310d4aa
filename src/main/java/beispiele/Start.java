/*
 * Maps an example name from the command line to an array of Java 3D groups and hands them to
 * Visualisierung3D for display. Without an argument, or when gruppen returns null for an unknown
 * name, main prints the list of names and returns. The curve and surface cases share static knot,
 * point and colour constants. The two B-spline curve cases use the same knots and control points,
 * so their drawings can be compared.
 */
package beispiele;

import javax.media.j3d.Group;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;

import kern.KontrollpolygonKurve3D;
import kern.Visualisierung3D;

/**
 * Die Klasse {@link Start} zeigt ein Beispiel in {@link Visualisierung3D}:
 * <br/>
 * <br/>
 * <code>java beispiele.Start NAME</code><br/>
 * <br/>
 * Ohne oder mit unbekanntem Namen werden die Namen der Beispiele ausgegeben.
 */
public class Start {

	/**
	 * Die Namen der Beispiele
	 */
	static final String[] NAMEN = { "Parabel", "Phong", "Schraubenkurve",
			"Rechteck3D", "Torus3D", "Kugel3D", "BSplineKurve3D",
			"DeBoorBSplineKurve3D", "BSplinePatch" };

	// Eine kubische BSpline Kurve fuer beide Auswertungen
	private static final double[] KNOTEN = { 0, 0, 0, 1, 2, 3, 3, 3 };
	/**
	 * Eight knots for degree 3 fit six points, since knots = points + degree - 1 (8 = 6 + 3 - 1),
	 * the same rule the B-spline tests check.
	 */
	private static final Point3d[] PUNKTE = { new Point3d(-0.8, -0.4, 0.0),
			new Point3d(-0.55, 0.4, 0.0), new Point3d(-0.1, 0.4, 0.0),
			new Point3d(0.15, -0.4, 0.0), new Point3d(0.45, -0.15, 0.0),
			new Point3d(0.7, 0.45, 0.3) };

	private static final Color3f GRUEN = new Color3f(0.0f, 1.0f, 0.0f);
	private static final Color3f GELB = new Color3f(1.0f, 1.0f, 0.0f);

	public static void main(String[] args) {
		// Only args[0] is read, and gruppen is skipped when there is no argument, so a missing
		// name and an unknown name both reach the usage branch.
		Group[] gruppen = args.length == 0 ? null : gruppen(args[0]);
		if (gruppen == null) {
			System.out.println("Aufruf: beispiele.Start NAME, mit NAME aus "
					+ String.join(", ", NAMEN));
			return;
		}
		// Constructing the object is enough to open the window; StartTest checks that exactly one
		// new Frame appears.
		new Visualisierung3D(gruppen);
	}

	/**
	 * Erzeugt die Darstellung des Beispiels.
	 * 
	 * @param name
	 *            Name des Beispiels
	 * @return Gruppen des Beispiels, <code>null</code> bei unbekanntem Namen
	 */
	static Group[] gruppen(String name) {
		switch (name) {
		case "Parabel":
			// The last argument is the segment count; with 40 segments the curve yields 80 line
			// vertices, as BeispieleTest's 2 * anzahl check implies.
			return new Group[] { new Parabel().segmentierteKurve(-0.8, 0.8, 40) };
		case "Phong":
			return new Group[] { new Phong(1).segmentierteKurve(-1, 1, 40),
					new Phong(5).segmentierteKurve(-1, 1, 40),
					new Phong(50).segmentierteKurve(-1, 1, 40) };
		case "Schraubenkurve":
			return new Group[] { new Schraubenkurve(0.5, 0.3)
					.segmentierteKurve(-2, 2, 160) };
		case "Rechteck3D":
			return new Group[] { new Rechteck3D().segmentierteFlaeche(-0.5,
					-0.5, 0.5, 0.5, 8, 8, GRUEN) };
		case "Torus3D":
			return new Group[] { new Torus3D(0.6, 0.2).segmentierteFlaeche(0, 0,
					2 * Math.PI, 2 * Math.PI, 16, 32, GRUEN) };
		case "Kugel3D":
			// Seven by twelve patches give 4 * 7 * 12 = 336 child nodes: two triangle shapes and
			// two normal lines per patch.
			return new Group[] { new Kugel3D().normalenIgel(0, 0, 2 * Math.PI,
					Math.PI, 7, 12, new Color3f(0.3f, 0.3f, 1.0f), GELB) };
		case "BSplineKurve3D":
			BSplineKurve3D kurve = new BSplineKurve3D(3, KNOTEN, PUNKTE);
			return kurveMitKontrollpolygon(kurve, kurve.tmin(), kurve.tmax());
		case "DeBoorBSplineKurve3D":
			DeBoorBSplineKurve3D deBoor = new DeBoorBSplineKurve3D(3, KNOTEN,
					PUNKTE);
			return kurveMitKontrollpolygon(deBoor, deBoor.tmin(), deBoor.tmax());
		case "BSplinePatch":
			// Six knots per direction with degree 3 call for four control points per direction (4
			// + 3 - 1 = 6), and the corner points are interpolated.
			double[] knoten = { 0, 0, 0, 1, 1, 1 };
			Point3d[][] netz = new Point3d[4][4];
			// The 4 x 4 grid spans -0.6 to 0.6 in x and y, and only the four inner points (i and j
			// both 1 or 2) are raised to z = 0.5, forming a bump.
			for (int i = 0; i < 4; i++)
				for (int j = 0; j < 4; j++)
					netz[i][j] = new Point3d(-0.6 + 0.4 * i, -0.6 + 0.4 * j,
							(i == 1 || i == 2) && (j == 1 || j == 2) ? 0.5 : 0.0);
			BSplinePatch patch = new BSplinePatch(3, 3, knoten, knoten, 4, 4,
					netz);
			return new Group[] {
					patch.segmentierteFlaeche(patch.umin(), patch.vmin(),
							patch.umax(), patch.vmax(), 12, 12, GRUEN),
					patch.kontrollPolygon(4, 4, netz),
					patch.kontrollPunkte(0.03f, 4, 4, netz, GELB) };
		// A null result is the signal main uses to print the usage line.
		default:
			return null;
		}
	}

	// Kurve mit Kontrollpolygon und Kontrollpunkten
	private static Group[] kurveMitKontrollpolygon(KontrollpolygonKurve3D kurve,
			double tmin, double tmax) {
		// PUNKTE is passed again rather than read from the curve, so the polygon matches the curve
		// only because both cases build the curve from this same array.
		return new Group[] { kurve.segmentierteKurve(tmin, tmax, 60),
				kurve.kontrollPolygon(PUNKTE),
				kurve.kontrollPunkte(0.03f, PUNKTE, GELB) };
	}
}
