package bspline;

import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

/**
 * Die Klasse BSplineFlaeche realisiert eine BSpline Fläche, die durch Grade,
 * Knotenvektoren und Kontrollpunkte in U und V Richtung definiert wird.
 * 
 */
public class BSplineFlaeche {

	private Point3d[][] kontrollpunkte = null;
	private double[] knotenvektorU = null;
	private double[] knotenvektorV = null;

	private int gradU;
	private int gradV;

	private int anzahlPunkteU;
	private int anzahlPunkteV;

	/**
	 * Erzeugen einer BSpline Fläche.
	 * 
	 * @param gradU Grad der BSpline Fläche in U Richtung
	 * @param gradV Grad der BSpline Fläche in V Richtung
	 * @param knotenvektorU Der Knotenvektor für die BSpline Fläche in U Richtung
	 * @param knotenvektorV Der Knotenvektor für die BSpline Fläche in V Richtung
	 * @param anzahlPunkteU Anzahl der Kontrollpunkte in U Richtung
	 * @param anzahlPunkteV Anzahl der Kontrollpunkte in V Richtung
	 * @param kontrollpunkte Die Kontrollpunkte der BSpline Fläche.
	 */
	public BSplineFlaeche(int gradU, int gradV, double[] knotenvektorU, double[] knotenvektorV,
			int anzahlPunkteU, int anzahlPunkteV, Point3d[][] kontrollpunkte) {
		this.gradU = gradU;
		this.gradV = gradV;
		this.knotenvektorU = knotenvektorU;
		this.knotenvektorV = knotenvektorV;
		this.kontrollpunkte = kontrollpunkte;
		this.anzahlPunkteU = anzahlPunkteU;
		this.anzahlPunkteV = anzahlPunkteV;

		// Each direction follows the same length rule as BSpline. The shape of kontrollpunkte is
		// not checked; it must be at least anzahlPunkteU × anzahlPunkteV.
		if (knotenvektorU.length != anzahlPunkteU + gradU - 1)
			throw new RuntimeException("Knotenvektor oder kontrollpunkte in U haben die falsche Länge: es gilt #knotenvektor = #kontrollpunkte + grad - 1.");
		if (knotenvektorV.length != anzahlPunkteV + gradV - 1)
			throw new RuntimeException("Knotenvektor oder kontrollpunkte in V haben die falsche Länge: es gilt #knotenvektor = #kontrollpunkte + grad - 1.");
		
	}

	/**
	 * Auswertung der BSpline Fläche an der Stelle u,v
	 * mithilfe der N Funktion
	 * 
	 * @param u
	 *            u Wert
	 * @param v
	 *            v Wert
	 * @return X(u,v)
	 */
	public Point3d X(double u, double v) {
		Vector3d ergebnis = new Vector3d();
		for (int i = 0; i < anzahlPunkteU; i++) {
			for (int j = 0; j < anzahlPunkteV; j++) {
				// Tensor product: point [i][j] is weighted by basis i in u times basis j in v.
				// Both factors are recomputed for every pair, so the cost grows with U·V.
				Vector3d temp = new Vector3d(kontrollpunkte[i][j]);
				temp.scale(BSplineFunktion.N(j, gradV, v, knotenvektorV));
				temp.scale(BSplineFunktion.N(i, gradU, u, knotenvektorU));
				ergebnis.add(temp);
			}
		}
		return new Point3d(ergebnis);
	}

	/**
	 * Liefert den Parameterwert für u, ab dem die BSpline definiert ist.
	 * 
	 * @return umin
	 */
	public double umin() {
		// Same range rule as the curve; gradU 2 with 5 knots gives u from knot 1 to knot 3.
		return knotenvektorU[gradU-1];
	}

	/**
	 * Liefert den Parameterwert für u, bis zu dem die BSpline definiert ist.
	 * 
	 * @return umax
	 */
	public double umax() {
		return knotenvektorU[knotenvektorU.length - gradU];
	}

	/**
	 * Liefert den Parameterwert für v, ab dem die BSpline definiert ist.
	 * 
	 * @return vmin
	 */
	public double vmin() {
		return knotenvektorV[gradV-1];
	}

	/**
	 * Liefert den Parameterwert für v, bis zu dem die BSpline definiert ist.
	 * 
	 * @return vmax
	 */
	public double vmax() {
		return knotenvektorV[knotenvektorV.length - gradV];
	}
}
