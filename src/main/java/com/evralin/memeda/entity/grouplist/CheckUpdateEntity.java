/*
 * Holds the answer to an update check: the psj code, an int hasNew flag, a deprecated string, a
 * url, change log text and a CDN test url, with a toString that lists all six.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 
 * @Title: CheckUpdateEntity
 * @Description: 升级用实体类
 */
public class CheckUpdateEntity implements Serializable {
	private int psj;
	/**
	 * Kept as an int rather than a boolean, like hasNews in the brand and comment entities.
	 */
	private int hasNew;
	private String deprecated;
	private String url;
	private String changeLogs;
	/**
	 * Named with a leading capital, so the constructor and setter assign it without this. Their
	 * parameter is cDNTestUrl, which differs only in case and so does not hide the field.
	 */
	private String CDNTestUrl;
	
	public CheckUpdateEntity() {
		super();
	}

	public CheckUpdateEntity(int psj, int hasNew, String deprecated,
			String url, String changeLogs, String cDNTestUrl) {
		super();
		this.psj = psj;
		this.hasNew = hasNew;
		this.deprecated = deprecated;
		this.url = url;
		this.changeLogs = changeLogs;
		CDNTestUrl = cDNTestUrl;
	}

	public String getCDNTestUrl() {
		return CDNTestUrl;
	}
	public String getChangeLogs() {
		return changeLogs;
	}
	public String getDeprecated() {
		return deprecated;
	}
	public int getHasNew() {
		return hasNew;
	}
	public int getPsj() {
		return psj;
	}
	public String getUrl() {
		return url;
	}
	public void setCDNTestUrl(String cDNTestUrl) {
		CDNTestUrl = cDNTestUrl;
	}
	public void setChangeLogs(String changeLogs) {
		this.changeLogs = changeLogs;
	}
	public void setDeprecated(String deprecated) {
		this.deprecated = deprecated;
	}
	public void setHasNew(int hasNew) {
		this.hasNew = hasNew;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String toString() {
		return "CheckUpdateEntity [psj=" + psj + ", hasNew=" + hasNew
				+ ", deprecated=" + deprecated + ", url=" + url
				+ ", changeLogs=" + changeLogs + ", CDNTestUrl=" + CDNTestUrl
				+ "]";
	}
	

	

	


	
}
