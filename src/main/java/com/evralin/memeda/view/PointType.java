/*
 * Point kinds, each printing its string value; TagView uses it to choose the pulsing icon.
 */
package com.evralin.memeda.view;

public enum PointType {
	Undefined("undefined"), Exists("exists"), CustomPoint("custom_point"), OfficalPoint(
			"offical_point");
	public String value;

	PointType(String str) {
		value = str;
	}

	@Override
	public String toString() {
		return value;
	}
}
