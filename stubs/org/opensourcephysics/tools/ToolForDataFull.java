// Stand-in for the simulation runtime: the full data tool.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
