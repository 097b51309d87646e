/*
 * Carries a list of user entries together with count, total and has-more values held as primitive
 * ints. It is filled either through the full constructor or through setters after the no-argument
 * constructor. The counters read 0 when not set, and no method ties userCount to the size of
 * users.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 点赞用户列表
 */
public class DPLikeUserEntity implements Serializable{
	private int psj;
	private List<QSUserItemEntity> users;
	private int userCount;
	private int userTotal;
	private int userHasMore;
	private int hasNews;
	
	/**
	 * Leaves users null and every int field at 0.
	 */
	public DPLikeUserEntity() {
		super();
	}
	public DPLikeUserEntity(int psj, List<QSUserItemEntity> users,
			int userCount, int userTotal, int userHasMore, int hasNews) {
		super();
		this.psj = psj;
		this.users = users;
		this.userCount = userCount;
		this.userTotal = userTotal;
		this.userHasMore = userHasMore;
		this.hasNews = hasNews;
	}
	public int getHasNews() {
		return hasNews;
	}
	public int getPsj() {
		return psj;
	}
	public int getUserCount() {
		return userCount;
	}
	public int getUserHasMore() {
		return userHasMore;
	}
	public int getUserTotal() {
		return userTotal;
	}
	/**
	 * Returns the stored list reference directly; it is null until set.
	 */
	public List<QSUserItemEntity> getUsers() {
		return users;
	}
	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}
	public void setUserHasMore(int userHasMore) {
		this.userHasMore = userHasMore;
	}
	public void setUserTotal(int userTotal) {
		this.userTotal = userTotal;
	}
	public void setUsers(List<QSUserItemEntity> users) {
		this.users = users;
	}
	/**
	 * The printed label is the literal "QSSetLikeUserEntity", so that is the prefix to search for
	 * in log output from this class.
	 */
	@Override
	public String toString() {
		return "QSSetLikeUserEntity [psj=" + psj + ", users=" + users
				+ ", userCount=" + userCount + ", userTotal=" + userTotal
				+ ", userHasMore=" + userHasMore + ", hasNews=" + hasNews + "]";
	}
	
}
