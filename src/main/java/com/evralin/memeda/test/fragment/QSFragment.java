/*
 * Hosts a two-page ViewPager with a group fragment at index 0 and a single fragment at index 1,
 * plus two text tabs and an indicator image. The root view is inflated in onCreateView. Its
 * children are looked up in onActivityCreated, which the lifecycle runs afterwards. Page changes
 * go to a QSPageChangeListener. Each tab and the indicator get their own QSClickListener instance.
 */
package com.evralin.memeda.test.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.QSFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class QSFragment extends BaseFragment{

	Context context;
	private View rootView;
	TextView tvGroupTab;
	TextView tvSingleTab;
	
	
	private ImageView ivIndicator;
	ViewPager viewPager;
	private Fragment singleFragment;
	private Fragment groupFragment;

	private List<Fragment> fragments;
	
	private QSFragmentAdapter pagerAdapter;

	
	public void setupViews() {
		tvGroupTab = (TextView)rootView.findViewById(R.id.tv_qizhi_group_tab);
		tvSingleTab = (TextView)rootView.findViewById(R.id.tv_qizhi_single_tab);
		ivIndicator = (ImageView)rootView.findViewById(R.id.iv_qizhi_indicator);
		viewPager = (ViewPager)rootView.findViewById(R.id.vp_qizhi);
		
		groupFragment = new QSGroupFragment();
		singleFragment = new QSSingleFragment();
		
		fragments = new ArrayList<Fragment>();
		
		fragments.add(groupFragment);
		fragments.add(singleFragment);
		
		// Pages are managed through the hosting activity's FragmentManager, not this fragment's
		// child manager.
		pagerAdapter = new QSFragmentAdapter(getActivity().getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		
		viewPager.setOnPageChangeListener(new QSPageChangeListener(this));
		tvGroupTab.setOnClickListener(new QSClickListener(this));
		tvSingleTab.setOnClickListener(new QSClickListener(this));
		ivIndicator.setOnClickListener(new QSClickListener(this));
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {	
		super.onActivityCreated(savedInstanceState);
		setupViews();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The activity is stored at view creation. The layout is inflated with no parent, so its
		// root layout parameters are not taken from the container.
		context = getActivity();
		rootView = inflater.inflate(R.layout.view_qizhi_fragment_layout, null);
		return rootView;
	}
	
	
	
}
