/*
 * Holds a psj string, a list of CollEntity records and a lockImg and lockTitle pair as a
 * serializable bean; the four-argument constructor fills every field, and toString prints them in
 * the same order.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDListEntity implements Serializable{
	private String psj;
	/**
	 * Stored and returned by reference with no copy, so a list passed to the constructor or to
	 * setColls stays shared with the caller.
	 */
	private List<CollEntity> colls;
	private String lockImg;
	private String lockTitle;
	public ZDListEntity() {
		super();
	}
	public ZDListEntity(String psj, List<CollEntity> colls,
			String lockImg, String lockTitle) {
		super();
		this.psj = psj;
		this.colls = colls;
		this.lockImg = lockImg;
		this.lockTitle = lockTitle;
	}
	public List<CollEntity> getColls() {
		return colls;
	}
	public String getLockImg() {
		return lockImg;
	}
	public String getLockTitle() {
		return lockTitle;
	}
	public String getPsj() {
		return psj;
	}
	public void setColls(List<CollEntity> colls) {
		this.colls = colls;
	}
	public void setLockImg(String lockImg) {
		this.lockImg = lockImg;
	}
	public void setLockTitle(String lockTitle) {
		this.lockTitle = lockTitle;
	}
	public void setPsj(String psj) {
		this.psj = psj;
	}
	@Override
	public String toString() {
		return "ZDListEntity [psj=" + psj + ", colls=" + colls
				+ ", lockImg=" + lockImg + ", lockTitle=" + lockTitle + "]";
	}
	 
	
}
