// Stand-in for the simulation runtime: a panel that paints its drawables in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
	public double minimumX, maximumX = 1, minimumY, maximumY = 1;
	/** One scale for both axes */
	public boolean square;
	private final List<InteractiveElement> drawables = new ArrayList<>();
	private InteractiveElement grabbed;

	public DrawingPanel2D() {
		setBackground(Color.white);
		MouseAdapter mouse = new MouseAdapter() {
			/** Grabs the first enabled drawable under the mouse */
			public void mousePressed(MouseEvent e) {
				grabbed = null;
				for (InteractiveElement drawable : drawables)
					if (grabbed==null && drawable.enabled && drawable.visible && drawable.isInside(DrawingPanel2D.this, e.getX(), e.getY())) grabbed = drawable;
			}
			public void mouseDragged(MouseEvent e) {
				if (grabbed!=null) grabbed.onDrag.accept(new Point2D.Double(toX(e.getX()), toY(e.getY())));
			}
			public void mouseReleased(MouseEvent e) { grabbed = null; }
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

	/** Pixels per world unit along x, or along y */
	public double scale(boolean alongX) {
		double scaleX = getWidth()/(maximumX-minimumX), scaleY = getHeight()/(maximumY-minimumY);
		if (square) return Math.min(scaleX, scaleY);
		return alongX ? scaleX : scaleY;
	}
	public double xToPix(double x) { return getWidth()/2.0+(x-(minimumX+maximumX)/2)*scale(true); }
	public double yToPix(double y) { return getHeight()/2.0-(y-(minimumY+maximumY)/2)*scale(false); }
	private double toX(int pix) { return (minimumX+maximumX)/2+(pix-getWidth()/2.0)/scale(true); }
	private double toY(int pix) { return (minimumY+maximumY)/2-(pix-getHeight()/2.0)/scale(false); }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (InteractiveElement drawable : drawables) if (drawable.visible) drawable.draw(this, g2);
		g2.dispose();
	}
}
