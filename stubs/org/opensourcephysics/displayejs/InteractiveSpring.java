// Stand-in for the simulation runtime: a zigzag from (x, y) to (x+sizex, y+sizey) of half-width radius.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveSpring extends InteractiveElement {
	private static final int TURNS = 16;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x+sizex), y1 = panel.yToPix(y+sizey);
		double length = Math.hypot(x1-x0, y1-y0), width = radius*panel.scale(true);
		if (length==0) return;
		double nx = -(y1-y0)/length, ny = (x1-x0)/length;
		Path2D.Double zigzag = new Path2D.Double();
		zigzag.moveTo(x0, y0);
		for (int i=1; i<TURNS; i++) {
			double side = i%2==0 ? -width : width;
			zigzag.lineTo(x0+(x1-x0)*i/TURNS+nx*side, y0+(y1-y0)*i/TURNS+ny*side);
		}
		zigzag.lineTo(x1, y1);
		setStroke(g);
		g.setColor(color);
		g.draw(zigzag);
	}
}
