/*
 * Shows the vendor (source) list for filtering. initData takes the filter data from CacheManager
 * under the intent's "key" and binds its vendor list to a VendorListAdapter, or starts a
 * ComefromDataLoader thread when the cache has nothing. The entity, vendor list and progress bar
 * are static, so every instance of this screen shares them.
 */
package com.evralin.memeda.test;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.CacheManager;

import java.util.List;

public class GuolvComefromActivity extends BaseActivity 
{
	//variables
	private ImageView backButton;
	ListView vendorList;
	static ZDICEntity entity;
	static List<ZDChildrenEntity> vendors;
	static ProgressBar progressBar;
	VendorListAdapter vendorAdapter;
	//flags
	volatile boolean running = true;
	Handler handler = new ComefromActivityHandler(this);
	//methods
	@Override
	public boolean isToolbarEnabled()
	{
		return true;
	}
	@Override
	public void setLayout()
	{
		setContentView(R.layout.activity_guolv_comefrom);
	}
	@Override
	public void initViews()
	{
		backButton = findImageView(R.id.comefrom_title_back);
		vendorList = findListView(R.id.comefrom_list);
		progressBar = (ProgressBar)findViewById(R.id.comefrom_content_progress);
		// initData assigns entity again from the cache lookup.
		entity = (ZDICEntity) getIntent().getSerializableExtra("data");
	}
	@Override
	public boolean initData()
	{
		String key = getIntent().getStringExtra("key");
		entity = CacheManager.getInstance().get(key);
		if(entity != null)
		{
			progressBar.setVisibility(View.GONE);
			// A nonzero psj shows a toast and leaves the list without an adapter.
			if(entity.getPsj() != 0)
			{
				AppUtils.showToast(context, "没有所选来源");
			}
			else
			{
				vendors = entity.getFilters().getVender();
				vendorAdapter = new VendorListAdapter(this, context, vendors);
				vendorList.setAdapter(vendorAdapter);
			}
		}
		else
			new Thread(new ComefromDataLoader(this, key)).start();
		backButton.setOnClickListener(new BackClickListener(this));
		vendorList.setOnItemClickListener(new VendorItemClickListener(this));
		return true;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		running = false;
		// progressBar is static, so it is cleared only while it still holds this activity's view;
		// a newer instance that stored its own bar keeps it.
		if(progressBar == findViewById(R.id.comefrom_content_progress))
			progressBar = null;
	}

}
