package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.evralin.memeda.R;

/**
 * ListView with a pull-down header (its first row) that asks the listener to refresh, and a
 * footer (its last row) that asks it to load more when pulled up or clicked. stopRefresh and
 * stopLoadMore close them again.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	/** A pull moves the header or footer by the finger's distance divided by this. */
	private static final float OFFSET_RADIO = 1.8f;
	/** The footer must be pulled up more than this many pixels to load more. */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	private static final int SCROLL_DURATION = 400;

	private float lastY = -1;
	private Scroller scroller;
	/** Which one the scroller is moving back: true the header, false the footer. */
	private boolean scrollBackHeader;
	private OnScrollListener scrollListener;
	private OnRefreshLoadListener listViewListener;

	XListViewHeader headerView;
	View headerViewContent;
	int headerViewHeight;
	HeaderLayoutListener headerLayoutListener;
	private boolean pullRefreshing = false;

	private XListViewFooter footerView;
	private boolean enablePullLoad;
	private boolean pullLoading;
	private boolean footerAdded = false;
	private int totalItemCount;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context, new DecelerateInterpolator());
		super.setOnScrollListener(this);

		headerView = new XListViewHeader(context);
		headerViewContent = headerView.findViewById(R.id.xlistview_header_content);
		headerView.setOnClickListener(new HeaderClickListener(this));
		addHeaderView(headerView);

		footerView = new XListViewFooter(context);

		headerLayoutListener = new HeaderLayoutListener(this);
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(headerLayoutListener);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, before the first adapter, so it stays the last row.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (enable) {
			pullLoading = false;
			footerView.setVisibility(View.VISIBLE);
			footerView.setState(1);
			footerView.setOnClickListener(new FooterClickListener(this));
		} else {
			footerView.setVisibility(View.GONE);
			footerView.setOnClickListener(null);
		}
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			footerView.setState(1);
		}
	}

	public void setXListViewListener(OnRefreshLoadListener l) {
		listViewListener = l;
	}

	/** Header and footer clicks: load more, unless disabled or already loading. */
	void handleClick() {
		if (enablePullLoad && !pullLoading)
			startLoadMore();
	}

	private void startLoadMore() {
		pullLoading = true;
		footerView.setState(2);
		if (listViewListener != null)
			listViewListener.onLoadMore();
	}

	private void invokeOnScrolling() {
		if (scrollListener instanceof OnXScrollListener)
			((OnXScrollListener) scrollListener).onXScrolling(this);
	}

	private void updateHeaderHeight(float delta) {
		headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
		if (!pullRefreshing) {
			headerView.setState(headerView.getVisiableHeight() > headerViewHeight ? 1 : 0);
		}
		setSelection(0);
	}

	/** Scrolls the header back: to its full height while refreshing, else closed. */
	private void resetHeaderHeight() {
		int height = headerView.getVisiableHeight();
		if (height == 0)
			return;
		if (pullRefreshing && height <= headerViewHeight)
			return;
		int finalHeight = 0;
		if (pullRefreshing && height > headerViewHeight)
			finalHeight = headerViewHeight;
		scrollBackHeader = true;
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		int height = footerView.getBottomMargin() + (int) delta;
		footerView.setBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = footerView.getBottomMargin();
		if (bottomMargin > 0) {
			scrollBackHeader = false;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1)
			lastY = ev.getRawY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RADIO);
				invokeOnScrolling();
			} else if (getLastVisiblePosition() == totalItemCount - 1
					&& (footerView.getBottomMargin() > 0 || deltaY < 0)) {
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (!pullRefreshing && headerView.getVisiableHeight() > headerViewHeight) {
					pullRefreshing = true;
					headerView.setState(2);
					if (listViewListener != null)
						listViewListener.onRefresh();
				}
				resetHeaderHeight();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				if (enablePullLoad && !pullLoading && footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA)
					startLoadMore();
				resetFooterHeight();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollBackHeader)
				headerView.setVisiableHeight(scroller.getCurrY());
			else
				footerView.setBottomMargin(scroller.getCurrY());
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	/** The list keeps itself as the scroll listener and passes every call on to l. */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null)
			scrollListener.onScrollStateChanged(view, scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null)
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}
}
