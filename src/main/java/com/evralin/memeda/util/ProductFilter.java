package com.evralin.memeda.util;

import java.io.Serializable;
import java.net.URLEncoder;

public class ProductFilter implements Serializable {
	private boolean filterOn;
	private String sort;
	private int page;
	private String keyword;
	private int brandId;
	private int category;
	private String priceQuery;
	private String priceText;
	private String categoryName;
	private String brandName;
	private int vendorId;
	private String vendorName;
	/**
	 * -1 means no colour is selected. buildQuery sends any id that is 0 or above, so 0 counts as a
	 * real colour.
	 */
	private int colorId = -1;
	private String colorName;
	
	public void setPage(int page){
		this.page = page;
	}
	public void setVendor(int vendorId, String vendorName){
		this.vendorId = vendorId;
		this.vendorName = vendorName;
	}
	public void setSort(String sort){
		this.sort = sort;
	}
	public void setPriceRange(String priceQuery, String priceText){
		this.priceQuery = priceQuery;
		this.priceText = priceText;
	}
	public void setFilterOn(boolean filterOn){
		this.filterOn = filterOn;
	}
	
	public boolean isFilterOn(){
		return this.filterOn;
	}
	public int getPage(){
		return this.page;
	}
	public void setBrandId(int id){
		this.brandId = id;
	}
	public void setColor(int id, String name){
		this.colorId = id;
		this.colorName = name;
	}
	public void setKeyword(String key){
		this.keyword = key;
	}
	public String getKeyword(){
		return this.keyword;
	}
	public void setCategory(int id){
		this.category = id;
	}
	public void setCategoryName(String name){
		this.categoryName = name;
	}
	public int getBrandId(){
		return this.brandId;
	}
	public void setBrandName(String name){
		this.brandName = name;
	}
	public int getVendorId(){
		return this.vendorId;
	}
	public int getColorId(){
		return this.colorId;
	}
	public String getColorName(){
		return this.colorName;
	}
	public int getCategory(){
		return this.category;
	}
	public String getPriceQuery(){
		return this.priceQuery;
	}
	public String getPriceText(){
		return this.priceText;
	}
	public String getCategoryName(){
		return this.categoryName;
	}
	public String getBrandName(){
		return this.brandName;
	}
	public String getVendorName(){
		return this.vendorName;
	}
	/**
	 * Clears paging, keyword, sort, ids and priceQuery. The category, brand, vendor and colour
	 * names and priceText are not touched here.
	 */
	public void reset(){
		filterOn = false;
		sort = "";
		page = 0;
		keyword = "";
		brandId = 0;
		vendorId = 0;
		colorId = -1;
		category = 0;
		priceQuery = "";
	}
	/**
	 * Every parameter starts with "&", so the caller appends the result to a URL that already has
	 * a query. For example, filterOn true, page 2 and brandId 5 give
	 * "&filter=true&page=2&brand=5". A page or id of zero or below is left out. price carries only
	 * priceQuery.
	 */
	public String buildQuery(){
		String params = "";
		if (filterOn)
			params += "&filter="+filterOn;
		else
			params += "&filter=false";
		if(sort!=null && sort.length()>0)params += "&sort="+sort;
		// Only the keyword is URL-encoded. sort and priceQuery are appended as they are.
		if(keyword!=null && keyword.length()>0)params += "&q="+URLEncoder.encode(keyword);
		if(page>0)params += "&page="+page;
		if(brandId>0)params += "&brand="+brandId;
		if(vendorId>0)params += "&vendor="+vendorId;
		if(colorId>=0)params += "&color="+colorId;
		if(category>0)params += "&category="+category;
		if(priceQuery!=null && priceQuery.length()>0)params += "&price="+priceQuery;
		return params;
	}
}
