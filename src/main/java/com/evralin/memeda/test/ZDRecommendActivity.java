/*
 * Shows two switchable pages in one frame container: a recommend fragment built from the container
 * id and rule id, and an "all" fragment built from the category. Both are added in a single
 * transaction, with the "all" one hidden. One RecommendClickListener serves all four tab views.
 * Filter results from launched screens are routed by request code to the matching fragment.
 * Destroying the activity clears the shared CacheManager.
 */
package com.evralin.memeda.test;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.f.CacheManager;
import com.evralin.memeda.f.FilterParams;
import com.evralin.memeda.test.fragment.ZDRecommendAllFragment;
import com.evralin.memeda.test.fragment.ZDRecommendFragment;

public class ZDRecommendActivity extends BaseNewFragmentActivity{

	/**
	 * Read from the ContainerId extra, defaulting to 1, and passed with ruleId to the recommend
	 * fragment.
	 */
	private int containerId;
	private String ruleId;
	/**
	 * Read from the cat extra, defaulting to 1; only the "all" fragment receives it.
	 */
	private int category;
	private ImageView ivTabRecommend;
	private ImageView ivTabAll;
	TextView tvTabRecommend;
	TextView tvTabAll;
	private FrameLayout fragmentContainer;
	
	Fragment recommendFragment;
	Fragment allFragment;
	FragmentManager fragmentManager;
	Intent intent;
	boolean fragmentsReady;
	String parentCategoryName;
	ZDICEntity icEntity;
	int sortIndex;
	
	@Override
	public void initViews() {
		ivTabRecommend = findImageView(R.id.iv_zd_recommend_tab_recommend);
		ivTabAll = findImageView(R.id.iv_zd_recommend_tab_all);
		
		tvTabRecommend = findTextView(R.id.tv_zd_recommend_tab_recommend);
		tvTabAll = findTextView(R.id.tv_zd_recommend_tab_all);
		
		fragmentContainer = (FrameLayout) findViewById(R.id.fl_zd_recommend_fragment_container);
		// Relies on readIntentExtras having already filled containerId, ruleId and category,
		// because their values are handed to the fragments here.
		recommendFragment = new ZDRecommendFragment(containerId,ruleId);
		allFragment = new ZDRecommendAllFragment(category);
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.fl_zd_recommend_fragment_container,recommendFragment);
		transaction.add(R.id.fl_zd_recommend_fragment_container ,allFragment);
		// the "all" page starts hidden behind the recommend page
		transaction.hide(allFragment);
		// Set once the transaction is built; commit only schedules the transaction, so the
		// fragments may attach a moment later.
		fragmentsReady = true;
		transaction.commit();
	}
	
	@Override
	public void applyLayout() {
		setContentView(R.layout.view_zd_recommend_layout);
	}

	@Override
	public void setListeners() {
	
		RecommendClickListener recommendClickListener = new RecommendClickListener(this);
		ivTabRecommend.setOnClickListener(recommendClickListener);
		ivTabAll.setOnClickListener(recommendClickListener);
		
		tvTabRecommend.setOnClickListener(recommendClickListener);
		// Uses views bound in initViews, so that must run first. The label is the Chinese word for
		// "all" followed by the pCName extra.
		tvTabAll.setText("全部" + parentCategoryName.toString());
		tvTabAll.setOnClickListener(recommendClickListener);
	}

	@Override
	public boolean readIntentExtras() {
		containerId = getIntent().getIntExtra("ContainerId", 1);
		category = getIntent().getIntExtra("cat", 1);
	    ruleId = getIntent().getStringExtra("ruleId");
	    parentCategoryName = getIntent().getStringExtra("pCName");
	
		return true;
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode) {
		case 0:

			// Only successful results are applied, and cancelled results are ignored. For example,
			// request code 1 with RESULT_OK sends the "key" page name and the filter to the "all"
			// fragment, even while it is hidden. Codes other than 0 and 1 do nothing.
			if (resultCode == Activity.RESULT_OK) {

				String pageName = data.getStringExtra("key");
				FilterParams filterParams = (FilterParams) data
						.getSerializableExtra("filterParams");

				((ZDRecommendFragment) recommendFragment).applyFilter(pageName, filterParams);
	
			}

			break;
		case 1:

			if (resultCode == Activity.RESULT_OK) {

				String pageName = data.getStringExtra("key");
				FilterParams filterParams = (FilterParams) data
						.getSerializableExtra("filterParams");
				((ZDRecommendAllFragment) allFragment).applyFilter(pageName, filterParams);

			}

			break;

		default:
			break;
		}
	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		CacheManager.getInstance().clear();
		Log.i("FILTER", "清除缓存成功......");
	}
}
