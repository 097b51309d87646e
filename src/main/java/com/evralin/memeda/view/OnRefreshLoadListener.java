/*
 * Callback pair for refresh requests and load-more requests from a list.
 */
package com.evralin.memeda.view;

public interface OnRefreshLoadListener {
	void onRefresh();
	void onLoadMore();
}
