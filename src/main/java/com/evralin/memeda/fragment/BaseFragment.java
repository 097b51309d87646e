/*
 * Reports each fragment page to MobclickAgent, starting it on resume and ending it on pause under
 * one name.
 */
package com.evralin.memeda.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {

	// Page name reported to Umeng analytics
	String pageName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getClass() returns the runtime subclass, so each fragment reports under its own class
		// name.
		pageName = getClass().getName();
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(pageName);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(pageName);
	}

}
