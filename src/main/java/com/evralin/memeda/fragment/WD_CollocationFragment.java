/*
 * Shows GroupSetsEntity items in a GridView, loaded page by page through CollocationLoadTask with
 * this fragment and the activity. onActivityCreated finds the views through the activity and
 * starts a first load only when LoginStore reports a login. onResume checks
 * BaseApplication.collocationNeedRefresh and clears it first. It then reloads from page 1 when
 * logged in, or swaps the grid for the empty view when logged out. onRefresh resets page to 1, and
 * onLoadMore starts a task unless loadState is 2, where it only shows a toast.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;
import com.evralin.memeda.adapter.GroupSetsImageAdapter;
import com.evralin.memeda.api2.CollocationFgService;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class WD_CollocationFragment extends BaseFragment {

	private LinearLayout emptyView;
	GridView gridView;
	ProgressBar progressBar;
	
	WDCollocationFgEntity collocationEntity;
	List<GroupSetsEntity> collocationList;
	CollocationFgService collocationDataSource;
	GroupSetsImageAdapter collocationAdapter;
	
	private boolean loggedIn;
	int page = 1;
	/**
	 * Value 2 is the only state tested here; it blocks further load-more tasks.
	 */
	int loadState;
	
	Intent intent;
	
	public void initViews(){
		// Looked up through the activity, so this needs the fragment's view attached, which holds
		// in onActivityCreated.
		progressBar = (ProgressBar) getActivity().findViewById(R.id.collacation_progressbar);
		gridView = (GridView) getActivity().findViewById(R.id.wd_collocation_fg_gridview);
		emptyView = (LinearLayout) getActivity().findViewById(R.id.wd_collacation_emtpy_view);
		gridView.setFocusable(false);
	}
	
	public void onRefresh(){
		page = 1;
		new CollocationLoadTask(this, getActivity()).start();
	}
	
	public void onLoadMore(){
		// With loadState at 2, no task is started and only the toast appears.
		if(loadState == 2){
			ScreenUtils.showToast(getActivity(), "没有更多内容");
		}else{
			new CollocationLoadTask(this, getActivity()).start();
		}
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		loggedIn = LoginStore.getInstance(getActivity()).isLogin();
		// When logged out nothing is shown or hidden here; the views keep their layout visibility
		// until onResume handles a later flag.
		if(loggedIn){
			progressBar.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			new CollocationLoadTask(this, getActivity()).start();
			// The click listener is set only in the logged-in case.
			gridView.setOnItemClickListener(new CollocationItemClickListener(this));
		}
		
	}
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.wd_collocation_fg_fragment, container,false);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // WDFragment.onResume sets this flag only while this fragment is added; a fragment added
	    // later loads in onActivityCreated instead.
	    if(BaseApplication.collocationNeedRefresh){//登录状态发生改变
		    BaseApplication.collocationNeedRefresh = false;
		    loggedIn = LoginStore.getInstance(getActivity()).isLogin();
		    if(loggedIn){
		    	progressBar.setVisibility(View.VISIBLE);
		    	emptyView.setVisibility(View.GONE);
		    	gridView.setVisibility(View.VISIBLE);
		    	page = 1;//重置页数
		    	new CollocationLoadTask(this, getActivity()).start();
		    	// Installs CollocationItemClickListenerAlt, replacing any listener set in
		    	// onActivityCreated.
		    	gridView.setOnItemClickListener(new CollocationItemClickListenerAlt(this));
		    }else{
		    	// Logged out, the empty view replaces the grid.
		    	emptyView.setVisibility(View.VISIBLE);
		    	gridView.setVisibility(View.GONE);
		    }
	    }
	}
	
}
