/*
 * Bundles five primitive values describing a posted comment or reply, set through the all-field
 * constructor or the setters and read back through getters. Every field is primitive, so none can
 * be null and unset values read as 0.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;

/**
 * 发表评论/回复
 */
public class DPSendCommentEntity implements Serializable{
	private int comment;
	private int psj;
	/**
	 * targetId and targetType are stored as given; nothing here ties them together or limits their
	 * range.
	 */
	private int targetId;
	private int targetType;
	private long time;
	
	public DPSendCommentEntity() {
		super();
	}
	public DPSendCommentEntity(int comment, int psj, int targetId,
			int targetType, long time) {
		super();
		this.comment = comment;
		this.psj = psj;
		this.targetId = targetId;
		this.targetType = targetType;
		this.time = time;
	}
	public int getComment() {
		return comment;
	}
	public int getPsj() {
		return psj;
	}
	public int getTargetId() {
		return targetId;
	}
	public int getTargetType() {
		return targetType;
	}
	public long getTime() {
		return time;
	}
	public void setComment(int comment) {
		this.comment = comment;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}
	public void setTargetType(int targetType) {
		this.targetType = targetType;
	}
	public void setTime(long time) {
		this.time = time;
	}
	/**
	 * Formats all five fields; because they are primitives, none ever prints as "null".
	 */
	@Override
	public String toString() {
		return "DPSendCommentEntity [comment=" + comment + ", psj=" + psj
				+ ", targetId=" + targetId + ", targetType=" + targetType
				+ ", time=" + time + "]";
	}
	
	
}
