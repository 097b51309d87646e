package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One buy option (a colour, size or style) of an item: id, text, image url and colour (hex
 * without '#').
 */
public class SingleBuyOptionEntity implements Serializable {
	private String id;
	private String text;
	private String url;
	private String color;

	public String getId() {
		return id;
	}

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
