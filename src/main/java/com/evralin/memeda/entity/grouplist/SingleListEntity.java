/*
 * Holds one page of a topic listing as a plain mutable Serializable bean: the topics list,
 * topicCount, page, and the int values psj, hasNews and hasLevelUp. Its toString prints all six
 * fields.
 */
package com.evralin.memeda.entity.grouplist;

import java.io.Serializable;
import java.util.List;

public class SingleListEntity implements Serializable {

	private int psj;
	
	private List<TopicsEntity> topics;

	/**
	 * topicCount is stored independently of topics. For example, topics may hold 20 entries while
	 * topicCount reads 0, and nothing here reconciles them.
	 */
	private int topicCount;
	
	/**
	 * page has no bounds check, so zero or negative values are kept as given.
	 */
	private int page;
	
	private int hasNews;

	private int hasLevelUp;

	public SingleListEntity() {
		super();
	}

	/**
	 * The topics list is kept by reference, so changes the caller makes to it afterwards appear in
	 * this entity.
	 */
	public SingleListEntity(int psj, List<TopicsEntity> topics, int topicCount,
			int page, int hasNews, int hasLevelUp) {
		super();
		this.psj = psj;
		this.topics = topics;
		this.topicCount = topicCount;
		this.page = page;
		this.hasNews = hasNews;
		this.hasLevelUp = hasLevelUp;
	}

	public int getHasLevelUp() {
		return hasLevelUp;
	}

	public int getHasNews() {
		return hasNews;
	}

	public int getPage() {
		return page;
	}

	public int getPsj() {
		return psj;
	}

	public int getTopicCount() {
		return topicCount;
	}

	public List<TopicsEntity> getTopics() {
		return topics;
	}

	public void setHasLevelUp(int hasLevelUp) {
		this.hasLevelUp = hasLevelUp;
	}

	public void setHasNews(int hasNews) {
		this.hasNews = hasNews;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setPsj(int psj) {
		this.psj = psj;
	}

	public void setTopicCount(int topicCount) {
		this.topicCount = topicCount;
	}

	public void setTopics(List<TopicsEntity> topics) {
		this.topics = topics;
	}

	@Override
	public String toString() {
		return "SingleListEntity [psj=" + psj + ", topics=" + topics
				+ ", topicCount=" + topicCount + ", page=" + page
				+ ", hasNews=" + hasNews + ", hasLevelUp=" + hasLevelUp + "]";
	}
}
