/*
 * Shows a paged list in an XListView with pull-to-refresh and load-more. Once the activity exists,
 * it binds the loading views, starts a first MgcDataLoader load, and then registers itself as the
 * refresh listener and an MgcItemClickListener for taps. Every load, whether first, refresh or
 * more, builds a new loader.
 */
package com.evralin.memeda.test.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.MgcAdapter;
import com.evralin.memeda.e.DataProvider;
import com.evralin.memeda.entity.grouplist.MGCListEntity;
import com.evralin.memeda.entity.grouplist.MGCSetEntity;
import com.evralin.memeda.view.PullRefreshListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

public class MGCFragment extends BaseFragment implements PullRefreshListener {


	RelativeLayout rlLoading;
	XListView listView;
	MGCListEntity listEntity;
	List<MGCSetEntity> sets;
	DataProvider dataProvider;
	MgcAdapter mgcAdapter;
	ProgressBar progressBar;

	/**
	 * Starts at 1. onRefresh resets it to 1 before loading, while onLoadMore leaves it unchanged.
	 */
	int pageIndex = 1;

	private void initViews() {
		// Found through the activity's view tree, so these ids must be present there once this
		// fragment's layout is attached.
		rlLoading = (RelativeLayout) getActivity().findViewById(R.id.rl_mgc_loading);
		listView = (XListView)getActivity().findViewById(R.id.lv_mgc);
		progressBar = (ProgressBar) getActivity().findViewById(R.id.progress_mgc);
		
		listView.setPullLoadEnable(true);
	}
	@Override
	public void onRefresh() {
		pageIndex =1;
		new MgcDataLoader(this, getActivity()).load();
	}
	@Override
	public void onLoadMore() {
		new MgcDataLoader(this, getActivity()).load();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		MgcDataLoader mgcDataLoader = new MgcDataLoader(this,getActivity());
		mgcDataLoader.load();
		
		// Listeners are registered only after the first load has been started.
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new MgcItemClickListener(this));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.view_mgc_fragment_layout, container,false);
	}
	
	
}
