/*
 * Models one filter tree node with an id, a count, a display value and an optional child list; the
 * copy constructor clones whole trees and addDefaultChild prepends a child.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchItemFilterNode implements Serializable {
	private static final long serialVersionUID = -30074715215359258L;
	private List<SearchItemFilterNode> children;
	private int count;
	private int id;
	private String value;

	public SearchItemFilterNode() {
		super();
	}

	public SearchItemFilterNode(int id, int count, String value,
			List<SearchItemFilterNode> children) {
		super();
		this.id = id;
		this.count = count;
		this.value = value;
		this.children = children;
	}

	/**
	 * Deep copy: children are copied by recursive calls into a new ArrayList, so later edits to
	 * either tree leave the other alone. A null child list stays null.
	 */
	public SearchItemFilterNode(SearchItemFilterNode node) {
		this.id = node.getId();
		this.count = node.getCount();
		this.value = node.getValue();
		if (node.getChildren() != null) {
			this.children = new ArrayList<SearchItemFilterNode>();
			for (SearchItemFilterNode n : node.getChildren()) {
				this.children.add(new SearchItemFilterNode(n));
			}
		}
	}

	/**
	 * Creates the list when children is null, then inserts at index 0; e.g. [A, B] becomes [X, A,
	 * B].
	 */
	public void addDefaultChild(SearchItemFilterNode node) {
		if (children == null) {
			children = new ArrayList<SearchItemFilterNode>();
		}
		children.add(0, node);
	}

	public List<SearchItemFilterNode> getChildren() {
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

	public void setChildren(List<SearchItemFilterNode> children) {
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

}
