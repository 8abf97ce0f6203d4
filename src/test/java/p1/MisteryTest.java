/*
 * Tests drive a Mistery made by Mistery.create() and check what it does to the newest frame,
 * reading pixel colours by painting the frame's first content component into an image. JUnit
 * builds a fresh instance for each test, so every test gets its own window, which close()
 * disposes.
 */
package p1;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Test;

// Each job through Mistery.create(); needs a display (Xvfb)
public class MisteryTest {

	private final Mistery m = Mistery.create();
	/**
	 * Relies on create() having just opened a frame, which is then the last one in
	 * Frame.getFrames().
	 */
	private final JFrame frame = (JFrame) Frame.getFrames()[Frame.getFrames().length - 1];

	@After
	public void close() {
		frame.dispose();
	}

	private MyPane pane() {
		return (MyPane) frame.getContentPane().getComponent(0);
	}

	// colour of the painted pane at x,y
	private int rgb(int x, int y) {
		// Lays the frame out first so the pane has a real size before the image is allocated.
		frame.validate();
		BufferedImage img = new BufferedImage(pane().getWidth(), pane().getHeight(), BufferedImage.TYPE_INT_RGB);
		pane().paint(img.getGraphics());
		// Masking drops the alpha byte, so black compares as 0.
		return img.getRGB(x, y) & 0xFFFFFF;
	}

	@Test
	public void createShowsBlackCircleInCerchio() {
		assertTrue(frame.isShowing());
		assertEquals("Cerchio", frame.getTitle());
		assertEquals(new Dimension(300, 300), frame.getSize());
		assertEquals(0, rgb(100, 150));
		assertEquals(0, rgb(200, 150));
		assertNotEquals(0, rgb(150, 150));
	}

	@Test
	public void setCWAndSetCHResizeCircle() {
		m.setCW(150);
		m.setCH(60);
		assertEquals(0, rgb(250, 130));
		assertNotEquals(0, rgb(200, 150));
	}

	@Test
	public void setCColoursCircle() {
		m.setC(0xFF0000);
		assertEquals(0xFF0000, rgb(100, 150));
	}

	@Test
	public void setColorAllowsOnlyZeroAndOne() throws Exception {
		m.setColor(0);
		assertEquals(Color.red, pane().getBackground());
		m.setColor(1);
		assertEquals(Color.yellow, pane().getBackground());
		// Runs on another thread because the message dialog would block this one; the loop polls
		// up to 100 times, 50 ms apart, about 5 seconds.
		new Thread(() -> m.setColor(2)).start();
		JDialog dialog = null;
		for (int i = 0; dialog == null && i < 100; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
					dialog = (JDialog) w;
		}
		JOptionPane option = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("Only allowed values are 0 and 1", option.getMessage());
		dialog.dispose();
		// The rejected value 2 leaves the earlier yellow background.
		assertEquals(Color.yellow, pane().getBackground());
	}

	@Test
	public void setWAndSetHResizeWindow() {
		m.setW(400);
		m.setH(250);
		assertEquals(new Dimension(400, 250), frame.getSize());
	}
}
