/*
 * Carries a list of comments together with its counters: psj, the comments themselves, commCount,
 * commTotal, commHasMore and hasNews. All counters are ints, stored exactly as given and never
 * worked out from the list.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @Title: DPCommentsEntity
 * @Description: 底部留言信息实体类
 */
public class DPCommentsEntity implements Serializable{
	private int psj;
	private List<CommentsEntity> comments;
	/**
	 * Not tied to comments.size(): a list of 10 entries can sit beside a commCount of 0 if the
	 * counter was never set.
	 */
	private int commCount;
	private int commTotal;
	/**
	 * An int rather than a boolean, like hasNews below.
	 */
	private int commHasMore;
	private int hasNews;

	public DPCommentsEntity() {
		super();
	}

	public DPCommentsEntity(int psj, List<CommentsEntity> comments,
			int commCount, int commTotal, int commHasMore, int hasNews) {
		super();
		this.psj = psj;
		this.comments = comments;
		this.commCount = commCount;
		this.commTotal = commTotal;
		this.commHasMore = commHasMore;
		this.hasNews = hasNews;
	}

	public int getCommCount() {
		return commCount;
	}
	public int getCommHasMore() {
		return commHasMore;
	}
	public int getCommTotal() {
		return commTotal;
	}
	public List<CommentsEntity> getComments() {
		return comments;
	}
	public int getHasNews() {
		return hasNews;
	}
	public int getPsj() {
		return psj;
	}
	public void setCommCount(int commCount) {
		this.commCount = commCount;
	}
	public void setCommHasMore(int commHasMore) {
		this.commHasMore = commHasMore;
	}
	public void setCommTotal(int commTotal) {
		this.commTotal = commTotal;
	}
	public void setComments(List<CommentsEntity> comments) {
		this.comments = comments;
	}
	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}
	public void setPsj(int psj) {
		this.psj = psj;
	}
	
	/**
	 * Prints every comment through CommentsEntity.toString, so each entry shows its user id, name,
	 * icon, time and body.
	 */
	@Override
	public String toString() {
		return "DPCommentsEntity [psj=" + psj + ", comments=" + comments
				+ ", commCount=" + commCount + ", commTotal=" + commTotal
				+ ", commHasMore=" + commHasMore + ", hasNews=" + hasNews + "]";
	}
}
