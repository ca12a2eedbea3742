// Stand-in for the simulation runtime: a plot of traces.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.jfree.chart.plot.XYPlot;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
	private final PlottingPanel2D panel;

	public ControlPlottingPanel() {
		super(new PlottingPanel2D());
		panel = (PlottingPanel2D) object;
	}

	@Override
	protected void set(String property, Object value) {
		XYPlot plot = panel.getChart().getXYPlot();
		switch (property) {
			case "title" -> panel.getChart().setTitle(s(value));
			case "titleX" -> plot.getDomainAxis().setLabel(s(value));
			case "autoscaleX" -> plot.getDomainAxis().setAutoRange(b(value));
			case "autoscaleY" -> plot.getRangeAxis().setAutoRange(b(value));
			default -> super.set(property, value);
		}
	}

	@Override
	protected void add(ControlElement child) { panel.addTrace((InteractiveTrace) child.getObject()); }
}
