// Stand-in for the simulation runtime: a simulation's view, made of named elements.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
	ControlElement getElement(String name);
	void update();
	void reset();
}
