/*
 * Describes one sku option as an id, a propPath string and a SingleBuySkyPriceEntity price. The
 * constructor takes them in that order, and every accessor passes the stored reference straight
 * through.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 商详购物属性组中的选项
 */
public class SingleBuySkyEntity implements Serializable {
	private String id;
	private SingleBuySkyPriceEntity price;
	private String propPath;

	public SingleBuySkyEntity() {
		super();
	}

	public SingleBuySkyEntity(String id, String propPath,
			SingleBuySkyPriceEntity price) {
		super();
		this.id = id;
		this.propPath = propPath;
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public SingleBuySkyPriceEntity getPrice() {
		return price;
	}

	public String getPropPath() {
		return propPath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPrice(SingleBuySkyPriceEntity price) {
		this.price = price;
	}

	public void setPropPath(String propPath) {
		this.propPath = propPath;
	}

	@Override
	public String toString() {
		// The output is labelled SingleDetailBuySkyEntity, so log searches need that text rather
		// than the class name.
		return "SingleDetailBuySkyEntity [id=" + id + ", propPath=" + propPath
				+ ", price=" + price + "]";
	}

}
