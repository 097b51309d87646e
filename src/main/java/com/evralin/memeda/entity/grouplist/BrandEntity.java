/*
 * Holds a brand record made of an id, the brE and brC strings and an int available value, with
 * both an empty and a full constructor.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * Has no toString of its own, so printing it shows only the class name and hash code inherited
 * from Object.
 */
public class BrandEntity implements Serializable{
	private String id;
	private String brE;
	private String brC;
	private int available;
	public BrandEntity() {
		super();
	}
	
	public BrandEntity(String id, String brE, String brC,
			int available) {
		super();
		this.id = id;
		this.brE = brE;
		this.brC = brC;
		this.available = available;
	}

	public int getAvailable() {
		return available;
	}
	public String getBrC() {
		return brC;
	}
	public String getBrE() {
		return brE;
	}
	public String getId() {
		return id;
	}

	public void setAvailable(int available) {
		this.available = available;
	}
	public void setBrC(String brC) {
		this.brC = brC;
	}
	public void setBrE(String brE) {
		this.brE = brE;
	}
	public void setId(String id) {
		this.id = id;
	}
}
