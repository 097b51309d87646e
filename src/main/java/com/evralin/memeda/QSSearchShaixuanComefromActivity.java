/*
 * Vendor source picker that reads a search response cached in ResponseCache under the "key" intent
 * extra. A cached response hides the loading bar and then either shows a toast when getPsj is
 * non-zero or lists its vendor filters through a VendorAdapter. With no cached entry, a thread
 * running ComefromItemPollRunnable is started, and onDestroy clears the volatile running flag so
 * other threads see the change.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class QSSearchShaixuanComefromActivity extends BaseActivity{
	
	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
    }

	@Override
	public void setContent() {
		this.setContentView(R.layout.activity_list_item_size_brand2);
	}
	
	
		
	volatile boolean running = true;  
	
	@Override
	public void setModel() {
		
	    key = getIntent().getStringExtra("key");
		searchResult = (QSSearchItemEntity)ResponseCache.getInstance().get(key);
		if (searchResult != null) {
			loadingBar.setVisibility(View.GONE);
			if (searchResult.getPsj() != 0) {
				ScreenUtils.showToast(context, "没有所选来源");
			} else {	
				vendorFilters = searchResult.getFilters().getVendor();
				vendorAdapter = new VendorAdapter(this,vendorFilters);
				sourceList.setAdapter(vendorAdapter);
			}
		} else {
			new Thread(new ComefromItemPollRunnable(this)).start();
		}
		// Both listeners are attached in every branch, even when no adapter has been set on
		// sourceList yet.
		backIcon.setOnClickListener(new ComefromCloseClickListener(this));
		sourceList.setOnItemClickListener(new ComefromItemClickListener(this));
	}
	
	@Override
	public void setupView() {
		backIcon = getImageView(2131362022);
		sourceList = getListView(R.id.item_comefrom_list);
		loadingBar = (ProgressBar)findViewById(2131362024);
	}
	
	String key;
    Handler uiHandler = new ComefromHandler2(this);
    VendorAdapter vendorAdapter;
	List<SearchItemFilterNode> vendorFilters;
	QSSearchItemEntity searchResult;
	private ImageView backIcon;
	ListView sourceList;
	ProgressBar loadingBar;
}
