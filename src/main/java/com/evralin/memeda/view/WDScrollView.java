package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView content for PullToRefreshLayout on the "me" page: a pull down may start at the top,
 * a pull up at the bottom. Scroll changes go to the OnScrollChangedListener, if one is set.
 */
public class WDScrollView extends ScrollView implements PullChecker {
	private OnScrollChangedListener scrollChangedListener;

	public WDScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener listener) {
		scrollChangedListener = listener;
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollChangedListener != null)
			scrollChangedListener.onScrollChanged(this, x, y, oldx, oldy);
	}

	@Override
	public boolean canPullDown() {
		return getScrollY() == 0;
	}

	@Override
	public boolean canPullUp() {
		return getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
	}
}
