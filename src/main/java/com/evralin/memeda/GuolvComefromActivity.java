/*
 * Lists filter vendors (sources) from a response cached under the intent's "key" extra and lets
 * the user pick one. On a cache miss, ComefromLoadTask is started on a new thread with the same
 * key. Otherwise the entity's vendor list backs a VenderAdapter on the list view. The back and
 * item-click listeners are attached on both paths.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class GuolvComefromActivity extends BaseActivity {
	private ImageView backButton;
	ListView listView;

	VenderAdapter vendorAdapter;
	/**
	 * Loading indicator of this instance, set in setupView.
	 */
	ProgressBar progressBar;
	
	List<ZDChildrenEntity> vendors;
	ZDICEntity entity;
	
	/**
	 * Cleared in onDestroy; volatile so the background load thread sees the change.
	 */
	volatile boolean running = true;
	
	Handler handler = new ComefromHandler(this);
	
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
		setContentView(R.layout.guolv_comefrom_view);
	}

	@Override
	public void setModel() {
		
		String filterKey = getIntent().getStringExtra("key");
		// Replaces the entity that setupView read from the "data" extra, so only the cached copy
		// is used from here on.
		entity = (ZDICEntity) ResponseCache.getInstance().get(filterKey);
		
		if (entity != null) {
			progressBar.setVisibility(View.GONE);
			
			// A nonzero getPsj shows a toast and leaves the list without an adapter.
			if (entity.getPsj() != 0) {
				ScreenUtils.showToast(context, "没有所选来源");
			} else {
				vendors = entity.getFilters().getVender();
				vendorAdapter = new VenderAdapter(this, context, vendors);

				listView.setAdapter(vendorAdapter);
			}
		} else {
			// The task gets the same key that missed the cache.
			Thread loadTask = new Thread(new ComefromLoadTask(this, filterKey));
			loadTask.start();
		}
		
		backButton.setOnClickListener(new ComefromBackListener(this));
		listView.setOnItemClickListener(new VenderItemClickListener(this));
	}

	
	@Override
	public void setupView() {
		backButton = getImageView(R.id.guolv_comefrom_back);
		listView = getListView(R.id.guolv_comefrom_list);
		progressBar = (ProgressBar) findViewById(R.id.guolv_comefrom_loading);
		entity = (ZDICEntity) getIntent().getSerializableExtra("data");
	}

}
