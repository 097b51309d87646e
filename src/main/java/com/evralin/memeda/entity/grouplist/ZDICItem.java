package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * One search/recommend result of ZDICEntity; id becomes the "iid" extra.
 */
public class ZDICItem implements Serializable {
	private String id;
	private String url;

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}
}
