// Stand-in for the simulation runtime: a panel of drawables in world coordinates.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
	private final DrawingPanel2D panel;

	public ControlDrawingPanel() {
		super(new DrawingPanel2D());
		panel = (DrawingPanel2D) object;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "minimumX" -> panel.minimumX = d(value);
			case "maximumX" -> panel.maximumX = d(value);
			case "minimumY" -> panel.minimumY = d(value);
			case "maximumY" -> panel.maximumY = d(value);
			case "square" -> panel.square = b(value);
			default -> super.set(property, value);
		}
		panel.repaint();
	}

	@Override
	protected void add(ControlElement child) { panel.addDrawable((InteractiveElement) child.getObject()); }

	@Override
	protected void update() {
		super.update();
		panel.repaint();
	}
}
