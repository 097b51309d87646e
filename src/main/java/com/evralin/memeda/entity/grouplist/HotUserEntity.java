/*
 * Pairs a psj value with a list of user entries. The empty constructor leaves the list null and
 * psj at 0, and getUsers returns the stored reference, so changes made to that list show up in
 * this object.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 热门用户
 */
public class HotUserEntity implements Serializable{
	private int psj;
	private List<QSUserItemEntity> users;
	public HotUserEntity() {
		super();
	}
	public HotUserEntity(int psj, List<QSUserItemEntity> users) {
		super();
		this.psj = psj;
		this.users = users;
	}
	public int getPsj() {
		return psj;
	}
	public List<QSUserItemEntity> getUsers() {
		return users;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setUsers(List<QSUserItemEntity> users) {
		this.users = users;
	}
	@Override
	public String toString() {
		return "HotUserEntity [psj=" + psj + ", users=" + users + "]";
	}
}
