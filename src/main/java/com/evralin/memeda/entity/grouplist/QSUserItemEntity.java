/*
 * Describes one user row: an id, a name, a PublisherImageEntity icon, and int counters for fans,
 * sets and hasFol. It is built empty and filled by setters or set in one call, and toString lists
 * every field, printing "null" for an unset icon, name or userId.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class QSUserItemEntity implements Serializable {
	private int fanCount;
	/**
	 * Stored as an int, not a boolean, and nothing here restricts which values it may hold.
	 */
	private int hasFol;
	private PublisherImageEntity icon;
	private String name;
	private int setCount;
	private String userId;

	public QSUserItemEntity() {
		super();
	}

	/**
	 * Parameters run setCount, icon, hasFol, userId, name, fanCount, which is not the field order,
	 * so positional calls must follow this signature.
	 */
	public QSUserItemEntity(int setCount, PublisherImageEntity icon,
			int hasFol, String userId, String name, int fanCount) {
		this.setCount = setCount;
		this.icon = icon;
		this.hasFol = hasFol;
		this.userId = userId;
		this.name = name;
		this.fanCount = fanCount;
	}

	public int getFanCount() {
		return fanCount;
	}

	public int getHasFol() {
		return hasFol;
	}

	public PublisherImageEntity getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public int getSetCount() {
		return setCount;
	}

	public String getUserId() {
		return userId;
	}

	public void setFanCount(int fanCount) {
		this.fanCount = fanCount;
	}

	public void setHasFol(int hasFol) {
		this.hasFol = hasFol;
	}

	public void setIcon(PublisherImageEntity icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSetCount(int setCount) {
		this.setCount = setCount;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		return "QSUserItemEntity [setCount=" + setCount + ", icon=" + icon
				+ ", hasFol=" + hasFol + ", userId=" + userId + ", name="
				+ name + ", fanCount=" + fanCount + "]";
	}

}
