/*
 * Per timer tick, eases the pull layout's offsets back toward zero and requests a layout; while
 * not touched in state 2 or 4 it stops at the refresh or load-more distance, and it cancels the
 * timer on reaching that distance or zero.
 */
package com.evralin.memeda.view;

import android.os.Handler;
import android.os.Message;

class SpringBackHandler extends Handler {
	final PullToRefreshLayout layout;

	SpringBackHandler(PullToRefreshLayout pulltorefreshlayout) {
		super();
		layout = pulltorefreshlayout;
	}

	@Override
	public void handleMessage(Message msg) {
		// Speed is 8 + 5·tan(π/2 · pulled distance / height): 8 at rest, 13 when pulled half the
		// height.
		layout.moveSpeed = (float) (8.0D + 5D * Math.tan((1.5707963267948966D / (double) layout
				.getMeasuredHeight())
				* (double) (layout.pullDownY + Math.abs(layout.pullUpY))));
		if (!layout.isTouch) {
			if (layout.state == 2 && layout.pullDownY <= layout.refreshDist) {
				layout.pullDownY = layout.refreshDist;
				layout.timer.cancelTask();
			} else if (layout.state == 4 && (-layout.pullUpY) <= layout.loadMoreDist) {
				layout.pullUpY = -layout.loadMoreDist;
				layout.timer.cancelTask();
			}
		}
		// Only one side moves per tick, pull-down first.
		if (layout.pullDownY > 0.0F)
			layout.pullDownY = layout.pullDownY - layout.moveSpeed;
		else if (layout.pullUpY < 0.0F)
			layout.pullUpY = layout.pullUpY + layout.moveSpeed;
		if (layout.pullDownY < 0.0F) {
			layout.pullDownY = 0.0F;
			layout.pullView.clearAnimation();
			if (layout.state != 2 && layout.state != 4)
				layout.changeState(0);
			layout.timer.cancelTask();
		}
		if (layout.pullUpY > 0.0F) {
			layout.pullUpY = 0.0F;
			layout.pullUpView.clearAnimation();
			if (layout.state != 2 && layout.state != 4)
				layout.changeState(0);
			layout.timer.cancelTask();
		}
		layout.requestLayout();
	}
}
