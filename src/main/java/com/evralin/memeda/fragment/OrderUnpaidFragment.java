/*
 * Shows the list of orders whose status is "unpaid" in a pull-to-refresh list. Loading runs in an
 * OrderUnpaidLoadTask started from onActivityCreated, and pulls go to OrderUnpaidRefreshListener.
 * The refreshing and loadingMore flags record which pull animation is open, so finishRefresh
 * closes only those. A receiver for "order_change" broadcasts is registered on the activity in
 * initViews and unregistered in onDestroy. showPopup offers a retry only while no adapter exists.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.OrdersAdapter;
import com.evralin.memeda.api2.OrderApi;
import com.evralin.memeda.entity.grouplist.OrderEntity;
import com.evralin.memeda.entity.grouplist.OrdersItemEntity;
import com.evralin.memeda.view.CenterPopup;
import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.PullableListView;

import java.util.List;

public class OrderUnpaidFragment extends BaseFragment {
	LinearLayout contentLayout;
	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	LinearLayout emptyLayout;
	ProgressBar progressBar;
	
	OrderApi orderRepository;
	OrderEntity orderEntity;
	List<OrdersItemEntity> orderItems;
	OrdersAdapter adapter;
	
	String status = "unpaid";
	int page = 1;
	/**
	 * refreshing and loadingMore start false, and finishRefresh resets each one to false after
	 * closing its animation.
	 */
	boolean refreshing = false;
	boolean loadingMore = false;
	/**
	 * Set only by the one-argument constructor. The default constructor leaves it false.
	 */
	boolean pickMode = false;
	
	public OrderUnpaidFragment() {}
	public OrderUnpaidFragment(boolean pickMode) {
		this.pickMode = pickMode;
	}
	
	private void initViews() {
		// These lookups go through the activity, so the fragment's layout must already be
		// attached, which is true from onActivityCreated on.
		contentLayout = (LinearLayout)getActivity().findViewById(R.id.order_unpaid_layout);
		refreshLayout = (PullToRefreshLayout)getActivity().findViewById(R.id.order_unpaid_refresh_layout);
		listView = (PullableListView)getActivity().findViewById(R.id.order_unpaid_list);
		emptyLayout = (LinearLayout)getActivity().findViewById(R.id.footer_layout);
		progressBar = (ProgressBar)getActivity().findViewById(R.id.footer_progress_bar);
		
		IntentFilter myIntentFilter = new IntentFilter();  
		myIntentFilter.addAction("order_change");
		// Registered on the activity rather than the fragment, so onDestroy must unregister it
		// through getActivity() as well.
		getActivity().registerReceiver(orderChangeReceiver, myIntentFilter);
	}
	
	/**
	 * Each branch runs only if its flag is set. A pull-down closes the header, and a pull-up
	 * closes the footer.
	 */
	final void finishRefresh() {
		if(refreshing) {
			refreshing = false;
			refreshLayout.finishRefresh(0);
		}
		if(loadingMore) {
			loadingMore = false;
			refreshLayout.finishLoadMore(0);
		}
	}
	 
	final void showPopup() {
		// The retry popup appears only while adapter is still null. Once a list has been shown,
		// this method does nothing.
		if(adapter == null) {
			CenterPopup popup = new CenterPopup();
			popup.show(getActivity(), contentLayout, new OrderUnpaidRetryListener(this,popup));
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_unpaid, container, false);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		// A rebuilt view has no adapter yet, so the list loads again from page 1.
		page = 1;
		new OrderUnpaidLoadTask(this, getActivity()).start();
		refreshLayout.setOnRefreshListener(new OrderUnpaidRefreshListener(this));
		listView.setOnItemClickListener(new OrderUnpaidItemClickListener(this));
	}
	
	private BroadcastReceiver orderChangeReceiver = new OrderUnpaidReceiver(this);
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		getActivity().unregisterReceiver(orderChangeReceiver);
	}
}
