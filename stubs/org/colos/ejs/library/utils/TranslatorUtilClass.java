// Stand-in for the simulation runtime: a simulation's translator (no translation file ships).
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {
	public TranslatorUtilClass(Simulation simulation) {}
}
