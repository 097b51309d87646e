/*
 * Describes one tag with boxed Integer fields part and type and string fields tx, ty, text and
 * tid. It is built empty and filled by setters or set in one call by the six-argument constructor,
 * and toString prints every field.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 商品信息的标签
 */
public class SetTagEntity implements Serializable {
	/**
	 * Integer rather than int, so part and type can be null, and toString then prints "null" for
	 * them.
	 */
	private Integer part;
	private Integer type;
	private String tx;
	private String ty;
	private String text;
	private String tid;

	public SetTagEntity() {
		super();
	}

	public SetTagEntity(Integer part, Integer type, String tx, String ty,
			String text, String tid) {
		super();
		this.part = part;
		this.type = type;
		this.tx = tx;
		this.ty = ty;
		this.text = text;
		this.tid = tid;
	}

	public Integer getPart() {
		return part;
	}

	public String getText() {
		return text;
	}

	public String getTid() {
		return tid;
	}

	public String getTx() {
		return tx;
	}

	public String getTy() {
		return ty;
	}

	public Integer getType() {
		return type;
	}

	public void setPart(Integer part) {
		this.part = part;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public void setTx(String tx) {
		this.tx = tx;
	}

	public void setTy(String ty) {
		this.ty = ty;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return "SetTagEntity [part=" + part + ", type=" + type + ", tx=" + tx
				+ ", ty=" + ty + ", text=" + text + ", tid=" + tid + "]";
	}

}
