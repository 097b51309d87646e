/*
 * Describes one entry of free-match data: an int type, an id, image URL and size strings, text,
 * and two lists of different item entities with a title beside the second list. Values arrive
 * through the ten-argument constructor or through setters after the empty constructor. The class
 * does not check which fields are filled for a given type value. toString prints every field for
 * debugging.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 自由配搭数据
 * 
 */
public class FreeTermEntity implements Serializable {
	/**
	 * Primitive int, so an entry built with the empty constructor reports type 0 until setType is
	 * called.
	 */
	private int type;
	private String id;
	private String imgURL;
	/**
	 * Width, height and extension are Strings, not numbers. Code that needs the size must parse
	 * them, for example Integer.parseInt(getImgWid()), and handle null or non-numeric text.
	 */
	private String imgWid;
	private String imgHei;
	private String imgExt;
	private String text;
	/**
	 * itemList and tripleList hold different element types and are stored independently; either
	 * may be null.
	 */
	private List<Type3ItemListEntity> itemList;
	private String tripleTitle;
	private List<Type4ItemListEntity> tripleList;

	public FreeTermEntity() {
		super();
	}

	/**
	 * The image fields are consecutive String parameters (imgURL, imgWid, imgHei, imgExt), so
	 * argument order must match exactly; the compiler cannot catch a swap.
	 */
	public FreeTermEntity(int type, String id, String imgURL, String imgWid,
			String imgHei, String imgExt, String text,
			List<Type3ItemListEntity> itemList, String tripleTitle,
			List<Type4ItemListEntity> tripleList) {
		super();
		this.type = type;
		this.id = id;
		this.imgURL = imgURL;
		this.imgWid = imgWid;
		this.imgHei = imgHei;
		this.imgExt = imgExt;
		this.text = text;
		this.itemList = itemList;
		this.tripleTitle = tripleTitle;
		this.tripleList = tripleList;
	}

	public String getId() {
		return id;
	}

	public String getImgExt() {
		return imgExt;
	}

	public String getImgHei() {
		return imgHei;
	}

	public String getImgURL() {
		return imgURL;
	}

	public String getImgWid() {
		return imgWid;
	}

	public List<Type3ItemListEntity> getItemList() {
		return itemList;
	}

	public String getText() {
		return text;
	}

	public List<Type4ItemListEntity> getTripleList() {
		return tripleList;
	}

	public String getTripleTitle() {
		return tripleTitle;
	}

	public int getType() {
		return type;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgExt(String imgExt) {
		this.imgExt = imgExt;
	}

	public void setImgHei(String imgHei) {
		this.imgHei = imgHei;
	}

	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}

	public void setImgWid(String imgWid) {
		this.imgWid = imgWid;
	}

	public void setItemList(List<Type3ItemListEntity> itemList) {
		this.itemList = itemList;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTripleList(List<Type4ItemListEntity> tripleList) {
		this.tripleList = tripleList;
	}

	public void setTripleTitle(String tripleTitle) {
		this.tripleTitle = tripleTitle;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Concatenates every field, printing both lists through their own toString.
	 */
	@Override
	public String toString() {
		return "FreeTermEntity [type=" + type + ", id=" + id + ", imgURL="
				+ imgURL + ", imgWid=" + imgWid + ", imgHei=" + imgHei
				+ ", imgExt=" + imgExt + ", text=" + text + ", itemList="
				+ itemList + ", tripleTitle=" + tripleTitle + ", tripleList="
				+ tripleList + "]";
	}

}
