/*
 * Search input screen. setupView looks up every view and loads saved history through a
 * SearchHistoryStore. setModel depends on those fields: it shows the history block only when there
 * is history, then gives one listener object, built with this activity, to each role, covering the
 * buttons, sixteen option icons, the input box and five list views. When the "more" extra is set,
 * as QSSearchDetailActivity.openSearch does, the input is prefilled from the names in the passed
 * filter list. On destroy, expired entries are evicted from the shared ResponseCache.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.adapter.BrandSuggestAdapter;
import com.evralin.memeda.adapter.StringListAdapter;
import com.evralin.memeda.api2.QSSearchSuggestApi;
import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;
import com.evralin.memeda.entity.grouplist.QSSearchSuggestBrandEntity;
import com.evralin.memeda.entity.grouplist.QSSearchSuggestEntity;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.view.DPDetailCommListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

// 搜索输入页面
public class QSSearchActivity extends BaseActivity{
	
	@Override
    public boolean getIntentValue() {
		// Unchecked cast of the "list" extra; getSerializableExtra yields null when the extra is
		// absent. The value is read only in setModel, and only when fromMore is true.
		selectedItems = (List<QSSearchRecyclerViewEntity>)getIntent().getSerializableExtra("list");		
		fromMore = getIntent().getBooleanExtra("more", false);
        return true;
    }
	
	
	@Override
    protected void onDestroy() {
	    super.onDestroy();
	    // QSSearchDetailActivity makes the same call on destroy, so expired responses are pruned
	    // from the shared singleton cache whenever either screen closes.
	    ResponseCache.getInstance().evictExpired();
	}
	
	@Override
	public void setContent() {
		this.setContentView(R.layout.activity_search);
	}
	
	QSSearchSuggestApi searchService;// 服务类
	/**
	 * Created in setupView; it supplies historyItems and joins selectedItems into the prefill
	 * text.
	 */
	SearchHistoryStore searchHistory;// 历史记录
	Intent intent;
	List<QSSearchRecyclerViewEntity> selectedItems;
	private ImageView optionIcon1;
	private ImageView optionIcon2;
	private ImageView optionIcon3;
	private ImageView optionIcon4;
	private ImageView optionIcon5;
	private ImageView optionIcon6;
	private ImageView optionIcon7;
	private ImageView optionIcon8;
	private ImageView optionIcon9;
	private ImageView optionIcon10;
	private ImageView optionIcon11;
	private ImageView optionIcon12;
	private ImageView optionIcon15;
	private ImageView optionIcon13;
	private ImageView optionIcon14;
	private ImageView optionIcon16;
	
	EditText searchInput;
	private TextView cancelText;
	TextView productSearchText;
	TextView userSearchText;
	LinearLayout historyCategoryLayout;
	LinearLayout suggestLayout;
	private LinearLayout historyLayout;
    LinearLayout brandLayout;
    LinearLayout categoryLayout;
    LinearLayout vendorLayout;
    LinearLayout colorLayout;
	
	private DPDetailCommListView historyListView;
    DPDetailCommListView brandListView;
    DPDetailCommListView categoryListView;
    DPDetailCommListView vendorListView;
    DPDetailCommListView colorListView;
	private ImageView clearHistoryIcon;
	
	StringListAdapter historyAdapter;
	BrandSuggestAdapter suggestAdapter;
	
	/**
	 * Loaded once in setupView. setModel reads its size, so setupView must run before setModel or
	 * this is still null.
	 */
	ArrayList<String> historyItems;
	List<QSSearchSuggestBrandEntity> brandList;
	List<QSSearchSuggestBrandEntity> categoryList;
	List<QSSearchSuggestBrandEntity> vendorList;
	List<QSSearchSuggestBrandEntity> colorList;
	
	QSSearchSuggestEntity suggestEntity;
	String keyword = "";
	
	boolean fromMore = false;
	
    Timer debounceTimer = null;
    
	@Override
	public void setModel() {
		
		// An empty history hides the block and leaves historyAdapter null.
		if (historyItems.size() > 0)
		{
		    historyLayout.setVisibility(View.VISIBLE);
			historyAdapter = new StringListAdapter(context, historyItems);
			historyListView.setAdapter(historyAdapter);
		}
		else
		{
		    historyLayout.setVisibility(View.GONE);
		}
		
		// A single listener instance serves all four views, so it has to tell them apart by the
		// clicked view.
		QSSearchClickListener searchClickListener = new QSSearchClickListener(this);
		cancelText.setOnClickListener(searchClickListener);
		productSearchText.setOnClickListener(searchClickListener);
		userSearchText.setOnClickListener(searchClickListener);
		clearHistoryIcon.setOnClickListener(searchClickListener);
		
		// Likewise one instance handles all sixteen option icons.
		QSSearchCategoryClickListener categoryClickListener = new QSSearchCategoryClickListener(this);
		optionIcon1.setOnClickListener(categoryClickListener);
		optionIcon2.setOnClickListener(categoryClickListener);
		optionIcon3.setOnClickListener(categoryClickListener);
		optionIcon4.setOnClickListener(categoryClickListener);
		optionIcon5.setOnClickListener(categoryClickListener);
		optionIcon6.setOnClickListener(categoryClickListener);
		optionIcon7.setOnClickListener(categoryClickListener);
		optionIcon8.setOnClickListener(categoryClickListener);
		optionIcon9.setOnClickListener(categoryClickListener);
		optionIcon10.setOnClickListener(categoryClickListener);
		optionIcon11.setOnClickListener(categoryClickListener);
		optionIcon12.setOnClickListener(categoryClickListener);
		optionIcon15.setOnClickListener(categoryClickListener);
		optionIcon13.setOnClickListener(categoryClickListener);
		optionIcon14.setOnClickListener(categoryClickListener);
		optionIcon16.setOnClickListener(categoryClickListener);
		
		searchInput.addTextChangedListener(new QSSearchTextWatcher(this));
		
		// Prefill happens only when joinNames returns a non-empty string; null or an empty result
		// leaves the input untouched. The text watcher was attached above, so setText here also
		// fires it with the joined names.
		if (fromMore) {
		    String joinNames = searchHistory.joinNames(selectedItems);
		    if (joinNames!=null && joinNames.length()>0) {
		        searchInput.setText(joinNames);
	            searchInput.requestFocus();
		    }
		}
		
        // Each of the five lists has its own item-click listener class. brandListView was bound to
        // R.id.cartListView in setupView.
        searchInput.setOnEditorActionListener(new QSSearchEditorActionListener(this));
        historyListView.setOnItemClickListener(new QSSearchKeywordItemClickListener(this));
        brandListView.setOnItemClickListener(new QSSearchBrandItemClickListener(this));
        categoryListView.setOnItemClickListener(new QSSearchCartItemClickListener(this));
        vendorListView.setOnItemClickListener(new QSSearchSuggestClickListener(this));
        colorListView.setOnItemClickListener(new QSSearchColorItemClickListener(this));
        
	}
	
	@Override
	public void setupView() {
		searchInput = getEdit(R.id.editText1);
		cancelText = getTextView(R.id.textView1);
		productSearchText = getTextView(R.id.textView2);
		userSearchText = getTextView(R.id.textView3);
		historyCategoryLayout = getLinearLayout(R.id.ll_left_sideslip);
		suggestLayout = getLinearLayout(R.id.ll_right_sideslip);
		historyLayout = getLinearLayout(R.id.linearLayout1);
		brandLayout = getLinearLayout(R.id.brand);
        categoryLayout = getLinearLayout(R.id.category);
        // The vendor layout and list use the price ids, and the color layout uses the sale id.
        // Keep these pairings when the layout file changes.
        vendorLayout = getLinearLayout(R.id.price);
        colorLayout = getLinearLayout(R.id.sale);
		historyListView = (DPDetailCommListView)findViewById(R.id.historyListView);
		brandListView = (DPDetailCommListView)findViewById(R.id.cartListView);
        categoryListView = (DPDetailCommListView)findViewById(R.id.categoryListView);
        vendorListView = (DPDetailCommListView)findViewById(R.id.priceListView);
        colorListView = (DPDetailCommListView)findViewById(R.id.colorListView);
		clearHistoryIcon = getImageView(R.id.imageView1);
		// The store and the history list are built here, not in setModel, because setModel reads
		// historyItems.
		searchHistory = new SearchHistoryStore(context);
		historyItems = searchHistory.loadHistory();
		optionIcon1 = getImageView(R.id.option_icon1);
		optionIcon2 = getImageView(R.id.option_icon2);
		optionIcon3 = getImageView(R.id.option_icon3);
		optionIcon4 = getImageView(R.id.option_icon4);
		optionIcon5 = getImageView(R.id.option_icon5);
		optionIcon6 = getImageView(R.id.option_icon6);
		optionIcon7 = getImageView(R.id.option_icon7);
		optionIcon8 = getImageView(R.id.option_icon8);
		optionIcon9 = getImageView(R.id.option_icon9);
		optionIcon10 = getImageView(R.id.option_icon10);
		optionIcon11 = getImageView(R.id.option_icon11);
		optionIcon12 = getImageView(R.id.option_icon12);
		// The last row is looked up out of layout order: option_icon15 first, then option_icon13
		// and option_icon14.
		optionIcon15 = getImageView(R.id.option_icon15);
		optionIcon13 = getImageView(R.id.option_icon13);
		optionIcon14 = getImageView(R.id.option_icon14);
		optionIcon16 = getImageView(2131362365);
	}
	
	
	
	/**
	 * Created with this activity when the object is constructed, before any lifecycle callback
	 * runs.
	 */
	Handler uiHandler = new QSSearchHandler(this);
	
	
 
}
