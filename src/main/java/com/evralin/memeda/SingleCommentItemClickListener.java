package com.evralin.memeda;

import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

/**
 * A tap on a comment of the item detail opens the comment input.
 */
class SingleCommentItemClickListener implements AdapterView.OnItemClickListener {
	final SingleDetailActivity activity;

	SingleCommentItemClickListener(SingleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (LoginStore.getInstance(activity.context).isLogin()) {
			activity.showCommentInput();
		} else {
			ScreenUtils.showLogin(activity.context);
		}
	}
}
