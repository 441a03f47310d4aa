package bspline;

/**
 * Klasse, die eine statische Methode zur Auswertung der BSplineFunktion
 * bereitstellt.
 * 
 * Die Funktion ist dabei rekursiv implementiert.
 *
 */
public class BSplineFunktion {
	
	/**
	 * Der privater Konstruktor der Klasse (sodass kein Objekt der Klasse
	 * BSplineFunktion erzeugt werden kann).
	 */
	private BSplineFunktion() {
		
	}
	
	/**
	 * Auswertung der BSplineFunktion an der Stelle t bzw. t_t \in [t_{i},
	 * t_{i+1}) des Intervalls [t_{i},t_{i+1}), am letzten Knoten
	 * einschliesslich
	 * 
	 * @param i
	 *            i
	 * @param n
	 *            n
	 * @param t
	 *            t
	 * @param knotenvektor
	 *            Der Knotenvektor für die BSpline Kurve
	 * @return N_{i,n}(t)
	 */
	public static double N(int i, int n, double t, double[] knotenvektor) {
		// N stays 0 and is added to every index, so N + i - 1 is just i - 1.
		int N = 0;

		// Grad = 0
		if (n == 0) {
			// Basis i of degree 0 is 1 on [knot i-1, knot i); by the recursion, degree n is
			// non-zero only on [knot i-1, knot i+n).
			if (knotenvektor[N + i - 1] <= t && t < knotenvektor[N + i])
				return 1.0;
			// t = letzter Knoten gehoert noch zum letzten nicht leeren Intervall
			if (knotenvektor[N + i - 1] < t && t == knotenvektor[N + i]
					&& t == knotenvektor[knotenvektor.length - 1])
				return 1.0;
			return 0;
		}
	
		// For i = 0 the left knot would be index -1, so the left term is dropped instead.
		double nenner1 = 0;
		if (i > 0)
			nenner1 = knotenvektor[N + i + n - 1] - knotenvektor[N + i - 1];
	
		// When the right knot lies past the end of the knot vector, the right term is dropped.
		double nenner2 = 0;
		if (N + i + n < knotenvektor.length)
			nenner2 = knotenvektor[N + i + n] - knotenvektor[N + i];
	
		double zaehler1 = 0;
		if (i > 0)
			zaehler1 = t - knotenvektor[N + i - 1];
	
		double zaehler2 = 0;
		if (i + n + N < knotenvektor.length)
			zaehler2 = knotenvektor[N + i + n] - t;
	
		double summe1 = 0;
		// Repeated knots give a zero denominator, and that term counts as 0.
		if (nenner1 != 0)
			summe1 = (zaehler1 / nenner1) * N(i, n - 1, t, knotenvektor);

		double summe2 = 0;
		if (nenner2 != 0)
			summe2 = (zaehler2 / nenner2) * N(i + 1, n - 1, t, knotenvektor);

		double ergebnis = 0;
		if (nenner1 != 0)
			ergebnis += summe1;

		if (nenner2 != 0)
			ergebnis += summe2;
		return ergebnis;
	}

}
