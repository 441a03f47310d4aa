package kern;

import java.util.Vector;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Point3d;

/**
 * Die Klasse {@link Kurve3D} dient der Darstellung einer parametrisierten
 * Kurve, also einer Abbildung <br/>
 * <br/>
 * t → (x(t),y(t),z(t)), t Parameter <br/>
 * <br/>
 * <p>
 * Zur Nutzung der Klasse zunaechst eine eigene Klasse definieren, die von der
 * abstrakten Klasse {@link Kurve3D} erbt und die drei abstrakten Methoden
 * <br/>
 * <br/>
 * <code>protected double kurveX(double t);</code><br/>
 * <code>protected double kurveY(double t);</code><br/>
 * <code>protected double kurveZ(double t)</code><br/>
 * <br/>
 * implementiert.<br />
 * <br/>
 * Im Laufe des Praktikums wird es sich als sehr komfortabel erweisen, statt
 * der aktuellen Kurvenklasse eine parametrisierte Kurve <br/>
 * <br/>
 * <code>Kurve3D kurve;</code>
 * <br/>
 * <br/>
 * zu verwenden, die via Parameterzuweisung oder (besser) via Parametrisierung
 * die je aktuell zu betrachtende Kurve darstellt. </p>
 */
public abstract class Kurve3D {

	/**
	 * <code>kurveX()</code> berechnet den x-Anteil der parametrisierten
	 * Kurve.
	 * 
	 * @param t
	 *            Kurvenparameter
	 * @return x-Wert der Kurve an der Stelle t
	 */
	protected abstract double kurveX(double t);

	/**
	 * <code>kurveY()</code> berechnet den y-Anteil der parametrisierten
	 * Kurve.
	 * 
	 * @param t
	 *            Kurvenparameter
	 * @return y-Wert der Kurve an der Stelle t
	 */
	protected abstract double kurveY(double t);

	/**
	 * <code>kurveZ()</code> berechnet den z-Anteil der parametrisierten
	 * Kurve.
	 * 
	 * @param t
	 *            Kurvenparameter
	 * @return z-Wert der Kurve an der Stelle t
	 */
	protected abstract double kurveZ(double t);

	/**
	 * <code>kurve()</code> uebernimmt den Kurvenparameter <code>t</code>
	 * aus dem eigenen Koordiantensystem und gibt dieses als Dreipunkt
	 * <code>x, y, z</code> im Koordinatensystem des java3d-Universums
	 * returned.
	 * 
	 * @param t
	 *            Parameter
	 * @return Abbild in java3D-Koordinaten, also im rechtsdrehenden
	 *         x-y*-z*-Koordinatensystem
	 */
	public Point3d kurve(double t) {
		// Each coordinate function is evaluated separately at the same t.
		return new Point3d(kurveX(t), kurveY(t), kurveZ(t));
	}

	/**
	 * <code>segmente()</code> berechnet <code>anzahlSegmente</code>
	 * Geradenstuecke der Kurve, jeweils zwischen zwei aufeinander folgenden
	 * Parameterwerten. Die eigentliche Arbeit leistet die Methode
	 * {@link #kurve(double)}.
	 * 
	 * @param tAnfang
	 *            Startwert fuer den Kurvenparameter
	 * @param tEnde
	 *            Endwert fuer den Kurvenparameter
	 * @param anzahlSegmente
	 *            Anzahl der zu zeichnenden Segmente
	 * @return Ein Feld von {@link Point3d}, bestehend aus den zusammenhaengend
	 *         zu zeichnenden Segmentpunkten (in einer Reihe,
	 *         <code>2*anzahlSegmente</code> viele) als Startpunkte in gerader
	 *         und Endpunkte in ungerader Stellen der Punktreihung
	 */
	public Point3d[ ] segmente(double tAnfang, double tEnde, int anzahlSegmente) {
		// If anzahlSegmente is 0 and tEnde > tAnfang, the step becomes infinite. The loop then
		// runs once and yields one segment straight from tAnfang to tEnde.
		double tSchrittweite = (tEnde - tAnfang) / anzahlSegmente;
		Vector <Point3d> punkte = new Vector<Point3d>();
		
		// Every pass adds a start point and an end point, so shared ends appear twice, as a line
		// array expects. Example: 0..1 with 4 segments gives 8 points. If tEnde <= tAnfang, the
		// result is empty.
		for (double t = tAnfang; t<tEnde; t += tSchrittweite){
			punkte.add(kurve(t));

			// The last end point is clamped to tEnde, so rounding in the summed steps never draws
			// beyond the range.
			if(t+tSchrittweite>tEnde)
				punkte.add(kurve(tEnde));
			else
				punkte.add(kurve(t+tSchrittweite));
				
			
		}
				
		Point3d[] punkteArray = new Point3d[punkte.size()];
		punkte.copyInto(punkteArray);		
				
		return punkteArray; 
	}

	/**
	 * Visualisiert eine Kurve, die durch nahezu lueckenlose Segmente vom Typ
	 * <code>LineArray</code> ziemlich genau beschrieben wird. Die Suche nach
	 * der optimalen Segmentanzahl ueberlassen wir der verehrten Praktikumsleitung. Die
	 * Vorgehensweise verwendet ein <code>TransformGroup</code> als
	 * Aggregationselement der Segmente der Breite <code>2*(segmentanzahl+2)</code>. 
	 *  
	 * @param tAnfang
	 *            Anfangsparameter der parametrisierten Kurve
	 * @param tEnde
	 *            Endeparameter der parametrisierten Kurve
	 * @param tAnzahlSegmente
	 *            Anzahl der zu zeichnenden Kurvensegmente
	 * @return Graphisches Abbild der parametrisierten Kurve
	 */
	public Group segmentierteKurve(double tAnfang, double tEnde, int tAnzahlSegmente) {
		// The curve is drawn only up to tEnde - 0.001, so the exact end parameter is never
		// evaluated.
		double eps = .001;
		TransformGroup tg = new TransformGroup();
		Point3d[] segmente= segmente (tAnfang, tEnde - eps, tAnzahlSegmente);
						    
	   	// Room for two more segments than requested, so an extra short segment caused by rounding
	   	// in segmente still fits.
	   	LineArray kurve = new LineArray(2*(tAnzahlSegmente+2), GeometryArray.COORDINATES);
			
		kurve.setCoordinates(0, segmente);
		Shape3D shape = new Shape3D();
	    shape.addGeometry(kurve);
	    tg.addChild(shape);
	    return tg;
	}
}
