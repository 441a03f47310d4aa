/*
 * Checks that verschiebeVomNullpunkt wraps the arrows in a TransformGroup. The group's translation
 * must equal the offset given, and its first child must be the arrow object itself.
 */
package kern;

import static org.junit.Assert.assertTrue;

import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.Color3f;
import javax.vecmath.Vector3d;

import org.junit.Test;

public class KoordinatenPfeileTest {

	@Test
	public void verschobenePfeileStehenAmVersatz() {
		TransformGroup tg = new KoordinatenPfeile(new Color3f(1.0f, 0.0f, 0.0f))
				.verschiebeVomNullpunkt(1.0f, 2.0f, 3.0f);
		Transform3D t = new Transform3D();
		tg.getTransform(t);
		Vector3d verschiebung = new Vector3d();
		// Transform3D.get(Vector3d) extracts the translation part of the transform.
		t.get(verschiebung);
		assertTrue(verschiebung.epsilonEquals(new Vector3d(1, 2, 3), 1e-6));
		assertTrue(tg.getChild(0) instanceof KoordinatenPfeile);
	}
}
