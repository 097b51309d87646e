/*
 * Holds the sixteen attributes of one item in a ZDTemplateDetailEntity, such as width, text,
 * colour and image URL, in a serializable bean. clone builds an independent copy by passing every
 * field to the full constructor. The class has no toString, so printing a ZDTemplateDetailEntity
 * shows these items only as class name and hash code.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class ZDTemplateDetailItemEntity implements Serializable{
	private int hei;
	private int extID;
	private int color;
	private int wid;//宽
	/**
	 * nodeX and nodeY are Strings while most other fields are ints, so any arithmetic on them
	 * needs parsing first.
	 */
	private String nodeX;
	private String id;
	private String text;//文本
	private String imgURL;
	private String nodeY;
	private int collocationPart;//单品ID
	private int tx;//左边的间距值
	private int type;//元素对应的类型：字体，图片，单品 等
	private int rotate;
	private int bkgcolor;//文本背景色
	private int ty;
	private int flip;
	public ZDTemplateDetailItemEntity() {
		super();
	}
	/**
	 * All sixteen values are positional and most are ints, so this order must match the call in
	 * clone; a swapped pair compiles without error.
	 */
	public ZDTemplateDetailItemEntity(int hei, int extID, int color, int wid,
			String nodeX, String id, String text, String imgURL, String nodeY,
			int collocationPart, int tx, int type, int rotate, int bkgcolor,
			int ty, int flip) {
		super();
		this.hei = hei;
		this.extID = extID;
		this.color = color;
		this.wid = wid;
		this.nodeX = nodeX;
		this.id = id;
		this.text = text;
		this.imgURL = imgURL;
		this.nodeY = nodeY;
		this.collocationPart = collocationPart;
		this.tx = tx;
		this.type = type;
		this.rotate = rotate;
		this.bkgcolor = bkgcolor;
		this.ty = ty;
		this.flip = flip;
	}
	
	
	/**
	 * Overrides Object.clone with a covariant return type and never calls super.clone, so it needs
	 * no Cloneable marker and throws no CloneNotSupportedException. Every field is a primitive or
	 * an immutable String, so the copy shares no mutable state with the original. A field added to
	 * the class must also be added here, or the copy will hold that field's default value.
	 */
	@Override
	public ZDTemplateDetailItemEntity clone() {
		return new ZDTemplateDetailItemEntity(hei, extID, color, wid,
				nodeX, id, text, imgURL, nodeY,collocationPart, tx, type, rotate, bkgcolor,
				ty, flip);
	}
	public int getBkgcolor() {
		return bkgcolor;
	}
	public int getCollocationPart() {
		return collocationPart;
	}
	public int getColor() {
		return color;
	}
	public int getExtID() {
		return extID;
	}
	public int getFlip() {
		return flip;
	}
	public int getHei() {
		return hei;
	}
	public String getId() {
		return id;
	}
	public String getImgURL() {
		return imgURL;
	}
	public String getNodeX() {
		return nodeX;
	}
	public String getNodeY() {
		return nodeY;
	}
	public int getRotate() {
		return rotate;
	}
	public String getText() {
		return text;
	}
	public int getTx() {
		return tx;
	}
	public int getTy() {
		return ty;
	}
	public int getType() {
		return type;
	}
	public int getWid() {
		return wid;
	}
	public void setBkgcolor(int bkgcolor) {
		this.bkgcolor = bkgcolor;
	}
	public void setCollocationPart(int collocationPart) {
		this.collocationPart = collocationPart;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public void setExtID(int extID) {
		this.extID = extID;
	}
	public void setFlip(int flip) {
		this.flip = flip;
	}
	public void setHei(int hei) {
		this.hei = hei;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImgURL(String imgURL) {
		this.imgURL = imgURL;
	}
	public void setNodeX(String nodeX) {
		this.nodeX = nodeX;
	}
	public void setNodeY(String nodeY) {
		this.nodeY = nodeY;
	}
	public void setRotate(int rotate) {
		this.rotate = rotate;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTx(int tx) {
		this.tx = tx;
	}
	public void setTy(int ty) {
		this.ty = ty;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setWid(int wid) {
		this.wid = wid;
	}
	
	
	

}
