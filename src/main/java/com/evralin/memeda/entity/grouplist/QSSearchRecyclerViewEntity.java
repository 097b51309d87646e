package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One chip of the search filter row: its kind (sign 0 placeholder, 1 category, 2 brand, 3 keyword,
 * 4 price, 5 vendor, 6 colour) and the text shown.
 */
public class QSSearchRecyclerViewEntity implements Serializable {
	private int sign;
	private String name;

	public QSSearchRecyclerViewEntity(int sign, String name) {
		this.sign = sign;
		this.name = name;
	}

	public int getSign() {
		return sign;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
