/*
 * Holds search filter choices and turns them into a query-string suffix. ResponseCache.buildKey
 * also uses that suffix as part of its cache key. Display names are stored beside the ids but are
 * not part of the query.
 */
package com.evralin.memeda.util;

import java.io.Serializable;

public class SearchParams implements Serializable {
	private int price;
	private int category;
	private int brand;
	private int vendor;
	/**
	 * It is 0 after construction but -1 after reset(), and toQueryString treats the two
	 * differently.
	 */
	private int subcolor;
	private int page;

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	private String categoryName;
	private String brandName;
	private String vendorName;

	public void setCategory(int category, String name) {
		this.category = category;
		this.categoryName = name;
	}

	public int getCategory() {
		return this.category;
	}

	public void setSubcolor(int subcolor) {
		this.subcolor = subcolor;
	}

	public void setBrand(int brand, String name) {
		this.brand = brand;
		this.brandName = name;
	}

	public int getBrand() {
		return this.brand;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setVendor(int vendor, String name) {
		this.vendor = vendor;
		this.vendorName = name;
	}

	public int getVendor() {
		return this.vendor;
	}

	public int getSubcolor() {
		return subcolor;
	}

	public int getPage() {
		return page;
	}

	/**
	 * The names are not cleared here, so getCategoryName and the other name getters keep returning
	 * the last set values.
	 */
	public void reset() {
		this.price = 0;
		this.category = 0;
		this.brand = 0;
		this.vendor = 0;
		this.subcolor = -1;
		this.page = 1;
	}

	/**
	 * Each part starts with "&", so callers append it to a URL that already has parameters. On a
	 * fresh object only "&subcolor=0" is emitted, since every field is 0. After reset() only
	 * "&page=1" is emitted, since subcolor is -1.
	 */
	public String toQueryString() {
		String param = "";
		if (this.price > 0)
			param += "&price=" + price;
		if (this.category > 0)
			param += "&category=" + category;
		if (this.brand > 0)
			param += "&brand=" + brand;
		if (this.vendor > 0)
			param += "&vender=" + vendor;
		if (this.subcolor >= 0)
			param += "&subcolor=" + subcolor;
		if (this.page > 0)
			param += "&page=" + page;
		return param;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getBrandName() {
		return brandName;
	}

	public String getVendorName() {
		return vendorName;
	}
}
