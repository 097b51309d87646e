package com.evralin.memeda.test;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.agent.StatAgent;
import com.umeng.analytics.MobclickAgent;

/**
 * Base activity that runs setLayout, readArguments, initViews and bindData in that order, and
 * registers itself in the shared activity list.
 */
public abstract class BaseNewFragmentActivity extends FragmentActivity
		implements ActivityCallbacks {

	public Context context;

	public WindowManager windowManager;

	String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		windowManager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);

		// Must run before any content view is set, which setLayout does below.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		context = this;

		BaseApplication.getInstance().addActivity(this);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		setLayout();

		this.className = this.getClass().getName();

		// Views are found and bound only when readArguments returns true. Otherwise only the
		// layout is shown.
		if (readArguments()) {
			initViews();
			bindData();
		}
	}

	protected TextView findTextView(int id) {
		return (TextView) findViewById(id);
	}

	protected ImageView findImageView(int id) {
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
		StatAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		StatAgent.onResume(this);
	}

	public View contentView = null;

}
