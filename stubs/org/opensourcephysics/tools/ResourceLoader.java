// Stand-in for the simulation runtime: this program loads no resources.
package org.opensourcephysics.tools;

public class ResourceLoader {
	public static void addSearchPath(String path) {}
}
