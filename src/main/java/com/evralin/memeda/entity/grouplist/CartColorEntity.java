package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * A cart sku's colour, size or style: text, image url and colour (hex without '#').
 */
public class CartColorEntity implements Serializable {
	private String text;
	private String url;
	private String color;

	public String getText() {
		return text;
	}

	public String getUrl() {
		return url;
	}

	public String getColor() {
		return color;
	}
}
