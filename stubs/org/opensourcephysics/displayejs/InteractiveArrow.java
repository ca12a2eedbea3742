// Stand-in for the simulation runtime: a line from (x, y) by (sizex, sizey), with a head unless style SEGMENT.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x+sizex), y1 = panel.yToPix(y+sizey);
		setStroke(g);
		g.setColor(color);
		g.draw(new Line2D.Double(x0, y0, x1, y1));
		double length = Math.hypot(x1-x0, y1-y0), head = Math.min(8, length/2);
		if (style.equals("SEGMENT") || length==0) return;
		double ux = (x1-x0)/length, uy = (y1-y0)/length;
		Path2D.Double tip = new Path2D.Double();
		tip.moveTo(x1, y1);
		tip.lineTo(x1-head*ux-head*uy/2, y1-head*uy+head*ux/2);
		tip.lineTo(x1-head*ux+head*uy/2, y1-head*uy-head*ux/2);
		tip.closePath();
		if (secondaryColor!=null) g.setColor(secondaryColor);
		g.fill(tip);
	}
}
