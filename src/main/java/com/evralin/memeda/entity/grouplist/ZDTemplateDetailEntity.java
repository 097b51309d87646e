/*
 * Holds a styleID, a list of ZDTemplateDetailItemEntity elements, an itemCount and a template flag
 * as a serializable bean.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDTemplateDetailEntity implements Serializable{
	private int styleID;
	private List<ZDTemplateDetailItemEntity> items;
	/**
	 * Stored on its own and never worked out from items, so it can differ from items.size() unless
	 * the caller keeps the two in step.
	 */
	private int itemCount;
	private boolean isTemplate;
	public ZDTemplateDetailEntity() {
		super();
	}
	public ZDTemplateDetailEntity(int styleID,
			List<ZDTemplateDetailItemEntity> items, int itemCount,
			boolean isTemplate) {
		super();
		this.styleID = styleID;
		this.items = items;
		this.itemCount = itemCount;
		this.isTemplate = isTemplate;
	}
	public int getItemCount() {
		return itemCount;
	}
	public List<ZDTemplateDetailItemEntity> getItems() {
		return items;
	}
	public int getStyleID() {
		return styleID;
	}
	/**
	 * The getter is named isTemplate and the setter setTemplate, following the JavaBeans is-prefix
	 * form for a boolean field that is itself called isTemplate.
	 */
	public boolean isTemplate() {
		return isTemplate;
	}
	public void setItemCount(int itemCount) {
		this.itemCount = itemCount;
	}
	public void setItems(List<ZDTemplateDetailItemEntity> items) {
		this.items = items;
	}
	public void setStyleID(int styleID) {
		this.styleID = styleID;
	}
	public void setTemplate(boolean isTemplate) {
		this.isTemplate = isTemplate;
	}
	@Override
	public String toString() {
		return "ZDTemplateDetailEntity [styleID=" + styleID + ", items="
				+ items + ", itemCount=" + itemCount + ", isTemplate="
				+ isTemplate + "]";
	}
	

}
