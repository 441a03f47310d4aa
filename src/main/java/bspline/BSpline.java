package bspline;

import java.util.Arrays;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

/**
 * Die Klasse BSpline realisiert eine BSpline Kurve, die durch Grad,
 * Knotenvektor und Kontrollpunkte definiert wird.
 * 
 */
public class BSpline {

	private double[] knotenvektor;
	private Point3d[] kontrollpunkte;

	private int n;

	/**
	 * Erzeugen einer BSpline Kurve.
	 * 
	 * @param grad
	 *            Grad der BSpline Kurve
	 * @param knotenvektor
	 *            Der Knotenvektor für die BSpline Kurve
	 * @param kontrollpunkte
	 *            Die Kontrollpunkte der BSpline Kurve.
	 */
	public BSpline(int grad, double[] knotenvektor, Point3d[] kontrollpunkte) {
		this.n = grad;
		this.kontrollpunkte = kontrollpunkte;
		this.knotenvektor = knotenvektor;
		// The knot vector holds grad - 1 more entries than control points; grad 3 with 4 points
		// needs 6 knots.
		if (knotenvektor.length != kontrollpunkte.length + grad - 1)
			throw new RuntimeException(
					"Knotenvektor oder kontrollpunkte haben die falsche Länge: es gilt #knotenvektor = #kontrollpunkte + grad - 1.");
	}

	/**
	 * Auswertung der BSpline an der Stelle t mithilfe des deBoor Algorithmus
	 * 
	 * @param t
	 *            t Wert
	 * @return X(t)
	 */
	public Point3d deBoor(double t) {
		// Needs grad >= 1. l stays within [n - 1, #kontrollpunkte - 2] so both slices below fit
		// the arrays. The loop stops at the first l with knot l+1 > t; t outside [tmin, tmax] uses
		// the first or last interval.
		int l = n - 1; // Knotenintervall [k_l, k_(l+1)), das t enthaelt
		while (l < kontrollpunkte.length - 2 && knotenvektor[l + 1] <= t)
			l++;
		// Takes the 2n knots around the interval and the n + 1 control points acting on it; grad 3
		// with l = 2 gives knots 0..5 and points 0..3.
		return deBoor(0, t, Arrays.copyOfRange(knotenvektor, l - n + 1, l + n + 1),
				Arrays.copyOfRange(kontrollpunkte, l - n + 1, l + 2));

	}

	/**
	 * Auswertung der BSpline an der Stelle t ohne den deBoor Algorithmus
	 * mithilfe der N Funktion
	 * 
	 * @param t
	 *            t Wert
	 * @return X(t)
	 */
	public Point3d X(double t) {
		Vector3d ergebnis = new Vector3d();
		// Sums every basis function, not only the n + 1 non-zero ones, so the cost grows with the
		// number of control points.
		for (int i = 0; i <= kontrollpunkte.length - 1; i++) {
			Vector3d temp = new Vector3d(kontrollpunkte[i]);
			temp.scale(BSplineFunktion.N(i, n, t, knotenvektor));
			ergebnis.add(temp);
		}
		return new Point3d(ergebnis);
	}

	/**
	 * Rekursive Funktion um die BSpline mithilfe des deBoors Algorithmus an der
	 * Stelle t auszuwerten.
	 * 
	 * @param iteration
	 *            0, 1, 2, 3, ..., n
	 * @param t
	 *            t Wert
	 * @param knotenvektorIntervall
	 *            Wird für die rekursive Implementierung benötigt: enthält den
	 *            Teilknotenvektor
	 * @param kontrollpunktIntervall
	 *            Wird für die rekursive Implementierung benötigt: enthält die
	 *            zugeordneten Kontrollpunkte
	 * @return Gibt einen Punkt (3D) an der BSpline zum Parameter t zurück.
	 */
	private Point3d deBoor(int iteration, double t,
			double[] knotenvektorIntervall, Point3d[] kontrollpunktIntervall) {
		if (knotenvektorIntervall.length < 2)
			throw new RuntimeException(
					"Knotenvektor hat weniger als 2 Elemente!");
		double[] links = new double[knotenvektorIntervall.length - 1];
		double[] rechts = new double[knotenvektorIntervall.length - 1];
		Point3d[] plinks = new Point3d[kontrollpunktIntervall.length - 1];
		Point3d[] prechts = new Point3d[kontrollpunktIntervall.length - 1];

		for (int i = 0; i < knotenvektorIntervall.length - 1; i++) {
			links[i] = knotenvektorIntervall[i];
			rechts[i] = knotenvektorIntervall[i + 1];
		}
		for (int i = 0; i < kontrollpunktIntervall.length - 1; i++) {
			plinks[i] = kontrollpunktIntervall[i];
			prechts[i] = kontrollpunktIntervall[i + 1];
		}

		// The two knots in the denominator must differ, otherwise the weights become NaN or
		// infinite.
		double tlinks = ((knotenvektorIntervall[n] - t) / (knotenvektorIntervall[n] - knotenvektorIntervall[n - iteration - 1]));
		double trechts = ((t - knotenvektorIntervall[n - iteration - 1]) / (knotenvektorIntervall[n] - knotenvektorIntervall[n - iteration - 1]));

		// At iteration n - 1 only two control points remain and are blended directly, which ends
		// the recursion.
		if (iteration == n - 1) {
			Vector3d b = new Vector3d();
			Vector3d p0 = new Vector3d(kontrollpunktIntervall[0]);
			Vector3d p1 = new Vector3d(kontrollpunktIntervall[kontrollpunktIntervall.length - 1]);

			p0.scale(tlinks);
			p1.scale(trechts);

			b.add(p0);
			b.add(p1);
			return new Point3d(b);
		}
		Vector3d b = new Vector3d();

		// links drops the last knot and point, rechts the first, so each level shrinks both arrays
		// by one.
		Vector3d p0 = new Vector3d(deBoor(iteration + 1, t, links, plinks));
		Vector3d p1 = new Vector3d(
				deBoor(iteration + 1, t, rechts, prechts));

		p0.scale(tlinks);
		p1.scale(trechts);

		b.add(p0);
		b.add(p1);
		return new Point3d(b);
	}

	/**
	 * Liefert den Parameterwert für t, ab dem die BSpline definiert ist.
	 * 
	 * @return tmin
	 */
	public double tmin() {
		// grad 3 with 6 knots gives tmin = knot 2 and tmax = knot 3.
		return knotenvektor[n-1];
	}

	/**
	 * Liefert den Parameterwert für t, bis zu dem die BSpline definiert ist.
	 * 
	 * @return tmax
	 */
	public double tmax() {
		return knotenvektor[knotenvektor.length - n];
	}

	/**
	 * 
	 * @return imin
	 */
	public int imin() {
		return n-1;
	}

	/**
	 * 
	 * @return imax
	 */
	public int imax() {
		return knotenvektor.length - n;
	}
}
