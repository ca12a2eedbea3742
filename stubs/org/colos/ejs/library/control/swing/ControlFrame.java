// Stand-in for the simulation runtime: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
	private final JFrame frame;
	private boolean visible, waiting, captured;

	public ControlFrame() {
		super(new JFrame(screen));
		frame = (JFrame) object;
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				run("onExit");
				if (b(constant("exit"))) System.exit(0);
			}
		});
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "title" -> frame.setTitle(s(value));
			case "visible" -> { visible = b(value); show(); }
			case "waitForReset" -> waiting = b(value);
			case "location" -> {
				String[] xy = s(value).split(",");
				Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
				frame.setLocation(bounds.x+Integer.parseInt(xy[0].trim()), bounds.y+Integer.parseInt(xy[1].trim()));
			}
			default -> super.set(property, value);
		}
	}
	private void show() { frame.setVisible(visible && !waiting && !captured); }

	/** A window that waits for the reset shows from the first one on */
	@Override
	public void reset() {
		waiting = false;
		show();
	}
	/** Hands the content to an applet, and the window never opens */
	public Container capture() {
		captured = true;
		return frame.getContentPane();
	}
}
