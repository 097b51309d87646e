/*
 * Routes clicks by view id. The search views open QSSearchActivity, and the four tab layouts
 * select pager pages 0 to 3 in order.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.QSSearchActivity;
import com.evralin.memeda.R;

/**
 * The search box and icon open the search screen; the four tabs switch the pager's page.
 */
class QSClickListener implements View.OnClickListener {
	final QSFragment fragment;

	QSClickListener(QSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Ids not listed match no case, so the click does nothing.
		switch (v.getId()) {
		case R.id.puzzle_search_et:
		case R.id.puzzle_search_iv:
			// The intent is also kept on fragment.intent.
			fragment.intent = new Intent(fragment.getActivity(), QSSearchActivity.class);
			fragment.startActivity(fragment.intent);
			break;
		case R.id.qs_tab_layout1:
			fragment.viewPager.setCurrentItem(0);
			break;
		case R.id.qs_tab_layout2:
			fragment.viewPager.setCurrentItem(1);
			break;
		case R.id.qs_tab_layout3:
			fragment.viewPager.setCurrentItem(2);
			break;
		case R.id.qs_tab_layout4:
			fragment.viewPager.setCurrentItem(3);
			break;
		}
	}
}
