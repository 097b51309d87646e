/*
 * Page that hosts two list fragments in one container, of which only the first is visible at
 * first: ZDRecommendFragment, built from the container id and rule id, and ZDRecommendAllFragment,
 * built from the category. Filter results that come back from launched screens are routed by
 * request code to one of the two fragments through showResult. Back, title, filter and category
 * taps share one RecommendClickListener. Destroying the page evicts expired entries from the
 * shared ResponseCache.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.fragment.ZDRecommendAllFragment;
import com.evralin.memeda.fragment.ZDRecommendFragment;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.SearchParams;

public class ZDRecommendActivity extends BaseNewFragmentActivity {

	private ImageView backIcon;
	private TextView titleText;
	private FrameLayout fragmentContainer;
	TextView filterText;
	TextView categoryText;

	FragmentManager fragmentManager;
	Fragment recommendFragment;
	Fragment allFragment;
	
	private int containerId;
	private int category;
	private String ruleId;

	Intent launchIntent;
	String parentCategoryName;
	
	boolean initialized;
	ZDICEntity	iceEntity;
	int pageIndex;

	@Override
	public boolean getIntentValue() {
		// ContainerId and cat both fall back to 1 when absent.
		containerId = getIntent().getIntExtra("ContainerId", 1);
		category = getIntent().getIntExtra("cat", 1);
		ruleId = getIntent().getStringExtra("ruleId");
		parentCategoryName = getIntent().getStringExtra("pCName");
		return true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 feeds the recommend fragment and 1 feeds the all fragment, each with the
		// "key" string and the "filterParams" SearchParams. Other codes and results that are not
		// RESULT_OK are ignored, and an OK result needs non-null data.
		switch (requestCode) {
		case 0:
			if (resultCode == RESULT_OK) {
				String result = data.getStringExtra("key");
				SearchParams criteria = (SearchParams) data.getSerializableExtra("filterParams");
				((ZDRecommendFragment) recommendFragment).showResult(result, criteria);
			}
			break;

		case 1:
			if (resultCode == RESULT_OK) {
				String result = data.getStringExtra("key");
				SearchParams criteria = (SearchParams) data.getSerializableExtra("filterParams");
				((ZDRecommendAllFragment) allFragment).showResult(result, criteria);
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, so only expired entries go and fresh ones stay for other
		// screens.
		ResponseCache.getInstance().evictExpired();
		Log.i("FILTER", "清除缓存成功......");
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_recommend);
	}
	
	@Override
	public void setModel() {
		RecommendClickListener listener = new RecommendClickListener(this);
		backIcon.setOnClickListener(listener);
		titleText.setOnClickListener(listener);
		filterText.setOnClickListener(listener);
		// The label is "全部" followed by the parent category name; a name "X" gives "全部X".
		categoryText.setText("全部" + parentCategoryName.toString());
		categoryText.setOnClickListener(listener);
	}

	@Override
	public void setupView() {
		backIcon = getImageView(R.id.iv_recommend_back);
		titleText = getTextView(R.id.tv_recommend_title);
		filterText = getTextView(R.id.tv_recommend_filter);
		categoryText = getTextView(R.id.tv_recommend_category);
		fragmentContainer = (FrameLayout) findViewById(R.id.fl_recommend_container);
		
		// Both fragments are built here, so they already exist when setModel runs and when results
		// arrive.
		recommendFragment = new ZDRecommendFragment(containerId, ruleId);
		allFragment = new ZDRecommendAllFragment(category);
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.fl_recommend_container, recommendFragment);
		transaction.add(R.id.fl_recommend_container, allFragment);
		// allFragment is added and hidden in the same transaction, so the recommend fragment shows
		// first. commit only schedules the transaction, so initialized is already true before the
		// fragments attach.
		transaction.hide(allFragment);
		initialized = true;
		transaction.commit();
	}
}
