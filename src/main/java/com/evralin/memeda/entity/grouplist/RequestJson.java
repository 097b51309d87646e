package com.evralin.memeda.entity.grouplist;

/**
 * Like request sent as JSON in the `request` parameter: target kind, target id and "add"/"delete".
 */
public class RequestJson {
	String ops;
	int facetid;
	String type;

	public RequestJson(String ops, int facetid, String type) {
		this.ops = ops;
		this.facetid = facetid;
		this.type = type;
	}
}
