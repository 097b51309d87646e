/*
 * A vertical LinearLayout that compares a watched ScrollView's offset with a tracked view's
 * position on each computeScroll pass during drawing. It calls the listener's onStart once when
 * the scroll passes the tracked view's top and onEnd once when it returns. Nothing fires until
 * setScrollListener has supplied the view, the scroll view and the listener.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

public class OrderView extends LinearLayout {
	private Context context;
	private View trackedView;
	private Scroller scroller;
	boolean atTop = true;
	private ScrollView scrollView;
	private OnAnimationListener scrollListener;
	
	public OrderView(Context context) {
		super(context);
		this.context = context;
		init();
	}
	
	public OrderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	
	private void init(){
		setOrientation(LinearLayout.VERTICAL);
		scroller = new Scroller(context);
	}
	/**
	 * 设置scrollListener
	 * @param browseView 跟踪目标
	 * @param scrollView 需要监听的scrollView
	 * @param scrollListener 当滚动了目标view后的回调接口
	 */
	public void setScrollListener(View browseView, ScrollView scrollView, OnAnimationListener scrollListener){
		this.trackedView = browseView;
		this.scrollView = scrollView;
		this.scrollListener = scrollListener;
	}
	@Override
	public void computeScroll() {
		if(trackedView != null && scrollView != null && scrollListener!=null){
            int height = trackedView.getHeight();
            int scrollHeight = scrollView.getScrollY();

			if (atTop && scrollHeight >= trackedView.getTop() ) {
				scrollListener.onStart();
				atTop = false;
			}
			// Bottom minus height equals the top, so both thresholds are the tracked view's top.
			// With top 400, scrolling to 450 fires onStart, and scrolling back to 380 fires onEnd.
			if(!atTop && scrollHeight<= trackedView.getBottom()-height){
				scrollListener.onEnd();
				atTop = true;
			}
		}
	}

	

}
