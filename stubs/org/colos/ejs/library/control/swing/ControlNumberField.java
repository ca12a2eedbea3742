// Stand-in for the simulation runtime: a field that shows a number in its format.
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlNumberField extends ControlElement {
	private double value;
	private String format;

	public ControlNumberField() { super(new JTextField()); }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> this.value = d(value);
			case "format" -> format = s(value);
			case "editable" -> ((JTextField) object).setEditable(b(value));
			default -> super.set(property, value);
		}
		if (format!=null) ((JTextField) object).setText(format(format, this.value));
	}
}
