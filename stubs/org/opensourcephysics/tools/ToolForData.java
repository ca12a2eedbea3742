// Stand-in for the simulation runtime: the data tool (nothing in this program opens it).
package org.opensourcephysics.tools;

public class ToolForData {
	public static void setTool(ToolForData tool) {}
}
