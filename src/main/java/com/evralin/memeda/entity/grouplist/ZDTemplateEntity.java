/*
 * Pairs an int psj with a list of TemplateEntity objects as a serializable bean; the constructor
 * and setter assign the list reference directly, and toString prints each template through its own
 * toString.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class ZDTemplateEntity implements Serializable{
	private int psj;
	private List<TemplateEntity> templates;
	public ZDTemplateEntity() {
		super();
	}
	public ZDTemplateEntity(int psj, List<TemplateEntity> templates) {
		super();
		this.psj = psj;
		this.templates = templates;
	}
	public int getPsj() {
		return psj;
	}
	public List<TemplateEntity> getTemplates() {
		return templates;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setTemplates(List<TemplateEntity> templates) {
		this.templates = templates;
	}
	@Override
	public String toString() {
		return "ZDTemplateEntity [psj=" + psj + ", templates=" + templates
				+ "]";
	}
	

}
