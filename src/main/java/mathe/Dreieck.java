package mathe;

import javax.media.j3d.LineArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Diese Klasse repräsentiert ein Dreieck im Dreidimensionalen Raum.
 */
public class Dreieck
{
/**
 * Ecke A des Dreiecks
 */
Point3d A;

/**
 * Ecke B des Dreiecks
 */
Point3d B;

/**
 * Ecke C des Dreiecks
 */
Point3d C;

/**
 * Schwerpunkt des Dreiecks
 */
Point3d S;

/**
 * Normalenvektor des Dreiecks
 */
Vector3d n;

/**
 * Erzeugt ein Dreieck; der Normalenvektor wird erst bei Bedarf
 * berechnet.
 */
public Dreieck(Point3d A, Point3d B, Point3d C)
{
  // Only the references are stored. Moving a corner afterwards does not update a normal or
  // centroid that was already cached.
  this.A=A; this.B=B; this.C=C;
}

/**
 * Erzeugt ein Dreieck, wobei der Normalenvektor nicht neu ermittelt
 * wird, sondern mit dem gegebenen geladen wird.
 */
public Dreieck(Point3d A, Point3d B, Point3d C, Vector3d normale)
{
  this(A,B,C);
  // The given normal is used exactly as passed and is never normalized. Its length therefore
  // becomes the length of the line drawn by normale().
  n=normale;
}

/**
 * Liefert den Normalenvektor des erzeugten Dreiecks
 * @return Vector3d
 */
public Vector3d normalenvektor()
{
  // The normal is computed once and cached. The order A, B, C fixes its direction by the
  // right-hand rule. Collinear corners give a zero cross product, which has no unit length.
  if(n!=null) return n;
  Vector3d ab=new Vector3d(B); ab.sub(A);
  Vector3d ac=new Vector3d(C); ac.sub(A);
  n=new Vector3d();
  n.cross(ab,ac);
  n.normalize();
  return n;
}

/**
 * Liefert den Schwerpunkt des erzeugten Dreiecks als Punkt.
 * @return Point3d
 */
public Point3d schwerpunkt()
{
  if(S!=null) return S;
  Vector3d _s=new Vector3d();
  _s.add(A);_s.add(B);_s.add(C);
  // Example: A(0,0,0), B(3,0,0), C(0,3,0) give S(1,1,0).
  _s.scale(1/3d);
  S=new Point3d(_s);
  return S;
}

/**
 * Diese Methode generiert eine Linienmenge, die das Dreieck beim
 * Java3D-Rendering darstellt.
 * @param farbe in der das Dreieck gezeichnet werden soll.
 */
public Shape3D dreieck(Color3f farbe)
{
  // LineArray joins vertices in pairs, so the six entries form the separate edges AB, BC and CA.
  LineArray array=new LineArray(6,LineArray.COORDINATES|LineArray.COLOR_3|LineArray.NORMALS);
  array.setCoordinate(0,A);  array.setCoordinate(1,B);
  array.setCoordinate(2,B);  array.setCoordinate(3,C);
  array.setCoordinate(4,C);  array.setCoordinate(5,A);
  array.setColor(0,farbe);  array.setColor(1,farbe);
  array.setColor(2,farbe);  array.setColor(3,farbe);
  array.setColor(4,farbe);  array.setColor(5,farbe);
  Vector3f n=new Vector3f(normalenvektor());
  array.setNormal(0,n);  array.setNormal(1,n);
  array.setNormal(2,n);  array.setNormal(3,n);
  array.setNormal(4,n);  array.setNormal(5,n);
  return new Shape3D(array);
}

/**
 * Generiert ein Shape3D-Objekt aus dem Dreieck. Die Darstellung der Oberfläche wird
 * nicht ausgefüllt.
 * Das Dreieck wird in der Standardfarbe grün gezeichnet.
 * @return Shape3D
 */
public Shape3D dreieck()
{
  return dreieck(new Color3f(0f,1f,0f));
}

/**
 * Shape3D, das die Normale am Schwerpunkt darstellt.
 * @param farbe in der die Normale gezeichnet werden soll.
 * @return Shape3D
 */
public Shape3D normale(Color3f farbe)
{
  Vector3d normalenSpitze=new Vector3d(schwerpunkt());
  // The tip lies one normal length beyond the centroid, so a computed normal is drawn with length
  // 1.
  normalenSpitze.add(normalenvektor());
  LineArray array=new LineArray(2,LineArray.COORDINATES|LineArray.COLOR_3);
  array.setCoordinate(0,schwerpunkt());
  array.setCoordinate(1, new Point3d(normalenSpitze));
  array.setColor(0,farbe);
  array.setColor(1, farbe);
  return new Shape3D(array);
}

/**
 * Erzeugt eine gelbe Normale
 * @return Shape3D
 */
public Shape3D normale()
{
  return normale(new Color3f(1f,1f,0f));
}
}
