/*
 * Splash screen. readIntentExtras reads no extras but sets up analytics: it turns off Umeng's
 * automatic activity-duration tracking and starts EventTracker in debug mode. initListeners fades
 * the logo from 0.8 to full opacity over 1000 ms and hands the animation's events to
 * WelcomeAnimationListener.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.analytics.tracker.EventTracker;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends BaseActivity{

	private ImageView logoImage;
	
	Intent intent;
	SharedPreferences preferences;
	
	@Override
	public boolean readIntentExtras() {
		MobclickAgent.openActivityDurationTrack(false);
		EventTracker.init(this);
		EventTracker.setDebugMode(true);
		
		return true;
	}

	@Override
	public void initViews() {
		logoImage = findImageView(R.id.welcome_apljlogo);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_welcome);
	}

	@Override
	public void initListeners() {
		Animation anim = new AlphaAnimation(0.8f, 1.0f);
		anim.setDuration(1000);
		// fillAfter keeps the logo at full opacity once the fade ends.
		anim.setFillAfter(true);
		logoImage.setAnimation(anim);
		anim.setAnimationListener(new WelcomeAnimationListener(this));
	}

}
