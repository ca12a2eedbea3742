// Stand-in for the simulation runtime: an ellipse (a rectangle for style RECTANGLE) of sizex by sizey centred at (x, y).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle extends InteractiveElement {
	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double width = Math.abs(sizex*panel.scale(true)), height = Math.abs(sizey*panel.scale(false));
		double left = panel.xToPix(x)-width/2, top = panel.yToPix(y)-height/2;
		Shape shape = style.equals("RECTANGLE") ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
		g.setColor(color);
		g.fill(shape);
		g.setColor(Color.black);
		g.draw(shape);
	}
}
