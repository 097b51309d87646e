/*
 * Bundles the fields of a comment request: action, type, target type and id, an at id, the body
 * text and a long time value.
 */
package com.evralin.memeda.entity.grouplist;

/**
 * Unlike the entities beside it, this class is not Serializable and has no no-argument
 * constructor, so it can only be built by passing all seven values.
 */
public class CommentRequestJson {
	/**
	 * These fields have package access, so other classes in this package can read and change them
	 * without going through the setters.
	 */
	String action;
	String type;
	String targetType;
	int targetId;
	int atId;
	String body;
	long time;

	public CommentRequestJson(String action,String type,String targetType,int targetId,int atId,String body,long time) {
		this.action=action;
		this.type=type;
		this.targetType=targetType;
		this.targetId=targetId;
		this.atId=atId;
		this.body=body;
		this.time=time;
		
	}
	public String getAction() {
		return action;
	}
	public int getAtId() {
		return atId;
	}
	public String getBody() {
		return body;
	}
	public int getTargetId() {
		return targetId;
	}
	public String getTargetType() {
		return targetType;
	}
	public long getTime() {
		return time;
	}
	public String getType() {
		return type;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setAtId(int atId) {
		this.atId = atId;
	}
	public void setBody(String body) {
		this.body = body;
	}
	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
