/*
 * Describes one user as held in SingleDetailEntity's users list: id, name, an icon as a
 * PublisherImageEntity, and fanCount, setCount and hasFol as Integer objects. It is a mutable
 * Serializable bean whose toString prints every field.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

public class UsersEntity implements Serializable {

	private String userId;

	private String name;

	/**
	 * The icon object is stored by reference, so it is shared with whoever passed it in. It must
	 * itself be serializable for this entity to serialize.
	 */
	private PublisherImageEntity icon;

	/**
	 * fanCount, setCount and hasFol may be null, which is their state after the no-argument
	 * constructor. Unboxing a null one into an int throws NullPointerException.
	 */
	private Integer fanCount;

	private Integer setCount;

	private Integer hasFol;

	public UsersEntity() {
		super();
	}

	public UsersEntity(String userId, String name, PublisherImageEntity icon,
			Integer fanCount, Integer setCount, Integer hasFol) {
		super();
		this.userId = userId;
		this.name = name;
		this.icon = icon;
		this.fanCount = fanCount;
		this.setCount = setCount;
		this.hasFol = hasFol;
	}

	public Integer getFanCount() {
		return fanCount;
	}

	public Integer getHasFol() {
		return hasFol;
	}

	public PublisherImageEntity getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public Integer getSetCount() {
		return setCount;
	}

	public String getUserId() {
		return userId;
	}

	public void setFanCount(Integer fanCount) {
		this.fanCount = fanCount;
	}

	public void setHasFol(Integer hasFol) {
		this.hasFol = hasFol;
	}

	public void setIcon(PublisherImageEntity icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSetCount(Integer setCount) {
		this.setCount = setCount;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The icon prints through its own toString, and null fields appear as null.
	 */
	@Override
	public String toString() {
		return "UsersEntity [userId=" + userId + ", name=" + name + ", icon="
				+ icon + ", fanCount=" + fanCount + ", setCount=" + setCount
				+ ", hasFol=" + hasFol + "]";
	}

}
