package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One category offered by photo recognition.
 */
public class ShituTypeEntity implements Serializable {
	private int id;
	private String value;

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}
}
