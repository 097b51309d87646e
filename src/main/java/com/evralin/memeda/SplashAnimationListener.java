package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;

import com.evralin.memeda.util.ScreenUtils;

/**
 * When the splash fade ends: the guide pages on first run (until their start button was
 * pressed for this version), the home screen after that.
 */
class SplashAnimationListener implements Animation.AnimationListener {

	final WelcomeActivity activity;

	SplashAnimationListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.prefs = activity.getSharedPreferences(
				"loading" + ScreenUtils.getVersionName(activity.context), Context.MODE_PRIVATE);
		if (activity.prefs.getBoolean("loading_flag", false)) {
			activity.nextIntent = new Intent(activity, MeMeDaActivity.class);
		} else {
			activity.nextIntent = new Intent(activity, WelcomeViewPagerActivity.class);
		}
		activity.startActivity(activity.nextIntent);
		activity.finish();
	}
}
