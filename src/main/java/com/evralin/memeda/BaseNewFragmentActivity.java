package com.evralin.memeda;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Base activity that runs setContent, getIntentValue, setupView and setModel in that order, and
 * registers itself in the shared activity list.
 */
public abstract class BaseNewFragmentActivity extends FragmentActivity
		implements PageLifecycle {

	public Context context;

	public WindowManager windowManager;

	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);

		// Must run before any content view is set, which setContent does below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		context = this;

		BaseApplication.getInstance().addActivity(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setContent();

		this.className = this.getClass().getName();

		// Views are found and bound only when getIntentValue returns true. Otherwise only the
		// layout is shown.
		if (getIntentValue()) {
			setupView();
			setModel();
		}
	}

	protected TextView getTextView(int id) {
		return (TextView) findViewById(id);
	}

	protected ImageView getImageView(int id) {
		return (ImageView) findViewById(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Each pause may finish an older activity once more than ten are listed.
		BaseApplication.getInstance().trimActivityStack();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	public View contentView = null;

}
