package com.evralin.memeda.model;

import java.io.Serializable;

/**
 * One colour of the colour filter pages: its RGB value, Chinese name (shown), English name (shown
 * as detail) and whether the current search offers it.
 */
public class ColorFilterItem implements Serializable {
	private int colorValue;
	private String name;
	private String detail;
	private Boolean selected;

	public ColorFilterItem(int colorValue, String name, String detail, Boolean selected) {
		this.colorValue = colorValue;
		this.name = name;
		this.detail = detail;
		this.selected = selected;
	}

	public int getColorValue() {
		return colorValue;
	}

	public String getName() {
		return name;
	}

	public String getDetail() {
		return detail;
	}

	public boolean isSelected() {
		return selected != null && selected;
	}

	public boolean isAvailable() {
		return isSelected();
	}
}
