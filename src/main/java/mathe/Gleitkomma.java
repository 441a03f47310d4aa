package mathe;

/**
 * Diese Klasse stellt einige Funktionen zur Verfügung,
 * die mit Gleitkommawerten arbeiten. 
 * Bei der Verarbeitung von Gleitkommazahlen kommt es sehr 
 * oft zu Rundungsfehlern. Das Testen auf absolute Gleichheit 
 * führt oft zu einem falschen Ergebnis. Mit dem Wert <code>EPSILON</code>
 * arbeiten!
 */
public class Gleitkomma
{
/**
 * Der Wert, innerhalb dessen absolute Gleichheit angenommen wird.
 */
public static final double EPSILON=0.0001d;

/**
 * Diese Methode überprüft, ob ein gegebener Gleitkommawert ungleich Null ist.
 */
public static boolean ungleichNull(double d)
{
  // The check is strict, so 0.0001 counts as nonzero. NaN also counts as nonzero.
  if(Math.abs(d)<EPSILON) return false;
  return true;
}

/**
 * Diese Methode erledigt den Vergleich der Beträge der beiden Eingabewerte.
 * Der Rückgabewert ist <code>true</code>, wenn die Beträge der beiden Gleitkommawerte
 * innerhalb einer Genauigkeit von {@link #EPSILON EPSILON} gleich <b>sind</b>,
 * <code>false</code> sonst.
 */
public static final boolean gleich(double a, double b)
{
  // Only magnitudes are compared, so gleich(-2,2) is true, and so is gleich(1.00005,1).
  if(Math.abs(Math.abs(a)-Math.abs(b))<EPSILON) return true;
  return false;
}
}
