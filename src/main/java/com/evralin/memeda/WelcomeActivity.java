/*
 * Splash screen. getIntentValue turns off Umeng's automatic activity-duration tracking and
 * initialises and enables StatisticsUtil. setModel then runs a one-second fade on the splash image
 * and hands its events to SplashAnimationListener.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.device.collect.StatisticsUtil;
import com.umeng.analytics.MobclickAgent;

public class WelcomeActivity extends BaseActivity {

	private ImageView splashImage;

	SharedPreferences prefs;
	Intent nextIntent;

	@Override
	public boolean getIntentValue() {
		MobclickAgent.openActivityDurationTrack(false);
		StatisticsUtil.init(this);
		StatisticsUtil.setEnabled(true);
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_welcome);
	}

	@Override
	public void setModel() {
		// Alpha goes from 0.8 to 1.0 over 1000 ms, and fill-after keeps the image fully opaque
		// once it ends.
		AlphaAnimation aa = new AlphaAnimation(0.8f, 1.0f);
		aa.setDuration(1000);
		aa.setFillAfter(true);
		splashImage.setAnimation(aa);
		aa.setAnimationListener(new SplashAnimationListener(this));
	}

	@Override
	public void setupView() {
		splashImage = getImageView(R.id.iv_splash);
	}
	
}
