/*
 * Holds one filter category, an id, a count and a display value, with a list of child entries, as
 * a serializable bean with getters, setters and a readable toString. The list is kept by
 * reference, so changes made through getChildren are seen by every holder of this object.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDFiltercategoryEntity implements Serializable{
	
	private int id;
	private int count;
	private String value;
	private List<ZDChildrenEntity> children;
	public ZDFiltercategoryEntity() {
		super();
	}
	public ZDFiltercategoryEntity(int id, int count, String value,
			List<ZDChildrenEntity> children) {
		super();
		this.id = id;
		this.count = count;
		this.value = value;
		this.children = children;
	}
	public List<ZDChildrenEntity> getChildren() {
		return children;
	}
	public int getCount() {
		return count;
	}
	public int getId() {
		return id;
	}
	public String getValue() {
		return value;
	}
	public void setChildren(List<ZDChildrenEntity> children) {
		this.children = children;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setValue(String value) {
		this.value = value;
	}
	@Override
	public String toString() {
		return "ZDFiltercategoryEntity [id=" + id + ", count=" + count
				+ ", value=" + value + ", children=" + children + "]";
	}
	

}
