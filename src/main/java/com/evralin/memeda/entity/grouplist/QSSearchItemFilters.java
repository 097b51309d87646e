/*
 * Groups the filter facets of an item search into four lists (brand, category, color and vendor),
 * each built from SearchItemFilterNode trees; getters and setters pass the list references
 * straight through, so edits to a returned list reach this object.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class QSSearchItemFilters implements Serializable {
	/**
	 * Explicit serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -576233153642632714L;
	private List<SearchItemFilterNode> brand;
	private List<SearchItemFilterNode> category;
	private List<SearchItemFilterNode> color;
	private List<SearchItemFilterNode> vendor;

	public List<SearchItemFilterNode> getBrand() {
		return brand;
	}

	public List<SearchItemFilterNode> getCategory() {
		return category;
	}

	public List<SearchItemFilterNode> getColor() {
		return color;
	}

	public List<SearchItemFilterNode> getVendor() {
		return vendor;
	}

	public void setBrand(List<SearchItemFilterNode> brand) {
		this.brand = brand;
	}

	public void setCategory(List<SearchItemFilterNode> category) {
		this.category = category;
	}

	public void setColor(List<SearchItemFilterNode> color) {
		this.color = color;
	}

	public void setVendor(List<SearchItemFilterNode> vendor) {
		this.vendor = vendor;
	}

}
