package com.evralin.memeda.fragment;

import android.os.Bundle;
import android.view.View;

import com.evralin.memeda.R;

/**
 * Switches my goods between the liked items and the user's own elements. The elements list is
 * created on first use; only it offers the edit button.
 */
class PuzzleTabSwitchListener implements View.OnClickListener {

	final PuzzleMygoodsFragment fragment;

	PuzzleTabSwitchListener(PuzzleMygoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.puzzle_my_goods_tab_like) {
			fragment.switchFragment(fragment.likeFragment);
			fragment.goodsActivity.hideEditBar();
		} else {
			if (fragment.draftFragment == null) {
				fragment.draftFragment = new PuzzleMyGoodsLikeFragment();
				Bundle bundle = new Bundle();
				bundle.putString("name", "我的素材");
				fragment.draftFragment.setArguments(bundle);
			}
			fragment.switchFragment(fragment.draftFragment);
			fragment.goodsActivity.showEditBar();
		}
	}
}
