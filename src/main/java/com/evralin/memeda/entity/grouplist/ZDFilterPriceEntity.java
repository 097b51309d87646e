package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * A filter value with its count: a price band, or a colour child (RGB int).
 */
public class ZDFilterPriceEntity implements Serializable {
	private int value;
	private int count;

	public int getValue() {
		return value;
	}

	public int getCount() {
		return count;
	}
}
