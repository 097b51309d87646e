/*
 * Groups three option sets (colors, sizes and styles), each a SingleBuyPropsoPtionsEntity. Nothing
 * checks them for null, and toString prints "null" for any unset part.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 商详购物墙
 */
public class SingleBuyPropsEntity implements Serializable {
	private SingleBuyPropsoPtionsEntity colors;
	private SingleBuyPropsoPtionsEntity sizes;
	private SingleBuyPropsoPtionsEntity styles;

	public SingleBuyPropsEntity() {
		super();
	}

	/**
	 * Arguments are stored by reference in the order colors, sizes, styles; since all three share
	 * one type, a swapped call still compiles.
	 */
	public SingleBuyPropsEntity(SingleBuyPropsoPtionsEntity colors,
			SingleBuyPropsoPtionsEntity sizes, SingleBuyPropsoPtionsEntity styles) {
		super();
		this.colors = colors;
		this.sizes = sizes;
		this.styles = styles;
	}

	public SingleBuyPropsoPtionsEntity getColors() {
		return colors;
	}

	public SingleBuyPropsoPtionsEntity getSizes() {
		return sizes;
	}

	public SingleBuyPropsoPtionsEntity getStyles() {
		return styles;
	}

	public void setColors(SingleBuyPropsoPtionsEntity colors) {
		this.colors = colors;
	}

	public void setSizes(SingleBuyPropsoPtionsEntity sizes) {
		this.sizes = sizes;
	}

	public void setStyles(SingleBuyPropsoPtionsEntity styles) {
		this.styles = styles;
	}

	@Override
	public String toString() {
		return "SingleBuyPropsEntity [colors=" + colors + ", sizes=" + sizes
				+ ", styles=" + styles + "]";
	}

}
