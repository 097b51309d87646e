/*
 * Shows a grid of search results for a keyword, category or brand, chosen from the launching
 * intent. initData builds the request URL from the "activityName" extra and sets page 1 with sort
 * -1. initListeners then sets the title and starts LoadSearchItemsTask, so it depends on initData
 * having run first. Filter results return through onActivityResult as a cache key: a cached entry
 * fills the adapter directly, and a miss starts a background SearchItemsRunnable. The volatile
 * flags are read across threads, and onDestroy clears alive and the shared cache.
 */
package com.evralin.memeda.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.SearchResultAdapter;
import com.evralin.memeda.api.FilterOptions;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.entity.grouplist.ZDICItem;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.CacheManager;
import com.evralin.memeda.util.FilterParams;

import java.util.List;

/**
 * QS - 搜索详情页面
 */
public class QSSearchDetailActivity extends BaseActivity {

	private ImageView filterButton;
	private ImageView sortButton;
	private TextView titleText;
	GridView resultGrid;

	ZDICEntity resultEntity;
	List<ZDICItem> items;
	SearchResultAdapter resultAdapter;
	ProgressBar loadingBar;

	String keyword;
	private int categoryId;
	private String searchText;
	private String brandName;

	FilterOptions dataLoader;

	ZDICEntity searchResult;
	Intent intent;
	FilterParams filterParams;

	String requestUrl;
	/**
	 * Volatile because background work reads it; onDestroy sets it to false.
	 */
	volatile boolean alive = true;
	/**
	 * Volatile for the same reason; it starts true before any page has loaded.
	 */
	volatile boolean hasMore = true;

	/**
	 * Messages posted from background work go to SearchDetailHandler, which is given this
	 * activity.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new SearchDetailHandler(this);

	@Override
	public void initViews() {
		filterButton = findImageView(R.id.btn_filter);
		sortButton = findImageView(R.id.btn_sort);
		titleText = findTextView(R.id.title_text);
		resultGrid = findGridView(R.id.search_result_grid);
		loadingBar = (ProgressBar) findViewById(R.id.loading);
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page2_search_detail);
	}

	@Override
	public void initListeners() {
		// keyword comes from initData; for example, it is the quoted text when the page is opened
		// from QSSearchEditTextActivity.
		titleText.setText("搜索 " + keyword);
		FilterClickListener filterListener = new FilterClickListener(this);
		filterButton.setOnClickListener(filterListener);
		// The filter and sort buttons share one listener.
		sortButton.setOnClickListener(filterListener);
		LoadSearchItemsTask loadTask = new LoadSearchItemsTask(this, context);
		loadTask.load();
		resultGrid.setOnItemClickListener(new SearchItemClickListener(this));
		resultGrid.setOnScrollListener(new SearchScrollListener(this));
	}

	@Override
	public boolean initData() {
		String activityName = getIntent().getStringExtra("activityName");
		// Each known source sets its own fields and URL, and a name matching none of them leaves
		// requestUrl and keyword unset. For example, cat 12 from QSSearchActivity gives
		// search_item?cat=12.
		if (activityName.equals("QSSearchActivity")) {
			categoryId = getIntent().getIntExtra("cat", 0);
			keyword = getIntent().getStringExtra("name");
			requestUrl = "http://api.shop.example/search/search_item?cat=" + categoryId;
		}
		if (activityName.equals("QSSearchEditTextActivity")) {
			// The quoted form is only for the title; the raw text is URL-encoded into the kw
			// parameter.
			keyword = "\"" + getIntent().getStringExtra("name") + "\"";
			searchText = getIntent().getStringExtra("name");
			requestUrl = "http://api.shop.example/search/search_item?kw=" + Uri.encode(searchText);
		}
		if (activityName.equals("BrandDetailActivity")) {
			categoryId = getIntent().getIntExtra("cat", 0);
			brandName = getIntent().getStringExtra("brand");
			keyword = getIntent().getStringExtra("name");
			requestUrl = "http://api.shop.example/search/search_item?cat=" + categoryId
					+ "&brand=" + Uri.encode(brandName);
		}

		filterParams = new FilterParams();
		filterParams.setPage(1);
		filterParams.setSort(-1);

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 1 with RESULT_OK is handled. The returned intent carries the new
		// FilterParams and the cache key of the results.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			loadingBar.setVisibility(View.VISIBLE);
			filterParams = (FilterParams) data
					.getSerializableExtra("filterParams");
			String key = data.getStringExtra("key");
			searchResult = CacheManager.getInstance().get(key);
			if (searchResult != null) {
				loadingBar.setVisibility(View.GONE);
				// A non-zero Psj shows a no-results toast, but both branches still put the
				// returned items into the adapter.
				if (searchResult.getPsj() != 0) {
					AppUtils.showToast(context, "没有搜索结果");
					items = searchResult.getItems();
					resultAdapter.setItems(items);
					resultAdapter.notifyDataSetChanged();
				} else {
					items = searchResult.getItems();
					resultAdapter.setItems(items);
					resultAdapter.notifyDataSetChanged();
				}

			} else {
				// On a cache miss the fetch runs off the main thread with the same key.
				new Thread(new SearchItemsRunnable(this, key)).start();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		alive = false;
		CacheManager cache = CacheManager.getInstance();
		cache.clear();
	}
}
