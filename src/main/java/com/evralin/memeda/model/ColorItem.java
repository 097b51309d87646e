/*
 * Plain data holder for a color's name, detail text, count and integer color value, whose
 * accessors store and return values unchanged, without checks.
 */
package com.evralin.memeda.model;

public class ColorItem {
	private String name;
	private String detail;
	private int count;
	private int colorValue;

	public int getColorValue() {
		return colorValue;
	}

	public void setColorValue(int colorValue) {
		this.colorValue = colorValue;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getDetail() {
		return this.detail;
	}

}
