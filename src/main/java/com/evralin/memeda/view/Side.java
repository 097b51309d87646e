/*
 * Left or right, each printing its lowercase string value through toString.
 */
package com.evralin.memeda.view;

public enum Side {
	Left("left"), Right("right");
	public String value;

	Side(String str) {
		value = str;
	}

	@Override
	public String toString() {
		return value;
	}
}
