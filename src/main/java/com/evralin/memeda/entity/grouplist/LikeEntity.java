/*
 * Holds four values, psj, like, target and type, as a serializable bean. It has a no-argument
 * constructor, an all-fields constructor, paired getters and setters, and a toString that lists
 * every field.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class LikeEntity implements Serializable {

	private int psj;
	private int like;
	private int target;
	private String type;
	
	/**
	 * Leaves every int field at 0 and type at null until the setters run.
	 */
	public LikeEntity(){}
	
	public LikeEntity(int psj, int like, int target, String type) {
		super();
		this.psj = psj;
		this.like = like;
		this.target = target;
		this.type = type;
	}

	public int getLike() {
		return like;
	}

	public int getPsj() {
		return psj;
	}

	public int getTarget() {
		return target;
	}

	public String getType() {
		return type;
	}

	public void setLike(int like) {
		this.like = like;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "LikeEntity [psj=" + psj + ", like=" + like + ", target="
				+ target + ", type=" + type + "]";
	}
	
}
