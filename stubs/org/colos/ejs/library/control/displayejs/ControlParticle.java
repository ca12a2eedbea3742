// Stand-in for the simulation runtime: the element of an InteractiveParticle.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
	public ControlParticle() { super(new InteractiveParticle()); }
}
