package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One suggestion (brand, category, vendor or colour) with its id and hit count.
 */
public class QSSearchSuggestBrandEntity implements Serializable {
	private int id;
	private String value;
	private int count;

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public int getCount() {
		return count;
	}
}
