// Stand-in for the simulation runtime: an applet that shows a simulation's window in its own area.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends JApplet {
	public AbstractModel _model;
	public Simulation _simulation;
	public View _view;

	/** The frame that holds the applet, or null */
	public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }
	/** Shows the content of the window of that name here; the window itself never opens */
	public void captureWindow(AbstractModel model, String name) {
		setContentPane(((ControlFrame) model.getView().getElement(name)).capture());
	}
}
