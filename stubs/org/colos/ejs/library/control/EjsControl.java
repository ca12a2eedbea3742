// Stand-in for the simulation runtime: a view's variables and its named elements, bound together.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
	final Map<String,Object> values = new HashMap<>();
	final Map<String,List<String>> listeners = new HashMap<>();
	private final Map<String,ControlElement> elements = new LinkedHashMap<>();
	private final Map<String,Object> targets = new HashMap<>();
	private final Simulation simulation;
	boolean updateSimulation = true;

	public EjsControl(Simulation simulation, String alias, Frame parent) { this.simulation = simulation; }

	/** Frames open on screen n where it exists */
	public static void setDefaultScreen(int n) {
		GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
		ControlElement.screen = n>=0 && n<screens.length ? screens[n].getDefaultConfiguration() : null;
	}

	public void addTarget(String name, Object target) { targets.put(name, target); }
	/** The view is being built: values set on widgets reach the view's variables only */
	public void initialize() { updateSimulation = false; }
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }
	public void setUserCodebase(URL codebase) {}
	public void addElementsMenuEntries() {}
	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
	}
	public abstract void read(String name);
	public void propagateValues() {}

	public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
	public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
	public String getString(String name) { return (String) values.get(name); }
	/** Stores the value as given and refreshes the properties bound to it when it changed */
	public void setValue(String name, Object value) {
		if (Objects.equals(values.put(name, value), value)) return;
		for (ControlElement element : elements.values()) element.refresh(name, value);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}
	public ControlElement getElement(String name) { return elements.get(name); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}
	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	/** Runs an action: apply("name"), a method of the simulation, or target.method() */
	Object run(String action) {
		if (action==null) return null;
		int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
		String method = action.substring(dot+1, open);
		if (method.equals("apply")) {
			read(action.substring(open+2, action.length()-2));
			return null;
		}
		Object target = dot<0 ? simulation : targets.get(action.substring(0, dot));
		try { return target.getClass().getMethod(method).invoke(target); }
		catch (ReflectiveOperationException exc) { throw new RuntimeException(action, exc); }
	}
}
