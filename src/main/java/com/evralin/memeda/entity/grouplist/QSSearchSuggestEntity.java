/*
 * Carries suggestion rows in four lists (brand, category, color and vendor) plus an int psj. All
 * four lists share the QSSearchSuggestBrandEntity element type, so a row looks the same whatever
 * dimension it came from.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索建议结果
 */
public class QSSearchSuggestEntity implements Serializable {
	/**
	 * Explicit serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1259002351387259444L;
	private List<QSSearchSuggestBrandEntity> brandList;
	private List<QSSearchSuggestBrandEntity> categoryList;
	private List<QSSearchSuggestBrandEntity> colorList;
	/**
	 * Plain int with no range check; it stays 0 until setPsj runs.
	 */
	private int psj;
	private List<QSSearchSuggestBrandEntity> vendorList;

	public List<QSSearchSuggestBrandEntity> getBrandList() {
		return brandList;
	}

	public List<QSSearchSuggestBrandEntity> getCategoryList() {
		return categoryList;
	}

	public List<QSSearchSuggestBrandEntity> getColorList() {
		return colorList;
	}

	public int getPsj() {
		return psj;
	}

	public List<QSSearchSuggestBrandEntity> getVendorList() {
		return vendorList;
	}

	public void setBrandList(List<QSSearchSuggestBrandEntity> brandList) {
		this.brandList = brandList;
	}

	public void setCategoryList(List<QSSearchSuggestBrandEntity> categoryList) {
		this.categoryList = categoryList;
	}

	public void setColorList(List<QSSearchSuggestBrandEntity> colorList) {
		this.colorList = colorList;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setVendorList(List<QSSearchSuggestBrandEntity> vendorList) {
		this.vendorList = vendorList;
	}

}
