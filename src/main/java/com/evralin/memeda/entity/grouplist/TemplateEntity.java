/*
 * Pairs an id with a thumb_url string as a small mutable Serializable bean whose toString prints
 * both fields.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class TemplateEntity implements Serializable {

	/**
	 * The underscore name is repeated in getThumb_url and setThumb_url, so renaming the field or
	 * its accessors changes the property name that reflection-based tools see.
	 */
	private String thumb_url;

	private String id;

	public TemplateEntity() {
		super();
	}

	public TemplateEntity(String thumb_url, String id) {
		super();
		this.thumb_url = thumb_url;
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getThumb_url() {
		return thumb_url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setThumb_url(String thumb_url) {
		this.thumb_url = thumb_url;
	}

	@Override
	public String toString() {
		return "TemplateEntity [thumb_url=" + thumb_url + ", id=" + id + "]";
	}

}
