/*
 * Shows a grid of search results for puzzle goods or elements. getIntentValue uses the
 * "activityName" extra to choose the title, keyword, category, brand filter and request address,
 * then resets the filter to page 1. setModel starts PuzzleSearchDetailLoader, picks the item-click
 * listener by entry point and adds a scroll listener. Filter results come back through
 * onActivityResult, taken from ResponseCache when present or else polled on a new thread;
 * onDestroy clears running and evicts expired cache entries.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.entity.grouplist.ZDICItem;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.SearchParams;

import java.util.List;

public class PuzzleSearchDetailActivity extends BaseActivity{
	
	private ImageView ivBack;
	private TextView tvBack,tvTitle;
	
	String titleText;
	Intent searchIntent;
	
	String type="";
	private String activityName,keyword,brandId;
	private String comeFrom;
	int catId;
	GridView gridResults;
	ProgressBar progressLoading;
	
	ZDICEntity searchEntity;
	List<ZDICItem> itemList;
	
	com.evralin.memeda.adapter.ImageGridAdapter resultAdapter;
	
	/**
	 * volatile makes writes to these flags visible at once to the loader and poll threads that
	 * read them.
	 */
	volatile boolean loadingMore=true;
	volatile boolean running=true;
	/** Set while a later page loads, so that another stop at the list end starts no second load. */
	boolean pageLoading;
	
	com.evralin.memeda.util.SearchParams filterParams;
	String requestUrl;
    com.evralin.memeda.api2.IcService cachedEntity;
    ZDICEntity cachedSearch;
	
	Handler resultHandler=new PuzzleSearchDetailHandler(PuzzleSearchDetailActivity.this);
	
	@Override
    public boolean getIntentValue() {
		// The extra must be present: a null name makes the first equals call throw.
		activityName=getIntent().getStringExtra("activityName");
		filterParams=new com.evralin.memeda.util.SearchParams();
// 可从搜索框直接进入
		if(this.activityName.equals("QSSearchEditTextActivity")){
			titleText="\""+getIntent().getStringExtra("name")+"\"";	
			keyword=getIntent().getStringExtra("name");
			// Uri.encode escapes the keyword as a query value, so "red shoe" is sent as
			// "red%20shoe".
			requestUrl="http://api.shop.example/search/search_item?kw="+Uri.encode(keyword);
			this.type="item";
		}
// 从搜索分类进入
    	if(this.activityName.equals("QSSearchActivity")){
			this.catId=getIntent().getIntExtra("cat", 0);
			this.titleText=getIntent().getStringExtra("name");
	    	requestUrl="http://api.shop.example/search/search_item?cat="+catId;
    	}
// 从拼图搜索框进入
    	if(this.activityName.equals("PuzzleSearchEditTextActivity")){
    		titleText="\""+getIntent().getStringExtra("name")+"\"";	
    		keyword=getIntent().getStringExtra("name");
			requestUrl="http://api.shop.example/search/search_item?kw="+Uri.encode(keyword);
			comeFrom=getIntent().getStringExtra("comefrom");
			type="item";
		}
// 从品牌详情进入	
    	if(this.activityName.equals("BrandDetailActivity")){
    			this.catId=getIntent().getIntExtra("cat", 0);
    			this.brandId=getIntent().getStringExtra("brand");
    			this.titleText=getIntent().getStringExtra("name");
    			requestUrl="http://api.shop.example/search/search_item?cat="+catId;
    			// brandId must parse as a decimal integer, otherwise Integer.parseInt throws
    			// NumberFormatException.
    			filterParams.setBrand(Integer.parseInt(brandId), getIntent().getStringExtra("brandName"));
    	}
// 从添加素材进入
    	if(this.activityName.equals("PuzzleAllgoodsFragment")){
    		type=getIntent().getStringExtra("type");
    		// type must be present here; any value other than "item" selects the element search
    		// path instead of the item search.
    		if(type.equals("item")){
    			this.catId=getIntent().getIntExtra("cat", 0);
    			this.titleText=getIntent().getStringExtra("name");
    	    	requestUrl="http://api.shop.example/search/search_item?cat="+catId;
    		}
    		else{
    			this.catId=getIntent().getIntExtra("cat", 0);
    			this.titleText=getIntent().getStringExtra("name");
    	    	requestUrl="http://api.shop.example/search/search_element?cat="+catId;			
    		}
    	}
    	// Applied to whatever filterParams was built above, so every entry point starts at page 1
    	// with subcolor -1.
    	filterParams.setPage(1);
    	filterParams.setSubcolor(-1);
        return true;
    }
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK is handled; data then carries serialized filter
		// params and a cache key.
		if(requestCode==1&&resultCode==RESULT_OK){
			progressLoading.setVisibility(View.VISIBLE);
			filterParams=(SearchParams) data.getSerializableExtra("filterParams");
			String key=data.getStringExtra("key");
			cachedSearch=(ZDICEntity) ResponseCache.getInstance().get(key);
			if(cachedSearch!=null){
				progressLoading.setVisibility(View.GONE);
                // Both branches show the cached items; a nonzero getPsj only adds a no-results
                // toast first.
                if(cachedSearch.getPsj()!=0){
					ScreenUtils.showToast(context, "没有搜索结果");
					
					itemList=cachedSearch.getItems();
					resultAdapter.setItems(itemList);
					resultAdapter.notifyDataSetChanged();
				}
				else{
					itemList=cachedSearch.getItems();
					resultAdapter.setItems(itemList);
					resultAdapter.notifyDataSetChanged();
				}
			}
			else{
				// On a cache miss the progress bar stays visible and the poll task takes over with
				// the same key.
				new Thread(new ZDICResultPollTask(PuzzleSearchDetailActivity.this, key)).start();
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Threads that read running see false from here on; the cache is a singleton, so eviction
		// affects every screen that uses it.
		running=false;
		ResponseCache.getInstance().evictExpired();
	}

	@Override
    public void setContent() {
        setContentView(R.layout.activity_puzzlesearchdetail);
    }

    @Override
    public void setModel() {
    	tvTitle.setText("搜索 "+titleText);
        PuzzleSearchDetailClickListener clickListener=new PuzzleSearchDetailClickListener(PuzzleSearchDetailActivity.this);
        ivBack.setOnClickListener(clickListener);
        tvBack.setOnClickListener(clickListener);
        new PuzzleSearchDetailLoader(PuzzleSearchDetailActivity.this, context).start();
        // comeFrom is assigned only in the PuzzleSearchEditTextActivity branch, from an extra that
        // may be absent; a non-null value or the add-material entry selects the add-goods
        // listener, all other entries the plain item listener.
        if(activityName.equals("PuzzleAllgoodsFragment")||comeFrom!=null){
        	gridResults.setOnItemClickListener(new PuzzleSearchDetailAddGoodsListener(PuzzleSearchDetailActivity.this));
        }
        else{
        	gridResults.setOnItemClickListener(new PuzzleSearchDetailItemClickListener(PuzzleSearchDetailActivity.this));
        }
        gridResults.setOnScrollListener(new PuzzleSearchDetailScrollListener(PuzzleSearchDetailActivity.this));
    }

    @Override
    public void setupView() {
        ivBack=getImageView(R.id.iv_puzzlesearchdetail_back);
        tvBack=getTextView(R.id.tv_puzzlesearchdetail_back);
        tvTitle=getTextView(R.id.tv_puzzlesearchdetail_title);
        gridResults=getGridView(R.id.grid_puzzlesearchdetail_results);
        progressLoading=(ProgressBar) findViewById(R.id.progressBar_search);
    }
}
