/*
 * Shows the attention list inside the profile screen's first tab. onActivityCreated looks its
 * views up through the activity and runs the first AttentionLoader load only when the user is
 * logged in. refresh resets page to 1 before loading. loadMore loads again unless loadState is 2,
 * in which case it shows a no-more-content toast instead. Whenever
 * BaseApplication.refreshAttention is set, onResume clears the flag and either reloads from page 1
 * or switches to the empty view when logged out.
 */
package com.evralin.memeda.test.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.AttentionAdapter;
import com.evralin.memeda.entity.grouplist.WDAttentionFgEntity;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;
import com.evralin.memeda.request.AttentionRequest;
import com.evralin.memeda.test.BaseApplication;
import com.evralin.memeda.test.R;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.LoginState;

import java.util.List;

public class WD_AttentionFragment extends BaseFragment {
	ListView listView;
	private LinearLayout emptyView;
	ProgressBar progressBar;
	
	WDAttentionFgEntity attentionEntity;
	List<WDAttentionSet> attentionSets;
	AttentionRequest attentionRequest;
	AttentionAdapter attentionAdapter;
	private boolean loggedIn;
	/**
	 * Only loadMore reads it here, and the value 2 stops further loads.
	 */
	int loadState;
	
	Intent intent;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.qs_main_wd_attention_fg, container, false);
		return rootView;
	}
	
	/**
	 * Page number for AttentionLoader; refresh and a flagged onResume set it back to 1, and
	 * nothing here advances it.
	 */
	int page = 1;
	public void initViews() {
		progressBar = (ProgressBar) getActivity().findViewById(R.id.qs_wd_attention_fg_progress);
		emptyView = (LinearLayout) getActivity().findViewById(R.id.qs_attention_empty_view);
		listView = (ListView) getActivity().findViewById(R.id.qs_wd_attention_fg_list);
		listView.setFocusable(false);
	}
	
	
	public void refresh() {
		page = 1;
		new AttentionLoader(this, getActivity()).load();
	}
	
	public void loadMore() {
		if (loadState == 2) {
			AppUtils.showToast(getActivity(), "没有更多内容");
			return;
		}
		new AttentionLoader(this, getActivity()).load();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		loggedIn = LoginState.from(getActivity()).isLoggedIn();
		// When logged out, nothing is loaded and the views keep the visibility the layout gives
		// them.
		if (loggedIn) {
			progressBar.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			new AttentionLoader(this, getActivity()).load();
			listView.setOnItemClickListener(new AttentionItemClickListener(this));
		} 
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (BaseApplication.refreshAttention) {
			BaseApplication.refreshAttention = false;
			loggedIn = LoginState.from(getActivity()).isLoggedIn();
			if (loggedIn) {
				progressBar.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				listView.setVisibility(View.VISIBLE);
				page = 1;
				new AttentionLoader(this, getActivity()).load();
				// After a flagged reload, the list uses an AttentionRefreshItemClickListener in
				// place of the AttentionItemClickListener set at creation.
				listView.setOnItemClickListener(new AttentionRefreshItemClickListener(this));
			} else {
				emptyView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
			}
		}
	}
}
