package com.evralin.memeda.entity.grouplist;

/**
 * Follow request sent as JSON in the `request` parameter: the user and "add"/"delete".
 */
public class FollowJSON {
	int userId;
	String opt;

	public FollowJSON(int userId, String opt) {
		this.userId = userId;
		this.opt = opt;
	}
}
