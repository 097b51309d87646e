/*
 * Reports fragment visibility to Umeng analytics under the runtime class's full name, set in
 * onCreate: page start on resume, page end on pause. Each subclass is therefore tracked
 * separately.
 */
package com.evralin.memeda.test.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;

public class BaseFragment extends Fragment {
	
	String pageName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = this.getClass().getName();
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
