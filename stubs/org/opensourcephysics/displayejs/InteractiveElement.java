// Stand-in for the simulation runtime: the base of the drawables that a DrawingPanel2D paints.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
	public double x, y, sizex, sizey, radius, stroke = 1;
	public boolean enabled, visible = true;
	public String style = "";
	public Color color = Color.black, secondaryColor;
	/** Told the world point to which the mouse drags this drawable */
	public Consumer<Point2D> onDrag;

	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** Within half its size, or 5 pixels, of (x, y) */
	public boolean isInside(DrawingPanel2D panel, int pixX, int pixY) {
		return Math.abs(panel.xToPix(x)-pixX)<=Math.max(5, Math.abs(sizex*panel.scale(true))/2)
			&& Math.abs(panel.yToPix(y)-pixY)<=Math.max(5, Math.abs(sizey*panel.scale(false))/2);
	}
	protected void setStroke(Graphics2D g) { g.setStroke(new BasicStroke((float) stroke)); }
}
