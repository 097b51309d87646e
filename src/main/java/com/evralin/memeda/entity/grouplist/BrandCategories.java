/*
 * Groups a list of items under one category id and name; BrandDetailEntity holds a list of these.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class BrandCategories implements Serializable{
	private String categoryID;
	private String categoryName;
	private List<ZDItem> items;
	
	public BrandCategories() {
		super();
	}
	
	/**
	 * Stores the given list itself rather than a copy, so later edits the caller makes to that
	 * list are visible here.
	 */
	public BrandCategories(String categoryID, String categoryName,
			List<ZDItem> items) {
		super();
		this.categoryID = categoryID;
		this.categoryName = categoryName;
		this.items = items;
	}

	public String getCategoryID() {
		return categoryID;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public List<ZDItem> getItems() {
		return items;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setItems(List<ZDItem> items) {
		this.items = items;
	}
	
	/**
	 * Prints items through the list's own toString, which calls each element's toString; a null
	 * list prints as null.
	 */
	@Override
	public String toString() {
		return "BrandCategories [categoryID=" + categoryID + ", categoryName="
				+ categoryName + ", items=" + items + "]";
	}
}
