/*
 * Describes one set entry with a string id, an image string and an int editable value. It is the
 * element type of the sets list in PuzzleMySetEntity.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class PuzzleSetEntity implements Serializable {

	private String setId;
	private String img;
	/**
	 * An int rather than a boolean, so any integer can be stored here, and it reads back as 0
	 * after the no-argument constructor.
	 */
	private int editable;

	public PuzzleSetEntity() {
		super();
	}

	public PuzzleSetEntity(String setId, String img,
			int editable) {
		super();
		this.setId = setId;
		this.img = img;
		this.editable = editable;
	}

	public int getEditable() {
		return editable;
	}

	public String getImg() {
		return img;
	}

	public String getSetId() {
		return setId;
	}

	public void setEditable(int editable) {
		this.editable = editable;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setSetId(String setId) {
		this.setId = setId;
	}

	@Override
	public String toString() {
		return "PuzzleSetEntity [setId=" + setId + ", img=" + img
				+ ", editable=" + editable + "]";
	}
	
}
