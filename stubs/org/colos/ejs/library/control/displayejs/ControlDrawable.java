// Stand-in for the simulation runtime: the base of the drawables' elements; dragging one writes its x and y.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;

public abstract class ControlDrawable extends ControlElement {
	private final InteractiveElement drawable;

	protected ControlDrawable(InteractiveElement drawable) {
		super(drawable);
		this.drawable = drawable;
		drawable.onDrag = point -> {
			write("x", point.getX(), true);
			write("y", point.getY(), true);
			act("dragaction");
		};
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "x" -> drawable.x = d(value);
			case "y" -> drawable.y = d(value);
			case "sizex" -> drawable.sizex = d(value);
			case "sizey" -> drawable.sizey = d(value);
			case "radius" -> drawable.radius = d(value);
			case "stroke" -> drawable.stroke = d(value);
			case "enabled" -> drawable.enabled = b(value);
			case "visible" -> drawable.visible = b(value);
			case "style" -> drawable.style = s(value);
			case "color" -> drawable.color = color(value);
			case "secondaryColor" -> drawable.secondaryColor = color(value);
			default -> super.set(property, value);
		}
	}
}
