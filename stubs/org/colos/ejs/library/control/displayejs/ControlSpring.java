// Stand-in for the simulation runtime: the element of an InteractiveSpring.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveSpring;

public class ControlSpring extends ControlDrawable {
	public ControlSpring() { super(new InteractiveSpring()); }
}
