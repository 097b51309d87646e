package com.evralin.memeda.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * When the finger leaves the tab bar, settles it on a whole tab: the bar, four tabs of a third of
 * the screen each, scrolls at most one tab, so it ends either at the start or one tab in.
 */
class QSTouchListener implements View.OnTouchListener {
	final QSFragment fragment;
	private final int screenWidth;

	QSTouchListener(QSFragment fragment, int screenWidth) {
		this.fragment = fragment;
		this.screenWidth = screenWidth;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			int tabWidth = screenWidth / 3;
			final int x = fragment.tabScroll.getScrollX() > tabWidth / 2 ? tabWidth : 0;
			// Posted so the bar's own fling on this ACTION_UP does not override the settle.
			fragment.tabScroll.post(new Runnable() {
				@Override
				public void run() {
					fragment.tabScroll.smoothScrollTo(x, 0);
				}
			});
		}
		return false;
	}
}
