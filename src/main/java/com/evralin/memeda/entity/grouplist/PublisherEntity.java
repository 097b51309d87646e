/*
 * Serializable bean for a set's publisher, with a string id, a name and a PublisherImageEntity
 * icon, each with a getter and setter. toString lists all three and nests the icon's own toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * The user who published a set: id, name and avatar.
 */
public class PublisherEntity implements Serializable {

	/**
	 * The id is kept as a string, not a number.
	 */
	private String id;

	private String name;

	private PublisherImageEntity icon;

	public PublisherEntity() {
		super();
	}

	public PublisherImageEntity getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setIcon(PublisherImageEntity icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "PublisherEntity [id=" + id + ", name=" + name + ", icon=" + icon + "]";
	}
}
