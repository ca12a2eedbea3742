// Stand-in for the simulation runtime: a trace that adds its point (x, y) at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace;
	private double x, y;

	public ControlTrace() {
		super(new InteractiveTrace());
		trace = (InteractiveTrace) object;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "x" -> x = d(value);
			case "y" -> y = d(value);
			case "maxpoints" -> trace.series.setMaximumItemCount((int) d(value));
			case "norepeat" -> trace.norepeat = b(value);
			case "connected" -> {
				trace.renderer.setSeriesLinesVisible(0, b(value));
				trace.renderer.setSeriesShapesVisible(0, !b(value));
			}
			case "visible" -> trace.renderer.setSeriesVisible(0, b(value));
			case "color" -> trace.renderer.setSeriesPaint(0, color(value));
			default -> super.set(property, value);
		}
	}

	@Override
	protected void update() {
		super.update();
		trace.addPoint(x, y);
	}

	@Override
	public void reset() { trace.series.clear(); }
}
