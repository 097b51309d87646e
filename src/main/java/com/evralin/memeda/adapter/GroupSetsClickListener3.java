/*
 * Passes a like-counter click, with the GroupSetsEntity its row was bound to, on to the listener
 * set on GroupSetsAdapter2.
 */
package com.evralin.memeda.adapter;

import android.view.View;

import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

/**
 * 点赞按钮的点击监听, 转发给适配器的监听器.
 */
class GroupSetsClickListener3 implements android.view.View.OnClickListener {
	final GroupSetsAdapter2 adapter;
	private final GroupSetsEntity entity;

	/**
	 * 构造函数.
	 * 
	 * @param adapter
	 * @param entity
	 */
	GroupSetsClickListener3(GroupSetsAdapter2 adapter, GroupSetsEntity entity) {
		super();
		this.adapter = adapter;
		this.entity = entity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Looked up when clicked, so a listener set after binding is still used; if none is set,
		// the click is ignored.
		if (adapter.clickListener != null)
			adapter.clickListener.onItemLike(v, entity);
	}

}
