/*
 * Hosts the order screen: a ViewPager with four order-list pages, a login prompt shown in their
 * place when logged out, and a cart count text. onActivityCreated builds the pages and uses
 * LoginStore to show either the pages or the prompt. It also wires the header views, login prompt
 * and tab group to helper listeners, asks DemoHelper for the new-message count and registers for
 * the "huanxin_new_message" broadcast. onResume checks two static flags on BaseApplication and
 * clears each one before acting, so a single change is handled once.
 */
package com.evralin.memeda.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.easemob.helpdeskdemo.demo.DemoHelper;
import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;
import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.api2.CartSumService;
import com.evralin.memeda.entity.grouplist.ShoppingCartSumEntity;
import com.evralin.memeda.util.LoginStore;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

	private OrderAllFragment allFragment;
	private OrderUnpaidFragment unpaidFragment;
	private OrderProcessingFragment processingFragment;
	private OrderCompletedFragment completedFragment;
	private List<Fragment> fragments;
	private QSFragmentAdapter pagerAdapter;

	private LinearLayout loginLayout;
	
	private LinearLayout contentLayout;
	/**
	 * Package-private, like newMessageDot, cartCountText and tabGroup, so the helper listeners in
	 * this package that receive this fragment can reach them.
	 */
	ViewPager viewPager;
	
	private TextView leftText;
	ImageView newMessageDot;
	private ImageView rightIcon;
	TextView cartCountText;
	RadioGroup tabGroup;
	
	Intent intent;
	CartSumService cartService;
	ShoppingCartSumEntity cartSum;
	
	private void setupViews() {
		leftText = (TextView) getActivity().findViewById(R.id.text_order_left);
		newMessageDot = (ImageView) getActivity().findViewById(R.id.image_order_cart);
		rightIcon = (ImageView) getActivity().findViewById(R.id.image_order_right);
		cartCountText = (TextView) getActivity().findViewById(R.id.text_order_cart_count);
		loginLayout = (LinearLayout) getActivity().findViewById(R.id.linear_order_login);
		tabGroup = (RadioGroup) getActivity().findViewById(R.id.radio_order_tab);
		contentLayout = (LinearLayout) getActivity().findViewById(R.id.linear_order_content);
		viewPager = (ViewPager) getActivity().findViewById(R.id.viewpager_order);
		unpaidFragment = new OrderUnpaidFragment();
		processingFragment = new OrderProcessingFragment();
		completedFragment = new OrderCompletedFragment();
		// All four pages use the no-argument constructor, so pickMode stays false on each.
		allFragment = new OrderAllFragment();
		fragments = new ArrayList<Fragment>();
		// The order of these adds fixes each page's index in the pager: 0 is all, 1 unpaid, 2
		// processing and 3 completed.
		fragments.add(allFragment);
		fragments.add(unpaidFragment);
		fragments.add(processingFragment);
		fragments.add(completedFragment);
		// The adapter is built on the activity's fragment manager, not on this fragment's child
		// manager.
		pagerAdapter = new QSFragmentAdapter(getActivity()
				.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new OrderPageChangeListener(this));
	}
	
	// Shows the order pages when logged in, otherwise the login prompt
	private void updateLoginState() {
		if (LoginStore.getInstance(getActivity()).isLogin()) {
			// The count is fetched only when logged in; the logged-out branch hides cartCountText
			// instead.
			new OrderCountTask(this,getActivity()).start();
			loginLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.VISIBLE);
		} else {
			contentLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
			cartCountText.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
		updateLoginState();
		// One listener instance serves leftText, rightIcon and the login prompt.
		OrderButtonClickListener buttonListener = new OrderButtonClickListener(this);
		leftText.setOnClickListener(buttonListener);
		rightIcon.setOnClickListener(buttonListener);
		loginLayout.setOnClickListener(buttonListener);
		tabGroup.setOnCheckedChangeListener(new OrderTabChangeListener(this));
		DemoHelper.getInstance().getNewMessageCount();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("huanxin_new_message");
		getActivity().registerReceiver(messageReceiver,intentFilter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.order_form, container, false);

	}

	@Override
	public void onDestroyView() {
		// Registration in onActivityCreated and removal in onDestroyView form a pair, so each
		// rebuilt view adds and removes one receiver. Removal runs before super.onDestroyView().
		getActivity().unregisterReceiver(messageReceiver);
		super.onDestroyView();
	}

	/**
	 * Keeping the instance in a field lets onDestroyView unregister the same object that was
	 * registered.
	 */
	private BroadcastReceiver messageReceiver = new OrderVisibilityReceiver(this);
	
	@Override
	public void onResume() {
		super.onResume();
		// Clearing the flag before the task starts means a later resume with no new change does
		// not reload the count.
		if (BaseApplication.cartCountChanged) {
			BaseApplication.cartCountChanged = false;
			new OrderCountTask(OrderFragment.this,getActivity()).start();
		}
		// Example: if both flags are set and the user is logged in, two OrderCountTask runs start,
		// one above and one inside updateLoginState.
		if (BaseApplication.loginStateChanged) {
			BaseApplication.loginStateChanged = false;
			updateLoginState();
		}
	}
}
