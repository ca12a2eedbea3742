// Stand-in for the simulation runtime: a panel of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
	public ControlPanel() { super(new JPanel()); }
}
