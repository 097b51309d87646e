/*
 * Shows three guide pages in a ViewPager backed by WelcomePagerAdapter, which is handed this
 * activity. The enter button lives on the third page, and its tap goes to
 * WelcomeEnterClickListener. initPages runs from initListeners and needs the viewPager found in
 * initViews.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeViewPagerActivity extends BaseActivity{

	private View page1;
	private View page2;
	private View page3;
	
	private ViewPager viewPager;
	private ImageView enterButton;
	
	private boolean entered = false;
	
	Intent intent;
	SharedPreferences preferences;
	
	List<View> pages;
	/**
	 * The adapter is built during construction, while pages is still null; initPages fills pages
	 * before the adapter is attached to the pager.
	 */
	PagerAdapter adapter = new WelcomePagerAdapter(this);
	
	private void initPages() {
		page1 = LayoutInflater.from(context).inflate(R.layout.wel_page1, null);
		page2 = LayoutInflater.from(context).inflate(R.layout.wel_page2, null);
		page3 = LayoutInflater.from(context).inflate(R.layout.wel_page3, null);
		
		// The button is searched inside page3's own view tree, because the page is not part of the
		// activity's layout.
		enterButton = (ImageView) page3.findViewById(R.id.wel_enter_button);
		
		pages = new ArrayList<View>();
		pages.add(page1);
		pages.add(page2);
		pages.add(page3);
		
		// The adapter is attached only after all three pages are in the list, so the pager sees
		// the full set from its first query.
		viewPager.setAdapter(adapter);
		
		enterButton.setOnClickListener(new WelcomeEnterClickListener(this));
	}
	
	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		viewPager = (ViewPager) findViewById(R.id.wel_view_pager);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wel_view_pager);
	}

	@Override
	public void initListeners() {
		initPages();
	}

}
