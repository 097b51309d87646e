/*
 * Wraps one page of list data: a list of set entries, a list of ad entries, and paging values such
 * as page, hasMore and the two totals. All scalar fields are boxed Integers. The caller fills it
 * through the nine-argument constructor or setters and reads it back through getters, and nothing
 * here computes or cross-checks a value. Because the fields are boxed, any of them may be null,
 * and consumers must test for null before unboxing.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class GroupListEntity implements Serializable{
	private Integer psj;
	/**
	 * Stored and returned by reference, so appending to the list returned by getSets modifies this
	 * object.
	 */
	private List<GroupSetsEntity> sets;
	private Integer totalFound;
	private Integer totalCount;
	private Integer hasMore;
	private Integer page;
	/**
	 * ads and adCount are independent fields; adCount is not derived from ads.size().
	 */
	private List<AdsEntity> ads;
	private Integer adCount;
	private Integer hasNews;
	/**
	 * Leaves every field null.
	 */
	public GroupListEntity() {
		super();
	}
	public GroupListEntity(Integer psj, List<GroupSetsEntity> sets,
			Integer totalFound, Integer totalCount,
			Integer hasMore, Integer page, List<AdsEntity> ads,
			Integer adCount, Integer hasNews) {
		super();
		this.psj = psj;
		this.sets = sets;
		this.totalFound = totalFound;
		this.totalCount = totalCount;
		this.hasMore = hasMore;
		this.page = page;
		this.ads = ads;
		this.adCount = adCount;
		this.hasNews = hasNews;
	}
	public Integer getAdCount() {
		return adCount;
	}
	public List<AdsEntity> getAds() {
		return ads;
	}
	/**
	 * Returns null if never set. In that case `if (getHasMore() == 1)` throws
	 * NullPointerException, so use Integer.valueOf(1).equals(getHasMore()) or check for null
	 * first.
	 */
	public Integer getHasMore() {
		return hasMore;
	}
	public Integer getHasNews() {
		return hasNews;
	}
	public Integer getPage() {
		return page;
	}
	public Integer getPsj() {
		return psj;
	}
	public List<GroupSetsEntity> getSets() {
		return sets;
	}
	public Integer getTotalCount() {
		return totalCount;
	}
	public Integer getTotalFound() {
		return totalFound;
	}
	public void setAdCount(Integer adCount) {
		this.adCount = adCount;
	}
	public void setAds(List<AdsEntity> ads) {
		this.ads = ads;
	}
	public void setHasMore(Integer hasMore) {
		this.hasMore = hasMore;
	}
	public void setHasNews(Integer hasNews) {
		this.hasNews = hasNews;
	}
	public void setPage(Integer page) {
		this.page = page;
	}
	public void setPsj(Integer psj) {
		this.psj = psj;
	}
	public void setSets(List<GroupSetsEntity> sets) {
		this.sets = sets;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public void setTotalFound(Integer totalFound) {
		this.totalFound = totalFound;
	}
	/**
	 * Prints both lists element by element through their toString.
	 */
	@Override
	public String toString() {
		return "GroupListEntity [psj=" + psj + ", sets=" + sets
				+ ", totalFound=" + totalFound + ", totalCount=" + totalCount
				+ ", hasMore=" + hasMore + ", page=" + page + ", ads=" + ads
				+ ", adCount=" + adCount + ", hasNews=" + hasNews + "]";
	}
	
	
}
