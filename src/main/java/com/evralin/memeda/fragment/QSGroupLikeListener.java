package com.evralin.memeda.fragment;

import android.view.View;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.GroupSetsClickListener2;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.RequestTask;
import com.evralin.memeda.util.ScreenUtils;

/**
 * The heart of a feed row: flips the set's like state and count, redraws the row and sends the
 * add or delete request. Logged out, it opens the login screen instead.
 */
class QSGroupLikeListener implements GroupSetsClickListener2 {

	final QSGroupFragment fragment;

	QSGroupLikeListener(QSGroupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View v, GroupSetsEntity entity) {
		if (!LoginStore.getInstance(fragment.context).isLogin()) {
			ScreenUtils.startLogin(fragment.getActivity());
			fragment.getActivity().overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			return;
		}
		// The adapter tags the count "t" while the set is shown liked.
		boolean liked = "t".equals(v.getTag());
		entity.setHasLiked(liked ? 0 : 1);
		entity.setLike(entity.getLike() + (liked ? -1 : 1));
		fragment.bannerAdapter.notifyDataSetChanged();
		int setId = Integer.parseInt(entity.getSetId());
		String request = liked ? RequestTask.buildSetDelete(setId) : RequestTask.buildSetAdd(setId);
		new RequestTask(fragment.context, request).start();
	}
}
