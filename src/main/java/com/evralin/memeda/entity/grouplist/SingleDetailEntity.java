/*
 * Holds everything one detail view needs as a plain mutable bean. It carries single values about
 * the item: psj, images, brand, prices, title, from, description, vendor and several int values.
 * These are followed by four groups of the same shape, each a list plus count, total and has-more
 * ints, for users, comments, belongs and similars. Objects are filled either all at once through
 * the 34-argument constructor, or field by field through the setters after the no-argument
 * constructor. Nothing here validates, copies or links the values.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and objects serialized before the change then fail to
 * deserialize with InvalidClassException. Serializing an instance also needs every referenced
 * object, such as the vendor and each list element, to be serializable, or writeObject throws
 * NotSerializableException. The class declares no toString, so printing it shows Object's
 * class-name@hash form.
 */
public class SingleDetailEntity implements Serializable {
	
	private int psj;

	private List<PublisherImageEntity> images;

	private BrandEntity brand;
	
	private List<PricesEntity> prices;
	
	private String title;
	
	private String from;
	
	/**
	 * like and comment are stored apart from the comments list and from commCount and commTotal,
	 * and none of them is derived from another here.
	 */
	private int like;
	
	private int comment;
	
	/**
	 * The accessors keep the lowercase b right after get and set (getbUrl, setbUrl), so bean-style
	 * tools that take property names from accessor names see bUrl. Renaming either the field or
	 * its accessors breaks that pairing.
	 */
	private String bUrl;

	private String desc;
	
	/**
	 * onSale, hasRule, part and skuOk are plain ints rather than booleans, so any int value is
	 * accepted and stored. After the no-argument constructor they read 0 until set.
	 */
	private int onSale;

	private int hasRule;
	
	private int part;
	
	private int skuOk;

	/**
	 * The vendor object is held by reference, so changes made through the object returned by
	 * getVendor() show up in this entity.
	 */
	private SingleDetailVendorEntity vendor;
	
	private String extension;

	private int hasLiked;
	
	private int hasNews;

	/**
	 * Starts the first of four groups with the same shape. Nothing ties userCount to users.size(),
	 * or userCount to userTotal: for example, a list of 3 users may be stored with userCount 10
	 * and userTotal 0, and each getter returns exactly what was set.
	 */
	private List<UsersEntity> users;

	private int userCount;
	
	private int userTotal;
	
	private int userHasMore;

	/**
	 * commCount, commTotal and commHasMore follow the same pattern as the user group and are just
	 * as independent of the size of comments.
	 */
	private List<CommentsEntity> comments;

	private int commCount;
	
	private int commTotal;
	
	private int commHasMore;

	/**
	 * belCount, belTotal and belHasMore are set separately from belongs, so they stay unchanged
	 * when the list is replaced through setBelongs.
	 */
	private List<BelongEntity> belongs;

	private int belCount;
	
	private int belTotal;
	
	private int belHasMore;

	/**
	 * simCount, simTotal and simHasMore are likewise kept apart from similars and are never
	 * recomputed from it.
	 */
	private List<SimilarEntity> similars;

	private int simCount;
	
	private int simTotal;
	
	private int simHasMore;

	/**
	 * After this constructor every list, String and object field is null and every int is 0.
	 * Iterating getUsers(), getComments() or another list getter before its setter runs throws
	 * NullPointerException.
	 */
	public SingleDetailEntity() {
		super();
	}

	/**
	 * Assigns each of the 34 arguments to the field of the same name. The list arguments are
	 * stored as the caller's own references with no copy, so later changes to those lists are
	 * visible through the getters.
	 */
	public SingleDetailEntity(int psj, List<PublisherImageEntity> images, BrandEntity brand,
			List<PricesEntity> prices, String title, String from, int like,
			int comment, String bUrl, String desc, int onSale, int hasRule,
			int part, int skuOk, SingleDetailVendorEntity vendor,
			String extension, int hasLiked, int hasNews,
			List<UsersEntity> users, int userCount, int userTotal,
			int userHasMore, List<CommentsEntity> comments, int commCount,
			int commTotal, int commHasMore, List<BelongEntity> belongs,
			int belCount, int belTotal, int belHasMore,
			List<SimilarEntity> similars, int simCount, int simTotal,
			int simHasMore) {
		super();
		this.psj = psj;
		this.images = images;
		this.brand = brand;
		this.prices = prices;
		this.title = title;
		this.from = from;
		this.like = like;
		this.comment = comment;
		this.bUrl = bUrl;
		this.desc = desc;
		this.onSale = onSale;
		this.hasRule = hasRule;
		this.part = part;
		this.skuOk = skuOk;
		this.vendor = vendor;
		this.extension = extension;
		this.hasLiked = hasLiked;
		this.hasNews = hasNews;
		this.users = users;
		this.userCount = userCount;
		this.userTotal = userTotal;
		this.userHasMore = userHasMore;
		this.comments = comments;
		this.commCount = commCount;
		this.commTotal = commTotal;
		this.commHasMore = commHasMore;
		this.belongs = belongs;
		this.belCount = belCount;
		this.belTotal = belTotal;
		this.belHasMore = belHasMore;
		this.similars = similars;
		this.simCount = simCount;
		this.simTotal = simTotal;
		this.simHasMore = simHasMore;
	}

