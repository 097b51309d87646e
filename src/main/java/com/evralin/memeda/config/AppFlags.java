/*
 * Holds one global mutable switch, false until code assigns it.
 */
package com.evralin.memeda.config;

public class AppFlags {
	public static boolean enabled = false;
}
