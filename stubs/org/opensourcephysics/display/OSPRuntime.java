// Stand-in for the simulation runtime: the look and feel of the program's windows.
package org.opensourcephysics.display;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
	/** Sets the installed look and feel of that name (any case) or class name */
	public static void setLookAndFeel(boolean decorated, String name) {
		String className = name;
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
			if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
		try { UIManager.setLookAndFeel(className); }
		catch (Exception exc) { System.err.println("No look and feel "+name+": "+exc); }
		JFrame.setDefaultLookAndFeelDecorated(decorated);
	}
}