	public int getBelCount() {
		return belCount;
	}

	public int getBelHasMore() {
		return belHasMore;
	}

	public int getBelTotal() {
		return belTotal;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to or removing from it changes
	 * this entity's contents directly.
	 */
	public List<BelongEntity> getBelongs() {
		return belongs;
	}

	public BrandEntity getBrand() {
		return brand;
	}

	public int getCommCount() {
		return commCount;
	}

	public int getCommHasMore() {
		return commHasMore;
	}

	public int getCommTotal() {
		return commTotal;
	}

	public int getComment() {
		return comment;
	}

	public List<CommentsEntity> getComments() {
		return comments;
	}

	public String getDesc() {
		return desc;
	}

	public String getExtension() {
		return extension;
	}

	public String getFrom() {
		return from;
	}

	public int getHasLiked() {
		return hasLiked;
	}

	public int getHasNews() {
		return hasNews;
	}

	public int getHasRule() {
		return hasRule;
	}

	public List<PublisherImageEntity> getImages() {
		return images;
	}

	public int getLike() {
		return like;
	}

	public int getOnSale() {
		return onSale;
	}

	public int getPart() {
		return part;
	}

	public List<PricesEntity> getPrices() {
		return prices;
	}

	public int getPsj() {
		return psj;
	}

	public int getSimCount() {
		return simCount;
	}

	public int getSimHasMore() {
		return simHasMore;
	}

	public int getSimTotal() {
		return simTotal;
	}

	public List<SimilarEntity> getSimilars() {
		return similars;
	}

	public int getSkuOk() {
		return skuOk;
	}

	public String getTitle() {
		return title;
	}

	public int getUserCount() {
		return userCount;
	}

	public int getUserHasMore() {
		return userHasMore;
	}

	public int getUserTotal() {
		return userTotal;
	}

	public List<UsersEntity> getUsers() {
		return users;
	}

	public SingleDetailVendorEntity getVendor() {
		return vendor;
	}

	public String getbUrl() {
		return bUrl;
	}

	public void setBelCount(int belCount) {
		this.belCount = belCount;
	}

	public void setBelHasMore(int belHasMore) {
		this.belHasMore = belHasMore;
	}

	public void setBelTotal(int belTotal) {
		this.belTotal = belTotal;
	}

	/**
	 * Replaces only the list reference. belCount, belTotal and belHasMore keep their previous
	 * values.
	 */
	public void setBelongs(List<BelongEntity> belongs) {
		this.belongs = belongs;
	}

	public void setBrand(BrandEntity brand) {
		this.brand = brand;
	}

	public void setCommCount(int commCount) {
		this.commCount = commCount;
	}

	public void setCommHasMore(int commHasMore) {
		this.commHasMore = commHasMore;
	}

	public void setCommTotal(int commTotal) {
		this.commTotal = commTotal;
	}

	public void setComment(int comment) {
		this.comment = comment;
	}

	public void setComments(List<CommentsEntity> comments) {
		this.comments = comments;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setHasLiked(int hasLiked) {
		this.hasLiked = hasLiked;
	}

	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}

	public void setHasRule(int hasRule) {
		this.hasRule = hasRule;
	}

	public void setImages(List<PublisherImageEntity> images) {
		this.images = images;
	}

	public void setLike(int like) {
		this.like = like;
	}

	public void setOnSale(int onSale) {
		this.onSale = onSale;
	}

	public void setPart(int part) {
		this.part = part;
	}

	public void setPrices(List<PricesEntity> prices) {
		this.prices = prices;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setSimCount(int simCount) {
		this.simCount = simCount;
	}

	public void setSimHasMore(int simHasMore) {
		this.simHasMore = simHasMore;
	}

	public void setSimTotal(int simTotal) {
		this.simTotal = simTotal;
	}

	public void setSimilars(List<SimilarEntity> similars) {
		this.similars = similars;
	}

	public void setSkuOk(int skuOk) {
		this.skuOk = skuOk;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public void setUserHasMore(int userHasMore) {
		this.userHasMore = userHasMore;
	}

	public void setUserTotal(int userTotal) {
		this.userTotal = userTotal;
	}

	public void setUsers(List<UsersEntity> users) {
		this.users = users;
	}

	public void setVendor(SingleDetailVendorEntity vendor) {
		this.vendor = vendor;
	}

	public void setbUrl(String bUrl) {
		this.bUrl = bUrl;
	}
}
