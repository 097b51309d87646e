/*
 * Search page with an input box, a search button and sixteen hot-keyword text views. initViews
 * looks up the views, and initListeners gives the button and the input box their own listeners.
 * All sixteen keywords share one listener, so any per-keyword behaviour depends on the clicked
 * view passed to it. onDestroy clears the CacheManager singleton, the same cache
 * QSSearchDetailActivity reads and clears.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.util.CacheManager;

/**
 * QS - 搜索页面
 */
public class QSSearchActivity extends BaseActivity {

	private ImageView searchButton;
	private EditText searchInput;

	/**
	 * Sixteen fixed keyword slots, each bound to its own layout id, keyword_1 through keyword_16.
	 */
	private TextView hotKeyword1, hotKeyword2, hotKeyword3, hotKeyword4,
			hotKeyword5, hotKeyword6, hotKeyword7, hotKeyword8, hotKeyword9,
			hotKeyword10, hotKeyword11, hotKeyword12, hotKeyword13,
			hotKeyword14, hotKeyword15, hotKeyword16;

	int requestCode;
	Intent resultIntent;
	String keyword;

	@Override
	public void initViews() {
		searchButton = findImageView(R.id.btn_search);
		searchInput = (EditText) findViewById(R.id.edt_search);
		hotKeyword1 = findTextView(R.id.keyword_1);
		hotKeyword2 = findTextView(R.id.keyword_2);
		hotKeyword3 = findTextView(R.id.keyword_3);
		hotKeyword4 = findTextView(R.id.keyword_4);
		hotKeyword5 = findTextView(R.id.keyword_5);
		hotKeyword6 = findTextView(R.id.keyword_6);
		hotKeyword7 = findTextView(R.id.keyword_7);
		hotKeyword8 = findTextView(R.id.keyword_8);
		hotKeyword9 = findTextView(R.id.keyword_9);
		hotKeyword10 = findTextView(R.id.keyword_10);
		hotKeyword11 = findTextView(R.id.keyword_11);
		hotKeyword12 = findTextView(R.id.keyword_12);
		hotKeyword13 = findTextView(R.id.keyword_13);
		hotKeyword14 = findTextView(R.id.keyword_14);
		hotKeyword15 = findTextView(R.id.keyword_15);
		hotKeyword16 = findTextView(R.id.keyword_16);
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page2_search);
	}

	@Override
	public void initListeners() {
		// This single instance serves all sixteen keyword views.
		HotKeywordClickListener hotKeywordListener = new HotKeywordClickListener(this);
		searchButton.setOnClickListener(new SearchButtonClickListener(this));
		searchInput.setOnClickListener(new SearchInputClickListener(this));

		hotKeyword1.setOnClickListener(hotKeywordListener);
		hotKeyword2.setOnClickListener(hotKeywordListener);
		hotKeyword3.setOnClickListener(hotKeywordListener);
		hotKeyword4.setOnClickListener(hotKeywordListener);
		hotKeyword5.setOnClickListener(hotKeywordListener);
		hotKeyword6.setOnClickListener(hotKeywordListener);
		hotKeyword7.setOnClickListener(hotKeywordListener);
		hotKeyword8.setOnClickListener(hotKeywordListener);
		hotKeyword9.setOnClickListener(hotKeywordListener);
		hotKeyword10.setOnClickListener(hotKeywordListener);
		hotKeyword11.setOnClickListener(hotKeywordListener);
		hotKeyword12.setOnClickListener(hotKeywordListener);
		hotKeyword13.setOnClickListener(hotKeywordListener);
		hotKeyword14.setOnClickListener(hotKeywordListener);
		hotKeyword15.setOnClickListener(hotKeywordListener);
		hotKeyword16.setOnClickListener(hotKeywordListener);
	}

	@Override
	public boolean initData() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing here empties the singleton for every screen that uses it, not just this one.
		CacheManager cache = CacheManager.getInstance();
		cache.clear();
	}
}
