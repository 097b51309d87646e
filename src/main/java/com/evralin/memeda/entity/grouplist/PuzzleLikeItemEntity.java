package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One liked item or user element offered to the collage editor.
 */
public class PuzzleLikeItemEntity implements Serializable {
	private String id;
	private String img;
	private int type;

	public String getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public int getType() {
		return type;
	}
}
