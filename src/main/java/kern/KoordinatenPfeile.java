package kern;

import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Cylinder;

import java.awt.Font;

import javax.media.j3d.Appearance;
import javax.media.j3d.Font3D;
import javax.media.j3d.FontExtrusion;
import javax.media.j3d.Group;
import javax.media.j3d.Material;
import javax.media.j3d.Shape3D;
import javax.media.j3d.Text3D;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

/**
 * Die Klasse {@link KoordinatenPfeile} modelliert ein rechtsdrehendes
 * Koordinatensystem im java3D-x-z-y*-Koordinatensystem als 3D-Modell. Die
 * Klasse ist generisch und kann in eigenen Projekten verwendet werden, um ein
 * Gefuehl fuer die Ausrichtung des Universums innerhalb von java3D zu bekommen,
 * also die Transformation zwischen eigenem Koordinatensystem und dem von java3D
 * bereitgestellten.
 * 
 * <br/>
 * 
 * Die Klasse wird z.B. via<br/>
 * <br/>
 * <code>KoordinatenPfeile kp = new KoordinatenPfeile(new Color3f(1.0f, 0.0f, 0.0f));</code>
 * <br/>
 * <br/>
 * ein einem <code>BranchGroup</code>-Knoten eingebunden. Das eigentliche
 * Zeichnen erfolgt dann via <code>SimpleUniverse</code> via <br/>
 * <br/>
 * <code>public void addBranchGraph(BranchGroup branchGroup)</code>.
 * 
 */
public class KoordinatenPfeile extends Group {
	/**
	 * Realisiert das Koordinatensystem als {@link Group}
	 * 
	 * @param farbe
	 *            Farbe, in welcher das Koordinatensystem
	 *            angezeichnet werden soll.
	 */
	public KoordinatenPfeile(Color3f farbe) {
		// A single appearance serves all three axes, their arrow cones and their labels.
		Appearance ap = new Appearance();
		Material mat = new Material();
		mat.setAmbientColor(farbe);
		ap.setMaterial(mat);

		// Text fuer Achsen
		Font3D font = new Font3D(new Font("SanSerif", Font.PLAIN, 1),
				new FontExtrusion());
		Text3D x = new Text3D(font, "x");
		Shape3D xShape = new Shape3D(x, ap);
		Text3D y = new Text3D(font, "y");
		Shape3D yShape = new Shape3D(y, ap);
		Text3D z = new Text3D(font, "z");
		Shape3D zShape = new Shape3D(z, ap);

		Transform3D tTr = new Transform3D();
		// The label sits at y = 0.6 in the axis frame, just past the arrow tip, scaled to 0.3 of
		// the one-unit font. The same transform works for all three axes because each one acts
		// inside its axis's own rotated frame.
		tTr.setTranslation(new Vector3d(-0.12, 0.6, -0.04));
		tTr.setScale(0.3);
		Transform3D aTr = new Transform3D();
		// The arrow cone is centred at local y = 0.5, the top end of the cylinder. It spans 0.45
		// to 0.55 and points away from the origin.
		aTr.setTranslation(new Vector3d(0.0, 0.5, 0.0));

		// X-Achse
		Cylinder xAxis = new Cylinder(0.02f, 1.0f);
		xAxis.setAppearance(ap);

		Transform3D xTr = new Transform3D();
		// Rotating -90° about z turns local +y into +x. The label and arrow inherit this rotation.
		xTr.setRotation(new AxisAngle4d(0.0, 0.0, 1.0, -Math.PI * 0.5));
		xTr.setTranslation(new Vector3d(0.5, 0.0, 0.0));
		TransformGroup xTg = new TransformGroup(xTr);

		xTg.addChild(xAxis);
		addChild(xTg);
		// Textanzeige Achsen platzieren
		TransformGroup xTextTg = new TransformGroup(tTr);
		xTextTg.addChild(xShape);
		xTg.addChild(xTextTg);
		// Achsenpfeil1 platzieren
		Cone xArrow = new Cone(0.05f, 0.1f);
		xArrow.setAppearance(ap);
		TransformGroup xArrowTg = new TransformGroup(aTr);
		xArrowTg.addChild(xArrow);
		xTg.addChild(xArrowTg);

		// Y-Achse
		Cylinder yAxis = new Cylinder(0.02f, 1.0f);
		yAxis.setAppearance(ap);

		Transform3D yTr = new Transform3D();
		yTr.setTranslation(new Vector3d(0.0, 0.5, 0.0));
		TransformGroup yTg = new TransformGroup(yTr);

		yTg.addChild(yAxis);
		addChild(yTg);
		// Textanzeige Achsen platzieren
		TransformGroup yTextTg = new TransformGroup(tTr);
		yTextTg.addChild(yShape);
		yTg.addChild(yTextTg);
		// Achsenpfeil2 platzieren
		Cone yArrow = new Cone(0.05f, 0.1f);
		yArrow.setAppearance(ap);
		TransformGroup yArrowTg = new TransformGroup(aTr);
		yArrowTg.addChild(yArrow);
		yTg.addChild(yArrowTg);

		// Z-Achse
		Cylinder zAxis = new Cylinder(0.02f, 1.0f);
		zAxis.setAppearance(ap);
		Transform3D zTr = new Transform3D();
		// Rotating +90° about x turns local +y into +z.
		zTr.setRotation(new AxisAngle4d(1.0, 0.0, 0.0, Math.PI * 0.5));
		zTr.setTranslation(new Vector3d(0.0, 0.0, 0.5));
		TransformGroup zTg = new TransformGroup(zTr);

		zTg.addChild(zAxis);
		addChild(zTg);
		// Textanzeige Achsen platzieren
		TransformGroup zTextTg = new TransformGroup(tTr);
		zTextTg.addChild(zShape);
		zTg.addChild(zTextTg);
		// Achsenpfeil3 platzieren
		Cone zArrow = new Cone(0.05f, 0.1f);
		zArrow.setAppearance(ap);
		TransformGroup zArrowTg = new TransformGroup(aTr);
		zArrowTg.addChild(zArrow);
		zTg.addChild(zArrowTg);
	}
	
	/**
	 * Positioniere das Koordinatensystem um einen Offset vom Nullpunkt
	 * des java3D-Koordinatensystems entfernt.
	 * 
	 * @param x x-Koordinate, in welche das Kordinatensystem
	 *             verschoben werden soll
	 * @param y y-Koordinate, in welche das Kordinatensystem
	 *             verschoben werden soll
	 * @param z z-Koordinate, in welche das Kordinatensystem
	 *             verschoben werden soll
	 * @return Ein verschobens, nun rote Koordinatensystem.
	 */
	public TransformGroup verschiebeVomNullpunkt(float x, float y, float z){
		// This instance is not moved. The method returns a new group holding a separate system
		// whose colour is always red (0.9, 0, 0), whatever colour this instance has.
		Transform3D ktrans = new Transform3D();
		ktrans.setTranslation(new Vector3f(x, y, z));
		TransformGroup ktransTg = new TransformGroup(ktrans);
		ktransTg.addChild(new KoordinatenPfeile (new  Color3f(0.9f, 0.0f, 0.0f)));
	
		return ktransTg;
	}
	
	
}
