/*
 * Holds one String value, set and read through a plain setter and getter.
 */
package com.evralin.memeda.api.model;

public class RequestParams extends BaseRequest {
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
