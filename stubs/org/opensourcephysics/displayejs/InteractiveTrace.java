// Stand-in for the simulation runtime: a trace of points, kept in a JFreeChart series.
package org.opensourcephysics.displayejs;

import java.awt.Rectangle;

import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;

public class InteractiveTrace {
	public final XYSeries series = new XYSeries("", false, true);
	public final XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer();
	/** Skips a point equal to the last one */
	public boolean norepeat;

	{ renderer.setSeriesShape(0, new Rectangle(-1, -1, 3, 3)); }

	public void addPoint(double x, double y) {
		int last = series.getItemCount()-1;
		if (norepeat && last>=0 && series.getX(last).doubleValue()==x && series.getY(last).doubleValue()==y) return;
		series.add(x, y);
	}
}
