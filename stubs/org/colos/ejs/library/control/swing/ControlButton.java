// Stand-in for the simulation runtime: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
	public ControlButton() {
		super(new JButton());
		((JButton) object).addActionListener(e -> act("action"));
	}

	@Override
	protected void set(String property, Object value) {
		if (property.equals("text")) ((JButton) object).setText(s(value));
		else super.set(property, value);
	}
}
