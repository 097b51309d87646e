/*
 * Shows a paged XListView filled by QSSingleLoadTask instances, each given this fragment and the
 * activity context. onCreateView inflates the layout and stores the activity as context. initViews
 * finds the views and also wires the refresh/load-more, item click and touch listeners and the 70
 * dp top padding. onActivityCreated only calls initViews, starts the first load and shows the
 * progress bar. onRefresh resets page to 1 first, while onLoadMore starts a task with page
 * unchanged.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.TopicsInitialAdapter;
import com.evralin.memeda.api2.ChildListService;
import com.evralin.memeda.entity.grouplist.SingleListEntity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.OnRefreshLoadListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

public class QSSingleFragment extends BaseFragment implements OnRefreshLoadListener{

	Context context;
	XListView listView;
	ProgressBar progressBar;
	RelativeLayout contentLayout;
	
	List<TopicsEntity> topicList;
	TopicsInitialAdapter adapter;
	
	int pageCount;
	
	ChildListService dataSource;
	SingleListEntity singleListEntity;
	
	int page = 1;
	private View rootView;
	
	int loadedCount = 0;
	
	/**
	 * Reads rootView, so it must run after onCreateView; the listeners are attached before any
	 * load task starts.
	 */
	private void initViews() {
		
		contentLayout = (RelativeLayout) rootView.findViewById(R.id.qs_single_content_layout);
		progressBar = (ProgressBar) rootView.findViewById(R.id.qs_single_progressbar);
		listView = (XListView) rootView.findViewById(R.id.qs_single_listview);
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new QSSingleItemClickListener(this));
		listView.setOnTouchListener(new QSSingleScrollListener(this));
		
		// 70 dp converted to pixels for this screen, used as top padding so the first rows start
		// below that offset.
		int dp70 = ScreenUtils.dip2px(getActivity(), 70.0F);
		listView.setPadding(0, dp70, 0, 0);
	}

	@Override
	public void onRefresh() {
		// Back to page 1 so the reload replaces the list from the start.
		page = 1;
		new QSSingleLoadTask(this, context).start();
	}

	@Override
	public void onLoadMore() {
		// Unlike the first load, no progress bar is made visible for load-more.
		new QSSingleLoadTask(this, context).start();
	}
	
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		// The first load is started before the progress bar is made visible.
		new QSSingleLoadTask(this, context).start();
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Inflated without a parent; the fragment manager attaches the returned view.
		rootView = inflater.inflate(R.layout.qs_single_fragment, null);
		return rootView;
	}


}
