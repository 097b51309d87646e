/*
 * Forwards a like-counter click to the listener set on AttentionSetsAdapter, along with the
 * WDAttentionSet the row was bound to.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.WDAttentionSet;

/**
 * 点赞按钮的点击监听, 转发给适配器的监听器.
 */
class AttentionSetClickListener implements android.view.View.OnClickListener {
	final AttentionSetsAdapter adapter;
	private final WDAttentionSet attentionSet;

	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 * @param attentionSet
	 */
	AttentionSetClickListener(AttentionSetsAdapter adapter, WDAttentionSet attentionSet) {
		super();
		this.adapter = adapter;
		this.attentionSet = attentionSet;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// The adapter's listener is read at click time, so a listener set after binding still gets
		// clicks; with none set, nothing happens.
		if (adapter.clickListener != null)
			adapter.clickListener.onItemLike(v, attentionSet);
	}

}
