/*
 * Checks that Start.main opens no window for an unknown name and exactly one visible frame for a
 * known one, counting the frames from Frame.getFrames before and after each call.
 */
package beispiele;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StartTest {

	private static List<Frame> fenster() {
		return Arrays.asList(Frame.getFrames());
	}

	@Test
	public void startOeffnetBeispielImFensterUndUnbekanntesKeins() {
		int vorher = fenster().size();
		Start.main(new String[] { "Foo" });
		assertEquals(vorher, fenster().size());

		Start.main(new String[] { "Parabel" });
		assertEquals(vorher + 1, fenster().size());
		// The new frame is expected at index vorher, and the finally block disposes it even when
		// an assertion fails.
		Frame neu = fenster().get(vorher);
		try {
			assertTrue(neu.isShowing());
			assertEquals("Visualisierung 3D - Erika Muster", neu.getTitle());
		} finally {
			neu.dispose();
		}
	}
}
