/*
 * Holds a psj value and three strings, title, desc and content, as a serializable bean. It is
 * built either through the four-argument constructor or empty and then filled through setters.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class PuzzleGetContentEntity implements Serializable {

	private int psj;
	private String title;
	private String desc;
	private String content;

	public PuzzleGetContentEntity() {
		super();
	}
	
	public PuzzleGetContentEntity(int psj, String title, String desc,
			String content) {
		super();
		this.psj = psj;
		this.title = title;
		this.desc = desc;
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public String getDesc() {
		return desc;
	}

	public int getPsj() {
		return psj;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Strings are concatenated as they are, so a long content value makes this output equally
	 * long, and null fields show as null.
	 */
	@Override
	public String toString() {
		return "PuzzleGetContentEntity [psj=" + psj + ", title=" + title
				+ ", desc=" + desc + ", content=" + content + "]";
	}
	
}
