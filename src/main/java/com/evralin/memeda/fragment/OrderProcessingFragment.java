/*
 * Shows orders with the "processing" status in a pull-to-refresh list. onActivityCreated finds the
 * views through the activity, registers for the "order_change" broadcast, resets the page number
 * and starts an OrderProcessingLoadTask. Taps, refreshes, the broadcast and the retry popup go to
 * helper classes that receive this fragment. The fields are package-private so that those helpers
 * in the same package can reach them, and refreshing and loadingMore record which gesture
 * finishPending still has to close.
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
import com.evralin.memeda.view.PullToRefreshLayout;
import com.evralin.memeda.view.PullableListView;
import com.evralin.memeda.view.CenterPopup;

import java.util.List;

public class OrderProcessingFragment extends BaseFragment {

	LinearLayout anchorLayout;
	PullToRefreshLayout refreshLayout;
	PullableListView listView;
	LinearLayout emptyLayout;
	ProgressBar progressBar;

	OrderApi orderService;

	OrderEntity order;
	List<OrdersItemEntity> orderItems;
	OrdersAdapter orderAdapter;
	
	/**
	 * The sibling order pages hold "all" and "completed" in this field instead.
	 */
	String status = "processing";
	int pageNo = 1;
	boolean refreshing = false;
	boolean loadingMore = false;
	/**
	 * Set only by the boolean constructor; the no-argument constructor leaves it false.
	 */
	boolean pickMode = false;

	public OrderProcessingFragment() {
	}

	public OrderProcessingFragment(boolean pickMode) {
		this.pickMode = pickMode;
	}

	private void setupViews() {
		anchorLayout = (LinearLayout) getActivity()
				.findViewById(R.id.linear_order_anchor_processing);
		refreshLayout = (PullToRefreshLayout) getActivity()
				.findViewById(R.id.refresh_view_processing);
		listView = (PullableListView) getActivity().findViewById(
				R.id.content_view_processing);
		emptyLayout = (LinearLayout) getActivity().findViewById(
				R.id.linear_order_empty_processing);
		progressBar = (ProgressBar) getActivity().findViewById(
				R.id.progress_order_processing);
		// The receiver already exists at this point, because it is created as a field when the
		// fragment is constructed.
		IntentFilter filter = new IntentFilter();
		filter.addAction("order_change");
		getActivity().registerReceiver(orderChangeReceiver, filter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
		// A rebuilt view has no adapter yet, so the list loads again from page 1.
		pageNo = 1;
		// The loader gets both this fragment and its activity, and it starts before the item and
		// refresh listeners are attached.
		new OrderProcessingLoadTask(OrderProcessingFragment.this, getActivity())
				.start();
		listView.setOnItemClickListener(new OrderProcessingItemClickListener(
				this));
		refreshLayout.setOnRefreshListener(new OrderProcessingRefreshListener(
				this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_info_processing, container,
				false);
	}

	// Ends whichever pull-to-refresh or load-more is still in progress
	final void finishPending() {
		// Each flag is checked on its own. With only loadingMore set, just finishLoadMore runs;
		// with both set, both gestures close.
		if (refreshing) {
			refreshing = false;
			refreshLayout.finishRefresh(0);
		}
		if (loadingMore) {
			loadingMore = false;
			refreshLayout.finishLoadMore(0);
		}
	}

	/**
	 * Keeping the instance in a field lets onDestroy unregister the same object that setupViews
	 * registered.
	 */
	private BroadcastReceiver orderChangeReceiver = new OrderProcessingReceiver(
			this);

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The fragment is still attached to its activity in onDestroy, so getActivity() returns
		// the activity that holds the registration.
		getActivity().unregisterReceiver(orderChangeReceiver);
	}

	// Only shown while no order list has been loaded yet
	final void showFilterPopup() {
		if (orderAdapter == null) {
			CenterPopup popup = new CenterPopup();
			// The retry listener receives both this fragment and the popup it is attached to.
			popup.show(getActivity(), anchorLayout,
					new OrderProcessingRetryListener(this, popup));
		}
	}
}
