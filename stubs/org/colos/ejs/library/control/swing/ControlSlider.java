// Stand-in for the simulation runtime: a slider over [minimum, maximum], its value shown in its border.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
	private final JSlider slider;
	private final TitledBorder title = BorderFactory.createTitledBorder("");
	private double value, minimum, maximum = 1;
	private int ticks;
	private boolean closest, showing;
	private String format;

	public ControlSlider() {
		super(new JSlider());
		slider = (JSlider) object;
		slider.setBorder(title);
		slider.addChangeListener(e -> {
			if (showing) return;
			value = minimum+slider.getValue()*(maximum-minimum)/slider.getMaximum();
			write("variable", value, true);
			act("dragaction");
		});
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable" -> this.value = d(value);
			case "value" -> {
				this.value = d(value);
				write("variable", this.value, false);
			}
			case "minimum" -> minimum = d(value);
			case "maximum" -> maximum = d(value);
			case "ticks" -> ticks = (int) d(value);
			case "closest" -> closest = b(value);
			case "format" -> format = s(value);
			case "orientation" -> slider.setOrientation(s(value).equals("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL);
			default -> super.set(property, value);
		}
		show();
	}

	/** With closest, the slider moves by its ticks only, so its value is always the nearest tick */
	private void show() {
		showing = true;
		boolean snap = closest && ticks>1;
		slider.setMaximum(snap ? ticks-1 : 100);
		slider.setMajorTickSpacing(1);
		slider.setPaintTicks(snap);
		slider.setValue((int) Math.round((value-minimum)/(maximum-minimum)*slider.getMaximum()));
		if (format!=null) title.setTitle(format(format, value));
		slider.repaint();
		showing = false;
	}
}
