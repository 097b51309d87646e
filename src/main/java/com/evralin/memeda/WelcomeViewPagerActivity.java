/*
 * First-run guide made of four inflated pages in a ViewPager. initGuidePages inflates the pages,
 * collects them in order into pages, sets the adapter on the pager and wires the start button.
 * That button appears only on the fourth page.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WelcomeViewPagerActivity extends BaseActivity {

	private ViewPager pager;
	private View firstPage;
	private View secondPage;
	private View thirdPage;
	private View fourthPage;
	private TextView startButton;
	
	private boolean started = false;

	SharedPreferences prefs;
	/**
	 * The adapter is created with the activity when the activity is constructed, before any view
	 * exists; it is attached to the pager only in initGuidePages.
	 */
	PagerAdapter pagerAdapter = new GuidePagerAdapter(this);
	Intent launchIntent;
	List<View> pages;

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_viewpager);
		
	}

	@Override
	public void setModel() {
		initGuidePages();
	}
	
	@Override
	public void setupView() {
		pager = (ViewPager) findViewById(R.id.guide_viewpager);
	}

	/**
	 * Inflating with a null parent drops the XML root's layout params. pages is filled in order
	 * before setAdapter runs, and the button lookup needs fourthPage to be inflated already.
	 */
	private void initGuidePages() {
		firstPage = LayoutInflater.from(context)
				.inflate(R.layout.layout_guiding_home, null);
		secondPage = LayoutInflater.from(context).inflate(
				R.layout.layout_guiding_scheme, null);
		thirdPage = LayoutInflater.from(context).inflate(
				R.layout.layout_guiding_share, null);
		fourthPage = LayoutInflater.from(context).inflate(
				R.layout.layout_guiding_wardrobe, null);
		
		startButton = (TextView) fourthPage.findViewById(R.id.btn_guide_start);
		pages = new ArrayList<View>();
		
		pages.add(firstPage);
		pages.add(secondPage);
		pages.add(thirdPage);
		pages.add(fourthPage);
		
		pager.setAdapter(pagerAdapter);
		startButton.setOnClickListener(new WelcomeStartClickListener(this));
	}

}
