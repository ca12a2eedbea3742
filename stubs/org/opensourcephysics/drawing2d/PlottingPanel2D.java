// Stand-in for the simulation runtime: a plot of traces, drawn by JFreeChart.
package org.opensourcephysics.drawing2d;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeriesCollection;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends ChartPanel {
	private int traces;

	public PlottingPanel2D() {
		super(new JFreeChart("", JFreeChart.DEFAULT_TITLE_FONT, new XYPlot(null, new NumberAxis(), new NumberAxis(), null), false));
	}

	/** Each trace is a dataset of its own, drawn by its own renderer */
	public void addTrace(InteractiveTrace trace) {
		XYPlot plot = getChart().getXYPlot();
		plot.setDataset(traces, new XYSeriesCollection(trace.series));
		plot.setRenderer(traces++, trace.renderer);
	}
}
