/*
 * Read-only holder for the WeChat pay parameters as strings, with getters only; nothing in the
 * class sets a field. A Java field cannot be named package, so that value sits in package1, and
 * any mapping that fills or reads this class has to use that name.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * WeChat pay request parameters (package1 carries WeChat's "package").
 */
public class OrderPayParamsWeChatParamsEntity implements Serializable {
	private String appid;
	private String partnerid;
	private String prepayid;
	private String package1;
	private String noncestr;
	private String timestamp;
	private String sign;

	public String getAppid() {
		return appid;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getPackage1() {
		return package1;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getSign() {
		return sign;
	}
}
