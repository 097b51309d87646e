/*
 * Shows a paged list in an XListView that loads through QSSaleLoadTask instances, each given this
 * fragment and the activity context. onCreateView inflates the layout and keeps the activity as
 * context. onActivityCreated then finds the views, shows the progress bar, starts the first load,
 * and wires the refresh/load-more, item click and touch listeners. A refresh resets page to 1
 * before loading, while load-more keeps page as it is.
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
import com.evralin.memeda.adapter.TopicsAdapter;
import com.evralin.memeda.api2.SingleListService;
import com.evralin.memeda.entity.grouplist.SingleListEntity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.OnRefreshLoadListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

public class QSSaleFragment extends BaseFragment implements OnRefreshLoadListener{
	
	Context context;
	
	XListView listView; 
	ProgressBar progressBar;
	RelativeLayout contentLayout;
	
	List<TopicsEntity> topicList;
	TopicsAdapter adapter;
	int pageCount;
	
	SingleListService dataSource;
	SingleListEntity singleListEntity;
	
	int page = 1;
	private View rootView;
	
	int loadedCount = 0;
	
	/**
	 * Reads rootView, so it only works after onCreateView has run.
	 */
	private void initViews() {
		contentLayout = (RelativeLayout) rootView.findViewById(R.id.qs_sale_content_layout);
		progressBar = (ProgressBar) rootView.findViewById(R.id.qs_sale_progressbar);
		
		listView = (XListView) rootView.findViewById(R.id.qs_sale_listview);
	}
	
	@Override
	public void onRefresh() {
		// Back to the first page so the reload starts over instead of continuing from the current
		// page.
		page = 1;
		new QSSaleLoadTask(this, context).start();
	}

	@Override
	public void onLoadMore() {
		// Only load-more shows the progress bar here; onRefresh starts its task without it.
		progressBar.setVisibility(View.VISIBLE);
		new QSSaleLoadTask(this, context).start();
	}
	
	
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		progressBar.setVisibility(View.VISIBLE);
		new QSSaleLoadTask(this, context).start();
		listView.setPullLoadEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new QSSaleItemClickListener(this));
		listView.setOnTouchListener(new QSSaleScrollListener(this));
		// 70 dp is converted to pixels for the current screen and becomes the list's top padding.
		int dp70 = ScreenUtils.dip2px(getActivity(), 70.0F);
		listView.setPadding(0, dp70, 0, 0);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		// Inflated with no parent, so the returned view is not attached here; the fragment manager
		// attaches it.
		rootView = inflater.inflate(R.layout.qs_sale_fragment, null);
		return rootView;
	}
	
}
