package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evralin.memeda.R;

/**
 * Wraps one content view (its child in the layout) between a refresh head above and a load-more
 * foot below, both added here. Pulling the content down past the head's height and releasing
 * calls onRefresh; pulling it up past the foot's height calls onLoadMore. The pull stays open
 * until finishRefresh / finishLoadMore, then SpringBackHandler moves it back. A content view that
 * is a PullChecker decides when a pull may start; any other view allows it when it cannot scroll
 * further that way.
 * States: 0 idle, 1 release to refresh, 2 refreshing, 3 release to load, 4 loading, 5 done.
 */
public class PullToRefreshLayout extends FrameLayout {
	int state = 0;
	private OnPullListener listener;
	private float lastY;
	float pullDownY, pullUpY;
	float refreshDist = 200, loadMoreDist = 200;
	TaskTimer timer;
	float moveSpeed = 8;
	boolean isTouch = false;
	/** Finger movement divided by this gives the pull; it grows as the pull gets longer. */
	private float radio = 2;
	/** -1 after a second finger, so the next move is skipped instead of jumping. */
	private int events;
	private boolean canPullDown = true, canPullUp = true;
	private Animation rotateAnimation;

	private View refreshView, loadMoreView, pullableView;
	View pullView, pullUpView;
	private View refreshingView, loadingView;
	private TextView refreshStateText, loadStateText;

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		timer = new TaskTimer(this, new SpringBackHandler(this));
		rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(100);
		rotateAnimation.setFillAfter(true);
	}

	/** Adds the head before and the foot after the content. */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		pullableView = getChildAt(0);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		refreshView = inflater.inflate(R.layout.allview_refresh_head, this, false);
		loadMoreView = inflater.inflate(R.layout.allview_load_more, this, false);
		addView(refreshView, 0);
		addView(loadMoreView);
		pullView = refreshView.findViewById(R.id.pull_icon);
		refreshingView = refreshView.findViewById(R.id.refreshing_icon);
		refreshStateText = (TextView) refreshView.findViewById(R.id.state_tv);
		pullUpView = loadMoreView.findViewById(R.id.pullup_icon);
		loadingView = loadMoreView.findViewById(R.id.loading_icon);
		loadStateText = (TextView) loadMoreView.findViewById(R.id.loadstate_tv);
		changeState(0);
	}

	public void setOnRefreshListener(OnPullListener listener) {
		this.listener = listener;
	}

	/** Starts the timer that springs the pull back (see SpringBackHandler). */
	void hide() {
		timer.startTask(5);
	}

	void changeState(int to) {
		state = to;
		switch (state) {
		case 0:
			refreshStateText.setText(R.string.ptr_pull_to_refresh);
			pullView.clearAnimation();
			pullView.setVisibility(View.VISIBLE);
			refreshingView.setVisibility(View.GONE);
			loadStateText.setText(R.string.ptr_pullup_to_load);
			pullUpView.clearAnimation();
			pullUpView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
			break;
		case 1:
			refreshStateText.setText(R.string.ptr_release_to_refresh);
			pullView.startAnimation(rotateAnimation);
			break;
		case 2:
			pullView.clearAnimation();
			pullView.setVisibility(View.INVISIBLE);
			refreshingView.setVisibility(View.VISIBLE);
			refreshStateText.setText(R.string.ptr_refreshing);
			break;
		case 3:
			loadStateText.setText(R.string.ptr_release_to_load);
			pullUpView.startAnimation(rotateAnimation);
			break;
		case 4:
			pullUpView.clearAnimation();
			pullUpView.setVisibility(View.INVISIBLE);
			loadingView.setVisibility(View.VISIBLE);
			loadStateText.setText(R.string.ptr_loading);
			break;
		default:
			break;
		}
	}

	/**
	 * Ends a refresh: 0 shows success, anything else failure. An open head stays a second so the
	 * result can be read, then springs back.
	 */
	public void finishRefresh(int result) {
		refreshingView.setVisibility(View.GONE);
		refreshStateText.setText(result == 0 ? R.string.ptr_refresh_succeed : R.string.ptr_refresh_fail);
		if (pullDownY > 0) {
			new RefreshDoneHandler(this).sendEmptyMessageDelayed(0, 1000);
		} else {
			changeState(5);
			hide();
		}
	}

	/** Same as finishRefresh, for the foot. */
	public void finishLoadMore(int result) {
		loadingView.setVisibility(View.GONE);
		loadStateText.setText(result == 0 ? R.string.ptr_load_succeed : R.string.ptr_load_fail);
		if (pullUpY < 0) {
			new LoadDoneHandler(this).sendEmptyMessageDelayed(0, 1000);
		} else {
			changeState(5);
			hide();
		}
	}

	private boolean contentCanPullDown() {
		if (pullableView instanceof PullChecker)
			return ((PullChecker) pullableView).canPullDown();
		return pullableView != null && !pullableView.canScrollVertically(-1);
	}

	private boolean contentCanPullUp() {
		if (pullableView instanceof PullChecker)
			return ((PullChecker) pullableView).canPullUp();
		return pullableView != null && !pullableView.canScrollVertically(1);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getY();
			timer.cancelTask();
			events = 0;
			canPullDown = true;
			canPullUp = true;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			events = -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (events == 0) {
				if (pullDownY > 0 || (canPullDown && state != 4 && contentCanPullDown())) {
					pullDownY = pullDownY + (ev.getY() - lastY) / radio;
					if (pullDownY < 0) {
						pullDownY = 0;
						canPullDown = false;
						canPullUp = true;
					}
					if (pullDownY > getMeasuredHeight())
						pullDownY = getMeasuredHeight();
					if (state == 2)
						isTouch = true;
				} else if (pullUpY < 0 || (canPullUp && state != 2 && contentCanPullUp())) {
					pullUpY = pullUpY + (ev.getY() - lastY) / radio;
					if (pullUpY > 0) {
						pullUpY = 0;
						canPullDown = true;
						canPullUp = false;
					}
					if (pullUpY < -getMeasuredHeight())
						pullUpY = -getMeasuredHeight();
					if (state == 4)
						isTouch = true;
				} else {
					canPullDown = true;
					canPullUp = true;
				}
			} else {
				events = 0;
			}
			lastY = ev.getY();
			radio = (float) (2 + 2 * Math.tan(Math.PI / 2 / getMeasuredHeight()
					* (pullDownY + Math.abs(pullUpY))));
			if (pullDownY > 0 || pullUpY < 0)
				requestLayout();
			if (pullDownY > 0) {
				if (pullDownY <= refreshDist && (state == 1 || state == 5))
					changeState(0);
				if (pullDownY >= refreshDist && state == 0)
					changeState(1);
			} else if (pullUpY < 0) {
				if (-pullUpY <= loadMoreDist && (state == 3 || state == 5))
					changeState(0);
				if (-pullUpY >= loadMoreDist && state == 0)
					changeState(3);
			}
			// Once the content is being pulled down, it gets a cancel instead of the move, so it
			// neither scrolls nor takes it as a click. A pull up passes on, so the content's own
			// touch listener sees the drag and its release at the bottom.
			if (pullDownY > 8)
				ev.setAction(MotionEvent.ACTION_CANCEL);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pullDownY > refreshDist || -pullUpY > loadMoreDist)
				isTouch = false;
			if (state == 1) {
				changeState(2);
				if (listener != null)
					listener.onRefresh(this);
			} else if (state == 3) {
				changeState(4);
				if (listener != null)
					listener.onLoadMore(this);
			}
			hide();
			break;
		default:
			break;
		}
		super.dispatchTouchEvent(ev);
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		refreshDist = refreshView.getMeasuredHeight();
		loadMoreDist = loadMoreView.getMeasuredHeight();
		int width = r - l;
		int offset = (int) (pullDownY + pullUpY);
		refreshView.layout(0, offset - refreshView.getMeasuredHeight(), width, offset);
		int bottom = offset;
		if (pullableView != null) {
			bottom = offset + pullableView.getMeasuredHeight();
			pullableView.layout(0, offset, width, bottom);
		}
		loadMoreView.layout(0, bottom, width, bottom + loadMoreView.getMeasuredHeight());
	}
}
