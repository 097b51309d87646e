/*
 * Shows a pull-to-refresh list of topics. onCreateView inflates the root layout. onActivityCreated
 * then binds views, registers this fragment as the XListView's refresh listener along with an
 * item-click listener, and starts the first SingleListLoader with the progress bar visible.
 * Pull-down and pull-up go through onRefresh and onLoadMore to refresh() and loadMore(), and each
 * starts a new loader; only refresh resets pageIndex to 1 first.
 */
package com.evralin.memeda.test.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evralin.memeda.adapter.TopicAdapter;
import com.evralin.memeda.controller.SingleListController;
import com.evralin.memeda.entity.grouplist.SingleListEntity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.test.R;
import com.evralin.memeda.view.PullRefreshListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

public class QSSingleFragment extends BaseFragment implements PullRefreshListener{
	Context context;
	private View rootView;
	RelativeLayout contentLayout;
	ProgressBar progressBar;
	TopicAdapter topicAdapter;
	SingleListController singleController;
	XListView listView;
	
	SingleListEntity singleListEntity;
	List<TopicsEntity> topics;
	
	/**
	 * Page number available to the loader through this fragment; only refresh() sets it back to 1.
	 */
	int pageIndex = 1;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept so that refresh and loadMore can hand the activity to each new SingleListLoader.
		context = getActivity();
		rootView = inflater.inflate(R.layout.qs_main_single_layout, null);
		return rootView;
	}


	/**
	 * 刷新
	 */
	public void refresh() {
		pageIndex = 1;
		new SingleListLoader(this, context).load();
	}


	/**
	 * 加载更多
	 */
	public void loadMore() {
		new SingleListLoader(this, context).load();
	}

	@Override
	public void onRefresh() {
		refresh();
	}

	@Override
	public void onLoadMore() {
		loadMore();
	}

	/**
	 * Depends on rootView from onCreateView, so it is called only from onActivityCreated.
	 */
	public void initViews() {
		contentLayout = (RelativeLayout) rootView.findViewById(R.id.qs_single_content);
		progressBar = (ProgressBar) rootView.findViewById(R.id.qs_main_single_progress);
		listView = (XListView) rootView.findViewById(R.id.qs_main_single_list);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new SingleItemClickListener(this));
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		new SingleListLoader(this, context).load();
		progressBar.setVisibility(View.VISIBLE);
		
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
