// Stand-in for the simulation runtime: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
	private final JCheckBox box;

	public ControlCheckBox() {
		super(new JCheckBox());
		box = (JCheckBox) object;
		box.addActionListener(e -> {
			write("variable", box.isSelected(), true);
			act("action");
		});
	}

	@Override
	protected Object value() { return box.isSelected(); }

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> box.setSelected(b(value));
			case "selected" -> {
				box.setSelected(b(value));
				write("variable", b(value), false);
			}
			case "text" -> box.setText(s(value));
			default -> super.set(property, value);
		}
	}
}
