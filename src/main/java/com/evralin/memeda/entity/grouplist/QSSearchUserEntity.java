/*
 * Holds a page of user search results: QSUserItemEntity rows with page, total, count, has-more and
 * psj counters. It is filled either by the six-argument constructor or field by field through
 * setters, and toString prints every field, including the list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class QSSearchUserEntity implements Serializable {
	private int page;
	private int psj;
	private int userCount;
	private int userHasMore;
	private int userTotal;
	private List<QSUserItemEntity> users;

	public QSSearchUserEntity() {
		super();
	}

	/**
	 * Argument order differs from field order, and the argument named total lands in userTotal;
	 * e.g. new QSSearchUserEntity(1, 40, 0, 1, 20, list) gives page 1, userTotal 40, psj 0,
	 * userHasMore 1 and userCount 20.
	 */
	public QSSearchUserEntity(int page, int total, int psj, int userHasMore,
			int userCount, List<QSUserItemEntity> users) {
		super();
		this.page = page;
		this.userTotal = total;
		this.psj = psj;
		this.userHasMore = userHasMore;
		this.userCount = userCount;
		this.users = users;
	}

	public int getPage() {
		return page;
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

	public List<QSUserItemEntity> getUsers() {
		return users;
	}

	public void setPage(int page) {
		this.page = page;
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

	public void setUserTotal(int total) {
		this.userTotal = total;
	}

	public void setUsers(List<QSUserItemEntity> users) {
		this.users = users;
	}

	@Override
	public String toString() {
		return "QSSearchUserEntity [page=" + page + ", userTotal=" + userTotal
				+ ", psj=" + psj + ", userHasMore=" + userHasMore
				+ ", userCount=" + userCount + ", users=" + users + "]";
	}

}
