/*
 * Every subclass builds its screen through the PageLifecycle hooks called from onCreate: the
 * layout is set first, then intent extras are read, and views are bound and filled only when
 * getIntentValue returns true, so a subclass can stop setup by returning false. The activity joins
 * BaseApplication's list on create and leaves it on destroy; each pause also trims that list and
 * reports to the Umeng analytics agent, and each resume reports back.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Base of the app's screens: runs setContent, getIntentValue, setupView and setModel in that
 * order, and registers itself in the shared activity list.
 */
public abstract class BaseActivity extends Activity implements PageLifecycle {

	public Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature has to be requested before any content view exists; Android throws
		// if it is requested after setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		context = this;
		BaseApplication.getInstance().addActivity(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContent();
		if (getIntentValue()) {
			setupView();
			setModel();
		}
	}

	/**
	 * Each typed finder casts findViewById's result; an id bound to a different view type throws
	 * ClassCastException, and an id not in the layout gives null.
	 */
	public TextView getTextView(int id) {
		return (TextView) findViewById(id);
	}

	public ImageView getImageView(int id) {
		return (ImageView) findViewById(id);
	}

	public LinearLayout getLinearLayout(int id) {
		return (LinearLayout) findViewById(id);
	}

	public EditText getEdit(int id) {
		return (EditText) findViewById(id);
	}

	public Button getButton(int id) {
		return (Button) findViewById(id);
	}

	public ListView getListView(int id) {
		return (ListView) findViewById(id);
	}

	public CheckBox getCheckBox(int id) {
		return (CheckBox) findViewById(id);
	}

	public RelativeLayout getRelativeLayout(int id) {
		return (RelativeLayout) findViewById(id);
	}

	public GridView getGridView(int id) {
		return (GridView) findViewById(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BaseApplication.getInstance().removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BaseApplication.getInstance().trimActivityStack();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
