// Stand-in for the simulation runtime: the base of a view's elements and of their bound properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Window;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
	protected static GraphicsConfiguration screen;
	protected final Object object;
	protected EjsControl control;
	// property -> view variable, or target.method() called again at every update
	private final Map<String,String> bound = new HashMap<>();
	private final Map<String,String> constants = new HashMap<>();

	protected ControlElement(Object object) { this.object = object; }
	public Object getObject() { return object; }

	/** "%name%" and the name of a view variable bind the property; anything else is a constant */
	public ControlElement setProperty(String property, String value) {
		boolean marked = value.length()>2 && value.startsWith("%") && value.endsWith("%");
		String name = marked ? value.substring(1, value.length()-1) : value;
		bound.remove(property);
		if (marked || property.equals("variable") || control.values.containsKey(name)) {
			bound.put(property, name);
			if (!name.contains("(")) control.values.putIfAbsent(name, value());
		}
		else constants.put(property, value);
		try { set(property, valueOf(property)); }
		catch (NumberFormatException exc) {} // a constant that is no number leaves a number as it is
		return this;
	}
	private Object valueOf(String property) {
		String name = bound.get(property);
		if (name==null) return constants.get(property);
		return name.contains("(") ? control.run(name) : control.values.get(name);
	}
	protected String constant(String property) { return constants.get(property); }

	/** The widget's own value, for a variable that it creates */
	protected Object value() { return null; }

	protected void set(String property, Object value) {
		if (property.equals("parent")) control.getElement(s(value)).add(this);
		if (!(object instanceof Component)) return;
		Component component = (Component) object;
		switch (property) {
			case "enabled" -> component.setEnabled(b(value));
			case "visible" -> component.setVisible(b(value));
			case "background" -> component.setBackground(color(value));
			case "size" -> {
				String[] size = s(value).replace("\"", "").split(",");
				Dimension dimension = new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
				if (object instanceof Window) component.setSize(dimension);
				else ((JComponent) object).setPreferredSize(dimension);
			}
			case "layout" -> {
				Container container = object instanceof RootPaneContainer ? ((RootPaneContainer) object).getContentPane() : (Container) object;
				container.setLayout(layout(container, s(value)));
			}
			default -> {}
		}
	}
	private static LayoutManager layout(Container container, String layout) {
		if (layout.equals("vbox")) return new BoxLayout(container, BoxLayout.Y_AXIS);
		if (layout.equals("hbox")) return new BoxLayout(container, BoxLayout.X_AXIS);
		if (layout.startsWith("grid:")) {
			String[] grid = layout.substring(5).split(",");
			return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
		}
		return new BorderLayout();
	}

	/** Adds a child element: at its position (north, center...) in a container */
	protected void add(ControlElement child) {
		String position = child.constant("position");
		((Container) object).add((Component) child.object,
			position==null ? null : Character.toUpperCase(position.charAt(0))+position.substring(1));
	}

	void refresh(String variable, Object value) {
		bound.forEach((property, name) -> { if (name.equals(variable)) set(property, value); });
	}
	/** At every update: calls bound to a property are made again */
	protected void update() {
		bound.forEach((property, name) -> { if (name.contains("(")) set(property, control.run(name)); });
	}
	public void reset() {}

	/** Sets the view variable bound to the property; a user's change also runs its listeners */
	protected void write(String property, Object value, boolean byUser) {
		String name = bound.get(property);
		if (name==null) return;
		control.setValue(name, value);
		if (byUser && control.updateSimulation)
			for (String action : control.listeners.getOrDefault(name, List.of())) control.run(action);
	}
	/** A user's action: the element's own action of that name, then its second action */
	protected void act(String action) {
		if (!control.updateSimulation) return;
		run(action);
		run("_ejs_SecondAction_");
	}
	/** Runs the action that the property holds */
	protected void run(String property) { control.run(constants.get(property)); }

	protected static double d(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(s(value));
	}
	protected static boolean b(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(s(value));
	}
	protected static String s(Object value) { return String.valueOf(value); }
	/** A DecimalFormat pattern with its text, such as "mass m=0.0 kg": the sign follows the text */
	protected static String format(String pattern, double value) {
		DecimalFormat format = new DecimalFormat(pattern);
		format.setNegativePrefix(format.getPositivePrefix()+"-");
		return format.format(value);
	}
	/** Colours by name: black, blue, red, green, lightGray... */
	protected static Color color(Object name) {
		try { return (Color) Color.class.getField(s(name)).get(null); }
		catch (ReflectiveOperationException exc) { return Color.black; }
	}
}
