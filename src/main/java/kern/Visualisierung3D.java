package kern;

import com.sun.j3d.utils.behaviors.vp.OrbitBehavior;
import com.sun.j3d.utils.universe.SimpleUniverse;
import com.sun.j3d.utils.universe.ViewingPlatform;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.media.j3d.AmbientLight;
import javax.media.j3d.BoundingSphere;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.DirectionalLight;
import javax.media.j3d.Group;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3f;

// Die Klasse ist generisch und kann in eigenen Projekten verwendet werden,
// um 'schnell' etwas zu visualisieren.
public class Visualisierung3D extends Frame {
	private static final long serialVersionUID = -3429891439732663780L;

	/**
	 * Closing the window detaches the scene and then ends the whole JVM, not just this frame.
	 */
	WindowAdapter w = new WindowAdapter() {
		public void windowClosing(WindowEvent event) {
			setVisible(false);
			destroy();
			System.exit(0);
		}
	};

	private SimpleUniverse u = null;
	private Shape3D[] szene = null;
	private Group[] gruppe = null;

	public Visualisierung3D(Shape3D szene) {
		this.szene = new Shape3D[1];
		this.szene[0] = szene;
		init();
	}

	public Visualisierung3D(Group gruppe) {
		this.gruppe = new Group[1];
		this.gruppe[0] = gruppe;
		init();
	}

	public Visualisierung3D(Shape3D[] szene) {
		this.szene = szene;
		init();
	}

	public Visualisierung3D(Group[] gruppe) {
		this.gruppe = gruppe;
		init();
	}

	public Visualisierung3D(Shape3D[] szene, Group[] gruppe) {
		this.gruppe = gruppe;
		this.szene = szene;
		init();
	}

	// Erzeuge Visualisierungsobjekte
	private BranchGroup createSceneGraph() {
		// Lights go in first. Every node passed to the constructors must not already have a
		// parent.
		BranchGroup objRoot = new BranchGroup();

		// Create and add light nodes into the branch graph
		createLights(objRoot);

		// Fuege die Zeichenobjekte ein
		if (szene != null)
			for (int i = 0; i < szene.length; i++)
				objRoot.addChild(szene[i]);
		// Groups are added after single shapes. Either array may be null, but not both if anything
		// is to be shown.
		if (gruppe != null)
			for (int i = 0; i < gruppe.length; i++)
				objRoot.addChild(gruppe[i]);

		// Ein Bezugskoordinatendreibein in rot
		objRoot.addChild(new KoordinatenPfeile(new Color3f(1.0f, 0.0f, 0.0f)));

		// Let Java 3D perform optimizations on this scene graph.
		objRoot.compile();
		return objRoot;
	}

	// Beschreibung der Umgebungsbedingungen durch Lampen
	private void createLights(BranchGroup graphRoot) {
		// Create a bounds for the light
		BoundingSphere bounds = new BoundingSphere(
				new Point3d(0.0, 0.0, 0.0), 100.0);
		// Umgebungslicht
		Color3f alColor = new Color3f(0.5f, 0.5f, 0.5f);
		AmbientLight ambientLight = new AmbientLight(alColor);
		ambientLight.setInfluencingBounds(bounds);
		graphRoot.addChild(ambientLight);

		// Lichtquelle
		Color3f dlColor = new Color3f(1.0f, 1.0f, 1.0f);
		Vector3f dlDir = new Vector3f(10.0f, 10.0f, 10.0f);
		DirectionalLight dirLight = new DirectionalLight(dlColor, dlDir);
		dirLight.setInfluencingBounds(bounds);
		graphRoot.addChild(dirLight);

		// Lichtquelle2
		Color3f dl2Color = new Color3f(1.0f, 1.0f, 1.0f);
		// Points roughly opposite to the first light, so both sides of a surface receive direct
		// light.
		Vector3f dl2Dir = new Vector3f(-10.0f, -10.5f, -5.0f);
		DirectionalLight dirLight2 = new DirectionalLight(dl2Color, dl2Dir);
		dirLight2.setInfluencingBounds(bounds);
		graphRoot.addChild(dirLight2);
	}

	/**
	 * Universum aufbauen
	 */
	private void init() {
		setSize(1024, 768);
		setTitle("Visualisierung 3D - Erika Muster");
		addWindowListener(w);

		GraphicsConfiguration config = SimpleUniverse
				.getPreferredConfiguration();

		Canvas3D canvas3D = new Canvas3D(config);
		setLayout(new BorderLayout());
		add("Center", canvas3D);

		// Create a simple scene and attach it to the virtual universe
		u = new SimpleUniverse(canvas3D);
		ViewingPlatform viewingPlatform = u.getViewingPlatform();
		// Moves the viewer back far enough that the region of about -1 to 1 around the origin
		// fills the view.
		viewingPlatform.setNominalViewingTransform();

		// Maus-Steuerung: linke Taste dreht die Betrachtung
		OrbitBehavior orbit = new OrbitBehavior(canvas3D,
				OrbitBehavior.REVERSE_ALL);
		// The orbit control is only active while the viewer is inside this sphere of radius 100.
		orbit.setSchedulingBounds(new BoundingSphere(new Point3d(0.0, 0.0, 0.0),
				100.0));
		viewingPlatform.setViewPlatformBehavior(orbit);

		BranchGroup scene = createSceneGraph();
		u.addBranchGraph(scene);
		// The scene is attached before the frame is shown, so the first image is already complete.
		setVisible(true);
	}

	// Entferne alle internen Referenzen in Java3D
	private void destroy() {
		u.removeAllLocales();
	}
}
