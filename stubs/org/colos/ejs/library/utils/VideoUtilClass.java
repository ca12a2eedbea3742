// Stand-in for the simulation runtime: a simulation's video tool (nothing in this program records).
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
