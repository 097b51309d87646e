/*
 * Header for a pull list whose visible height the caller sets, with an arrow that rotates between
 * states and a progress bar for loading. States are 0, 1 and 2: setState shows the progress bar
 * only in state 2, turns the arrow with 180 ms rotations when moving between 0 and 1, and updates
 * the hint text. The container starts at zero height and the header uses bottom gravity, so
 * content stays at the bottom edge as it grows.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.R;

public class XListViewHeader extends LinearLayout {
	private LinearLayout container;
	private ImageView arrowView;
	private ProgressBar progressBar;
	private TextView hintView;
	private int state = 0;
	private Animation rotateUp;
	private Animation rotateDown;
	private final int rotateDuration = 180;

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		// Height 0 keeps the header collapsed until setVisiableHeight enlarges it.
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		this.addView(container, lp);
		this.setGravity(Gravity.BOTTOM);
		

		arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		// Rotations pivot on the arrow's centre, and fillAfter keeps the arrow at its end angle
		// after the animation stops.
		rotateUp = new RotateAnimation(0, -180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUp.setDuration(rotateDuration);
		rotateUp.setFillAfter(true);
		rotateDown = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDown.setDuration(rotateDuration);
		rotateDown.setFillAfter(true);
	}

	/**
	 * Returns the container's laid-out height, which is 0 before the first layout.
	 */
	public int getVisiableHeight() {
		return container.getHeight();
	}

	public void setState(int newState) {
		// Repeating the current state returns early, so repeated calls do not restart the arrow
		// animation.
		if (newState == state)
			return;

		// In state 2 the arrow's animation is cleared and the arrow hidden; any other state shows
		// the arrow and hides progress.
		if (newState == 2) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (newState) {
		case 0:
			// From 1 the arrow rotates back down; coming from 2 its animation was already cleared,
			// so it shows at rest.
			if (state == 1) {
				arrowView.startAnimation(rotateDown);
			}
			if (state == 2) {
				arrowView.clearAnimation();
			}
			hintView.setText(R.string.xlistview_header_hint_normal);
			break;
		case 1:
			if (state != 1) {
				arrowView.clearAnimation();
				arrowView.startAnimation(rotateUp);
				hintView.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case 2:
			hintView.setText(R.string.xlistview_header_hint_loading);
			break;
		default:
		}

		state = newState;
	}

	public void setVisiableHeight(int height) {
		// Negative heights clamp to 0.
		if (height < 0)
			height = 0;
		LayoutParams lp = (LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}
}
