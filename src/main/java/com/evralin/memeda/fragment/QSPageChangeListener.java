package com.evralin.memeda.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Highlights the tab of the page shown and scrolls the tab bar so that tab is in view. Each tab is a
 * third of the screen wide.
 */
class QSPageChangeListener implements ViewPager.OnPageChangeListener {

	final QSFragment fragment;

	QSPageChangeListener(QSFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		TextView[] tabs = { fragment.tabText1, fragment.tabText2, fragment.tabText3, fragment.tabText4 };
		for (int i = 0; i < tabs.length; i++) {
			tabs[i].setTextColor(fragment.getResources().getColor(i == position ? R.color.main_purple : R.color.single_title_color));
		}
		int tabWidth = ScreenUtils.getScreenWidth(fragment.context) / 3;
		fragment.tabScroll.smoothScrollTo(position < 2 ? 0 : tabWidth, 0);
	}
}
