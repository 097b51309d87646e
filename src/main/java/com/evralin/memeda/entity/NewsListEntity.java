/*
 * Holds one page of NewsEntity items together with the paging values page, perSize and totalPage.
 * The empty constructor leaves every field null until a setter fills it.
 */
package com.evralin.memeda.entity;

import java.io.Serializable;
import java.util.List;

public class NewsListEntity implements Serializable {
		private List<NewsEntity> alist;
		/**
		 * The paging values are kept as strings exactly as set, and nothing here parses them or
		 * checks that page stays within totalPage.
		 */
		private String page;
		private String perSize;
		private String totalPage;

		public NewsListEntity() {
		}

		public List<NewsEntity> getAlist() {
			return this.alist;
		}

		public String getPage() {
			return this.page;
		}

		public String getPerSize() {
			return this.perSize;
		}

		public String getTotalPage() {
			return this.totalPage;
		}

		public void setAlist(List<NewsEntity> alist) {
			this.alist = alist;
		}

		public void setPage(String page) {
			this.page = page;
		}

		public void setPerSize(String perSize) {
			this.perSize = perSize;
		}

		public void setTotalPage(String totalPage) {
			this.totalPage = totalPage;
		}
	}
