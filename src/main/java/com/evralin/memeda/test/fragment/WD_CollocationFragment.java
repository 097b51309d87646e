/*
 * Shows the collocation grid inside one of the profile screen's tabs, structured the same way as
 * the attention page. onActivityCreated binds the progress bar, grid and empty view through the
 * activity and starts a CollocationLoader only for a logged-in user. refresh restarts from page 1,
 * while loadMore loads again unless loadState is 2, which shows a no-more-content toast. When
 * BaseApplication.refreshCollocation is set, onResume clears it and either reloads from page 1 or
 * shows the empty view for a logged-out user.
 */
package com.evralin.memeda.test.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.CollocationAdapter;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;
import com.evralin.memeda.request.CollocationRequest;
import com.evralin.memeda.test.BaseApplication;
import com.evralin.memeda.test.R;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.LoginState;

import java.util.List;

public class WD_CollocationFragment extends BaseFragment {
	GridView gridView;
	private LinearLayout emptyView;
	ProgressBar progressBar;
	
	WDCollocationFgEntity collocationEntity;
	List<GroupSetsEntity> collocationSets;
	CollocationRequest collocationRequest;
	CollocationAdapter collocationAdapter;
	private boolean loggedIn;
	/**
	 * Checked only in loadMore; 2 means no further page is requested.
	 */
	int loadState;
	
	Intent intent;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.qs_main_wd_collocation_fg, container, false);
		return rootView;
	}
	
	/**
	 * Page number for CollocationLoader; reset to 1 by refresh and by a flagged onResume, never
	 * advanced in this class.
	 */
	int page = 1;
	public void initViews() {
		progressBar = (ProgressBar) getActivity().findViewById(R.id.qs_wd_collocation_fg_progress);
		gridView = (GridView) getActivity().findViewById(R.id.qs_wd_collocation_fg_list);
		emptyView = (LinearLayout) getActivity().findViewById(R.id.qs_collocation_empty_view);
		gridView.setFocusable(false);
	}

	public void refresh() {
		page = 1;
		new CollocationLoader(this, getActivity()).load();
	}
	
	public void loadMore() {
		if (loadState == 2) {
			AppUtils.showToast(getActivity(), "没有更多内容");
			return;
		}
		new CollocationLoader(this, getActivity()).load();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		loggedIn = LoginState.from(getActivity()).isLoggedIn();
		// A logged-out user gets no load here, so the grid and empty view keep their layout
		// visibility until a flagged onResume.
		if (loggedIn) {
			progressBar.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			new CollocationLoader(this, getActivity()).load();
			gridView.setOnItemClickListener(new CollocationItemClickListener(this));
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		if (BaseApplication.refreshCollocation) {
			BaseApplication.refreshCollocation = false;
			loggedIn = LoginState.from(getActivity()).isLoggedIn();
			if (loggedIn) {
				progressBar.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				gridView.setVisibility(View.VISIBLE);
				page = 1;
				new CollocationLoader(this, getActivity()).load();
				// A flagged reload swaps in CollocationRefreshItemClickListener for the
				// CollocationItemClickListener set at creation.
				gridView.setOnItemClickListener(new CollocationRefreshItemClickListener(this));
			} else {
				emptyView.setVisibility(View.VISIBLE);
				gridView.setVisibility(View.GONE);
			}
		}
	}
}
