// Stand-in for the simulation runtime: a label of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
	public ControlLabel() { super(new JLabel()); }

	@Override
	protected void set(String property, Object value) {
		if (property.equals("text")) ((JLabel) object).setText(s(value));
		else super.set(property, value);
	}
}
