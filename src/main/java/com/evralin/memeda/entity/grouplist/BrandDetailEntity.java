/*
 * Carries the content of a brand detail page: brand id, name, description and logo, a list of
 * categories that each hold their items, a news flag and a psj string. Both constructors exist, so
 * the object can either be built empty and filled by setters or built in one call. toString walks
 * the whole tree of categories and items.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Title: BrandDetailEntity
 * @Description: 品牌详情页内容
 */
public class BrandDetailEntity implements Serializable{
	private String psj;
	private String brandID;
	private String brandName;
	private String brandDesc;
	private String brandLogo;
	private List<BrandCategories> categories;
	/**
	 * An int rather than a boolean, so callers compare it against a number instead of testing it
	 * directly.
	 */
	private int hasNews;
	public BrandDetailEntity() {
		super();
	}
	public BrandDetailEntity(String psj,String brandID, String brandName,
			String brandDesc, String brandLogo,
			List<BrandCategories> categories, int hasNews) {
		super();
		this.psj = psj;
		this.brandID = brandID;
		this.brandName = brandName;
		this.brandDesc = brandDesc;
		this.brandLogo = brandLogo;
		this.categories = categories;
		this.hasNews = hasNews;
	}
	public String getBrandDesc() {
		return brandDesc;
	}
	public String getBrandID() {
		return brandID;
	}
	public String getBrandLogo() {
		return brandLogo;
	}
	public String getBrandName() {
		return brandName;
	}
	public List<BrandCategories> getCategories() {
		return categories;
	}
	public int getHasNews() {
		return hasNews;
	}
	public void setBrandDesc(String brandDesc) {
		this.brandDesc = brandDesc;
	}
	public void setBrandID(String brandID) {
		this.brandID = brandID;
	}
	public void setBrandLogo(String brandLogo) {
		this.brandLogo = brandLogo;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setCategories(List<BrandCategories> categories) {
		this.categories = categories;
	}
	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}
	public String getPsj() {
		return psj;
	}
	public void setPsj(String psj) {
		this.psj = psj;
	}
	
	/**
	 * Output grows with the nested data, since each category prints its full item list.
	 */
	@Override
	public String toString() {
		return "BrandDetailEntity [psj=" + psj + ", brandID=" + brandID
				+ ", brandName=" + brandName + ", brandDesc=" + brandDesc
				+ ", brandLogo=" + brandLogo + ", categories=" + categories
				+ ", hasNews=" + hasNews + "]";
	}
}
