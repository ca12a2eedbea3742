// Stand-in for the simulation runtime: an external application linked to a model.
package org.colos.ejs.library.external;

public class ExternalApp {
	/** This program links no external application, so there is nothing to reset */
	public void resetIC() {}
}
