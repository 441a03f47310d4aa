/*
 * Builds example geometry and checks that the Java 3D vertices lie on the intended curve or
 * surface and that groups have the expected child counts. The curve and torus tests read vertices
 * through geometrie, which takes the last geometry of the first child's Shape3D. The B-spline
 * patch test also checks corner interpolation and where each control point marker is placed.
 */
package beispiele;

import static org.junit.Assert.assertEquals;

import javax.media.j3d.GeometryArray;
import javax.media.j3d.Group;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class BeispieleTest {

	private static final Color3f FARBE = new Color3f(0.0f, 1.0f, 0.0f);

	// die zuletzt angefuegte Geometrie der Form im ersten Kind
	private static GeometryArray geometrie(Group g) {
		// The cast requires the first child to be a Shape3D, otherwise a ClassCastException ends
		// the test.
		Shape3D form = (Shape3D) g.getChild(0);
		return (GeometryArray) form.getGeometry(form.numGeometries() - 1);
	}

	private static void assertPunkt(Point3d erwartet, Point3d p, double delta) {
		// Comparing the distance instead of each coordinate lets one tolerance cover all three
		// axes.
		assertEquals(0.0, erwartet.distance(p), delta);
	}

	@Test
	public void kurveAusZusammenhaengendenSegmentenAufDerParabel() {
		int anzahl = 20;
		GeometryArray linien = geometrie(new Parabel().segmentierteKurve(-1, 1, anzahl));
		// Segments are stored as separate vertex pairs, so 20 segments give 40 coordinates.
		Point3d[] p = new Point3d[2 * anzahl];
		for (int i = 0; i < p.length; i++) {
			p[i] = new Point3d();
			linien.getCoordinate(i, p[i]);
			assertEquals(p[i].x * p[i].x, p[i].y, 1e-6);
		}
		// The curve starts at t = -1, which on y = x * x is (-1, 1, 0).
		assertPunkt(new Point3d(-1, 1, 0), p[0], 1e-6);
		// Vertices 1 and 2, 3 and 4, and so on must coincide, meaning each segment ends where the
		// next one starts.
		for (int i = 1; i + 1 < p.length; i += 2)
			assertPunkt(p[i], p[i + 1], 1e-6);
		// The last vertex lies at x = 0.999, so the sampling stops 0.001 before the upper bound.
		assertEquals(1 - .001, p[p.length - 1].x, 1e-6); // bis tEnde - eps
	}

	@Test
	public void flaecheAusDreieckenAufDemTorus() {
		double radius = 0.6, dicke = 0.2;
		GeometryArray dreiecke = geometrie(new Torus3D(radius, dicke).segmentierteFlaeche(0, 0,
				2 * Math.PI, 2 * Math.PI, 8, 12, FARBE));
		// 8 x 12 patches, each two triangles of three vertices, give 6 * 96 = 576 vertices.
		assertEquals(6 * 8 * 12, dreiecke.getVertexCount());
		Point3d p = new Point3d();
		for (int i = 0; i < dreiecke.getVertexCount(); i++) {
			dreiecke.getCoordinate(i, p);
			// r is the distance from the tube's centre circle, so every vertex must satisfy r² +
			// z² = 0.2² = 0.04.
			double r = Math.hypot(p.x, p.y) - radius;
			assertEquals(dicke * dicke, r * r + p.z * p.z, 1e-6);
		}
	}

	@Test
	public void normalenIgelZeichnetZweiDreieckeUndZweiNormalenJePatch() {
		Group igel = new Kugel3D().normalenIgel(0, 0, 2 * Math.PI, Math.PI, 7, 12, FARBE, FARBE);
		assertEquals(4 * 7 * 12, igel.numChildren());
		Point3d p = new Point3d();
		// Children come in pairs: a shape of six vertices (two triangles) followed by a normal
		// line of two vertices.
		for (int i = 0; i < igel.numChildren(); i += 2) {
			GeometryArray dreieck = (GeometryArray) ((Shape3D) igel.getChild(i)).getGeometry();
			assertEquals(6, dreieck.getVertexCount());
			dreieck.getCoordinate(0, p);
			assertEquals(1.0, new Vector3d(p).length(), 1e-6); // auf der Einheitskugel
			assertEquals(2, ((GeometryArray) ((Shape3D) igel.getChild(i + 1)).getGeometry()).getVertexCount());
		}
	}

	@Test
	public void bSplinePatchMitKontrollnetzUndKontrollpunkten() {
		double[] knoten = { 0, 0, 0, 1, 1, 1 };
		Point3d[][] netz = new Point3d[4][4];
		for (int i = 0; i < 4; i++)
			for (int j = 0; j < 4; j++)
				netz[i][j] = new Point3d(i, j, (i + j) % 2);
		BSplinePatch patch = new BSplinePatch(3, 3, knoten, knoten, 4, 4, netz);
		// A single cubic patch interpolates its four corner control points.
		assertPunkt(netz[0][0], patch.flaeche(patch.umin(), patch.vmin()), 1e-6);
		assertPunkt(netz[3][0], patch.flaeche(patch.umax(), patch.vmin()), 1e-6);
		assertPunkt(netz[0][3], patch.flaeche(patch.umin(), patch.vmax()), 1e-6);
		assertPunkt(netz[3][3], patch.flaeche(patch.umax(), patch.vmax()), 1e-6);

		// Four lines run in each of the two grid directions, giving eight children.
		assertEquals(4 + 4, patch.kontrollPolygon(4, 4, netz).numChildren());
		Group punkte = patch.kontrollPunkte(0.1f, 4, 4, netz, FARBE);
		assertEquals(16, punkte.numChildren());
		Transform3D t = new Transform3D();
		Vector3d verschiebung = new Vector3d();
		for (int k = 0; k < 16; k++) {
			((TransformGroup) punkte.getChild(k)).getTransform(t);
			t.get(verschiebung);
			// k runs row by row over the grid, so k = 6 maps to netz[1][2].
			assertPunkt(netz[k / 4][k % 4], new Point3d(verschiebung), 1e-6);
		}
	}
}
