/*
 * Drives the spring simulation as a user would: each test builds a ySpring, or starts it through
 * main or the applet host, then clicks, drags and moves the widgets of its ySpringView and checks
 * the model's fields, the widget texts and the plot's datasets. Every widget access goes through
 * edt(), which blocks until the event thread has run the action and then rethrows whatever it
 * threw there. To let the simulation run, a test presses play in one edt() call, sleeps outside
 * it, and pauses in a second call before reading t or y. closeWindows() disposes all windows after
 * each test, so showing() cannot pick up a frame left over from an earlier test.
 */
package users.ntnu.fkh.ySpring_pkg;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.control.EjsControl;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.junit.After;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import host.AppletHost;

/**
 * Each job run as a user runs it, through new ySpring() (or main, or the applet host) and the
 * widgets of its view.
 */
public class ySpringTest {
	interface Action { void run() throws Exception; }

	/** Runs on the event thread, as a user's clicks do; what it throws is thrown here */
	private static void edt(Action action) throws Throwable {
		// invokeAndWait would wrap a thrown error in InvocationTargetException. Catching it inside
		// and keeping it in this one-slot array lets the caller rethrow the original
		// AssertionError with its message. The array is needed because a lambda may only capture
		// effectively final locals.
		Throwable[] thrown = new Throwable[1];
		// invokeAndWait refuses to run when called on the event thread itself, so edt() must only
		// be called from the test thread.
		SwingUtilities.invokeAndWait(() -> {
			try { action.run(); }
			catch (Throwable exc) { thrown[0] = exc; }
		});
		if (thrown[0]!=null) throw thrown[0];
	}
	/**
	 * Gives the text of the slider's border; a slider without a TitledBorder throws
	 * ClassCastException.
	 */
	private static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }
	/**
	 * Datasets and renderers 0, 1 and 2 hold y(t), a(t) and v(t), as the trace tests below rely
	 * on.
	 */
	private static XYPlot plot(ySpringView view) { return view.PlottingPanel.getChart().getXYPlot(); }
	/**
	 * Finds the first frame on screen with exactly this title; get() throws NoSuchElementException
	 * when there is none, which fails the test.
	 */
	private static Frame showing(String title) {
		return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals(title)).findFirst().get();
	}

	/**
	 * The disposal matters because showing() takes the first matching frame, and a frame left from
	 * an earlier test would be found instead.
	 */
	@After
	public void closeWindows() throws Throwable {
		edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
	}

	// **** The window and its controls ****

	@Test
	public void startsPausedWithTheDefaults() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			assertSame(view.Frame, showing("Frame"));
			assertEquals(new Dimension(620, 412), view.Frame.getSize());
			// The element named _TOP_SECRET_ is a JFrame that exists but never shows.
			assertFalse(((JFrame) view.getElement("_TOP_SECRET_").getObject()).isShowing());
			assertTrue(model._simulation.isPaused());
			assertEquals(0, model.t, 0);
			// 150 is 100 plus the default dy of 50, matching y = 100 + dy in
			// sliderDyStepsByTensAndRestarts.
			assertEquals(150, model.y, 0);
			// The values set on the sliders while the view was built did not reach the model
			assertEquals(1.99999, model.k, 0);
			assertEquals(0.0001, model.g, 0);
			// Titles show one decimal, so the model's k of 1.99999 is shown as 2.0.
			assertEquals("mass m=2.0 kg", title(view.Sliderm));
			assertEquals("spring constant k=2.0 N/m", title(view.Sliderk));
			// 2π·√(2/1.99999) ≈ 6.283, so the period shows as 6.28.
			assertEquals("Period T=6.28 s", view.NumberFieldT.getText());
			assertEquals("Time t=0.00 s", view.NumberFieldt.getText());
			assertEquals("show", view.show.getText());
			assertTrue(view.yt.isSelected());
			assertFalse(view.vt.isSelected());
			assertTrue(view.at.isSelected());
			assertEquals(Arrays.asList("reset", "initialize", "play"), Arrays.asList(view.reset.getText(), view.init.getText(), view.play.getText()));
			assertEquals(JSlider.VERTICAL, view.Sliderg.getOrientation());
			assertEquals(JSlider.VERTICAL, view.Sliderdy.getOrientation());
		});
	}

	@Test
	public void playMovesTheMassAndPauseStopsIt() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		// Play must disable these controls, and pause must enable them again.
		JComponent[] locked = { view.Sliderm, view.Sliderk, view.Sliderg, view.Sliderdy, view.reset, view.init };
		edt(() -> {
			view.play.doClick();
			assertEquals("pause", view.play.getText());
			for (JComponent control : locked) assertFalse(control.isEnabled());
		});
		// The sleep happens outside edt() so that the event thread stays free while the simulation
		// plays; t is then only checked to within one second of 2.
		Thread.sleep(2000);
		edt(() -> {
			view.play.doClick();
			assertEquals("play", view.play.getText());
			for (JComponent control : locked) assertTrue(control.isEnabled());
			assertEquals(2, model.t, 1);
			// With dy = 50 the mass starts at the top and swings about y = 100: y = 100 +
			// 50·cos(t·√(k/m)), to within 0.01.
			assertEquals(100+50*Math.cos(model.t*Math.sqrt(model.k/model.m)), model.y, 0.01);
		});
		// Once paused, t must not move at all over 300 ms.
		double t = model.t;
		Thread.sleep(300);
		assertEquals(t, model.t, 0);
	}

	@Test
	public void resetRestoresEveryDefault() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			// Changes m, g, dy and the y(t) box, then plays, so that reset has something to undo.
			view.Sliderm.setValue(4);
			view.Sliderg.setValue(50);
			view.Sliderdy.setValue(2);
			view.yt.doClick();
			view.play.doClick();
		});
		Thread.sleep(300);
		edt(() -> {
			view.play.doClick();
			view.reset.doClick();
			// The expected values are, in order, m, k, g, dy, t, y and vy; dy goes back to 50 and
			// y to 150.
			assertArrayEquals(new double[] { 2, 1.99999, 0.0001, 50, 0, 150, 0 }, new double[] { model.m, model.k, model.g, model.dy, model.t, model.y, model.vy }, 0);
			assertTrue(view.yt.isSelected());
			assertTrue(plot(view).getRenderer(0).isSeriesVisible(0));
			assertTrue(model._simulation.isPaused());
			assertEquals("play", view.play.getText());
		});
	}

	@Test
	public void initializeRestartsWithTheParametersKept() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			view.Sliderm.setValue(2);
			view.play.doClick();
		});
		Thread.sleep(300);
		edt(() -> {
			view.play.doClick();
			view.init.doClick();
			// Initialize keeps m = 3 (slider value 2) but sends t, y and vy back to the start.
			assertArrayEquals(new double[] { 0, 150, 0, 3 }, new double[] { model.t, model.y, model.vy, model.m }, 0);
		});
	}

	@Test
	public void slidersSetTheParametersAndThePeriod() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			model.vy = 3;
			// Slider value 2 gives m = 3, so T = 2π·√(3/2) ≈ 7.70.
			view.Sliderm.setValue(2);
			assertEquals(3, model.m, 0);
			assertEquals("mass m=3.0 kg", title(view.Sliderm));
			assertEquals("Period T=7.70 s", view.NumberFieldT.getText());
			assertEquals(0, model.vy, 0); // the drag action ran setY()
			// Value 5 gives k = 6, so T = 2π·√(3/6) ≈ 4.44.
			view.Sliderk.setValue(5);
			assertEquals(6, model.k, 0);
			assertEquals("Period T=4.44 s", view.NumberFieldT.getText());
			// g is the slider value over ten: 50 gives 5.0.
			view.Sliderg.setValue(50);
			assertEquals(5, model.g, 1e-9);
			assertEquals("g=5.0", title(view.Sliderg));
		});
	}

	@Test
	public void thePeriodShownIsThatOfTheRaisedK() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			// Value 9 gives m = 10 and value 100 gives g = 10; k becomes 2.5, so T = 2π·√(10/2.5)
			// = 4π ≈ 12.57.
			view.Sliderm.setValue(9);
			view.Sliderg.setValue(100);
			assertEquals(2.5, model.k, 1e-9);
			assertEquals("Period T=12.57 s", view.NumberFieldT.getText());
		});
	}

	@Test
	public void sliderDyStepsByTensAndRestarts() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			// dy = 10·value − 50: 0 gives −50, 3 gives −20, and a maximum giving 50 means that
			// maximum is 10. Each move also puts the mass at 100 + dy, here 80.
			view.Sliderdy.setValue(0);
			assertEquals(-50, model.dy, 1e-9);
			view.Sliderdy.setValue(3);
			assertEquals(-20, model.dy, 1e-9);
			assertEquals(80, model.y, 1e-9);
			assertEquals("dy=-20.0", title(view.Sliderdy));
			view.Sliderdy.setValue(view.Sliderdy.getMaximum());
			assertEquals(50, model.dy, 1e-9);
		});
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Throwable {
		ySpring model = new ySpring();
		JFrame frame = (JFrame) model._view.Frame;
		edt(model._view.play::doClick);
		// Every permission is allowed except exit, which throws instead of ending the JVM. The
		// finally block removes this manager so later tests run normally.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {}
			public void checkExit(int status) { throw new SecurityException("exit "+status); }
		});
		try {
			// Closing the window must reach System.exit(0). The SecurityException comes back
			// through edt(), and reaching fail() means the program kept running.
			edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			fail("the program goes on");
		}
		catch (SecurityException exc) { assertEquals("exit 0", exc.getMessage()); }
		finally { System.setSecurityManager(null); }
		assertTrue(model._simulation.isPaused()); // _onExit() ran
	}

	// **** The drawing panel and the plot ****

	@Test
	public void draggingTheMassMovesIt() throws Throwable {
		ySpring model = new ySpring();
		DrawingPanel2D panel = model._view.DrawingPanel2;
		edt(() -> {
			// Finds the pixel column of x = 0. Press, drag and release all land 3 pixels to its
			// right, at the pixel rows of y = 150, 120 and 120.
			int x = (int) panel.xToPix(0);
			for (int[] event : new int[][] { { MouseEvent.MOUSE_PRESSED, 150 }, { MouseEvent.MOUSE_DRAGGED, 120 }, { MouseEvent.MOUSE_RELEASED, 120 } })
				panel.dispatchEvent(new MouseEvent(panel, event[0], 0, InputEvent.BUTTON1_DOWN_MASK, x+3, (int) panel.yToPix(event[1]), 1, false, MouseEvent.BUTTON1));
			// yToPix is cut to whole pixels, so the tolerance 1/scale(false) allows for that
			// rounding.
			assertEquals(120, model.y, 1/panel.scale(false));
			assertEquals(0, model.zero, 0);
			model._view.play.doClick();
		});
		Thread.sleep(300);
		edt(() -> {
			model._view.play.doClick();
			assertTrue(model.t>0);
			// After the drag to 120 the mass swings about 100 with amplitude 20.
			assertEquals(100+20*Math.cos(model.t*Math.sqrt(model.k/model.m)), model.y, 0.01);
		});
	}

	@Test
	public void tracesFollowThePlayUpToNptAndInitializeClearsThem() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		XYPlot plot = plot(view);
		edt(() -> {
			// npt = 5 caps each trace, so after a second of play every dataset holds exactly 5
			// points.
			model.npt = 5;
			view.play.doClick();
			assertTrue(((XYLineAndShapeRenderer) plot.getRenderer(0)).getSeriesLinesVisible(0));
		});
		Thread.sleep(1000);
		edt(() -> {
			view.play.doClick();
			// Trace lines show only while the simulation plays.
			assertFalse(((XYLineAndShapeRenderer) plot.getRenderer(0)).getSeriesLinesVisible(0));
			for (int i=0; i<3; i++) assertEquals(5, plot.getDataset(i).getItemCount(0));
			view.init.doClick();
			// Two updates at t=0: y(t) keeps both, norepeat keeps one of a(t) and v(t)
			assertArrayEquals(new int[] { 2, 1, 1 }, new int[] { plot.getDataset(0).getItemCount(0), plot.getDataset(1).getItemCount(0), plot.getDataset(2).getItemCount(0) });
			// After initialize every trace starts again at t = 0.
			for (int i=0; i<3; i++) assertEquals(0, plot.getDataset(i).getXValue(0, 0), 0);
		});
	}

	@Test
	public void theCheckBoxesShowAndHideTheTraces() throws Throwable {
		ySpringView view = new ySpring()._view;
		XYPlot plot = plot(view);
		edt(() -> {
			// y(t) starts ticked, so this click hides renderer 0. v(t) starts unticked, so the
			// next click shows renderer 2.
			view.yt.doClick();
			assertFalse(plot.getRenderer(0).isSeriesVisible(0));
			view.vt.doClick();
			assertTrue(plot.getRenderer(2).isSeriesVisible(0));
		});
	}

	// **** The applet, the start options and the labels ****

	@Test
	public void theAppletShowsTheViewInTheHost() throws Throwable {
		// The host opens a window titled with the applet's class name.
		AppletHost.main(new String[] { ySpringApplet.class.getName() });
		edt(() -> {
			JFrame window = (JFrame) showing(ySpringApplet.class.getName());
			ySpringApplet applet = (ySpringApplet) window.getContentPane().getComponent(0);
			ySpringView view = (ySpringView) applet._view;
			assertTrue(view.play.isShowing());
			assertTrue(SwingUtilities.isDescendingFrom(view.play, applet));
			view.play.doClick();
			applet.stop();
			assertTrue(applet._simulation.isPaused());
			applet._reset();
			assertEquals(150, ((ySpring) applet._model).y, 0);
			// Only the host's window shows; the view's own Frame never opens.
			assertEquals(1, Arrays.stream(Window.getWindows()).filter(Window::isShowing).count());
		});
	}

	@Test
	public void startOptionsSetTheLookAndFeelAndTheScreen() throws Throwable {
		// The screen property 0 asks for the first screen device.
		System.setProperty("screen", "0");
		try {
			ySpring.main(new String[] { "-_lookAndFeel", "nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[0], showing("Frame").getGraphicsConfiguration().getDevice());
		}
		finally {
			// Undoes the global screen and look-and-feel settings so later tests start from Metal
			// on the default screen.
			System.clearProperty("screen");
			EjsControl.setDefaultScreen(-1);
			UIManager.setLookAndFeel(new MetalLookAndFeel());
		}
	}

	@Test
	public void localeZhTwSwitchesTheLabels() throws Throwable {
		ySpring model = new ySpring();
		ySpringView view = model._view;
		edt(() -> {
			// fr leaves the English labels, while zh_tw switches every label, including the
			// chart's title and axis.
			model.locale("fr");
			assertEquals("play", view.play.getText());
			model.locale("zh_tw");
			assertEquals(Arrays.asList("重設", "初始化", "播放"), Arrays.asList(view.reset.getText(), view.init.getText(), view.play.getText()));
			assertEquals("質量 m=2.0 公斤", title(view.Sliderm));
			assertEquals("彈性係數 k=2.0 牛頓/米", title(view.Sliderk));
			assertEquals("週期 T=6.28 秒", view.NumberFieldT.getText());
			assertEquals("時間 t=0.00 秒", view.NumberFieldt.getText());
			assertEquals("y(t)/v(t)/a(t) 時變圖", view.PlottingPanel.getChart().getTitle().getText());
			assertEquals("時間(秒)", plot(view).getDomainAxis().getLabel());
			view.play.doClick();
			assertEquals("暫停", view.play.getText());
			assertTrue(model._simulation.isPlaying());
			view.play.doClick();
			assertTrue(model._simulation.isPaused());
		});
	}
}
