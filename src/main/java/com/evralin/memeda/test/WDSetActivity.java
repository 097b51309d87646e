/*
 * Builds the settings screen. Profile, clear-cache, update, about and logout taps all go to one
 * WDSetClickListener, and the logout button is hidden when LoginState reports no login.
 * initListeners starts CacheSizeRunnable on a new thread; handler is a WDSetHandler created with
 * this activity. calculateCacheSize sums the sizes of the files directly inside a folder, and
 * formatCacheSize turns that byte count into a whole-megabyte label.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.entity.grouplist.CheckUpdateEntity;
import com.evralin.memeda.net.CheckUpdateRequest;
import com.evralin.memeda.util.LoginState;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 我的设置界面
 *
 */
public class WDSetActivity extends BaseActivity{

	private ImageView backButton;
	
	Intent intent;
	
	private TextView profileItem;
	private TextView clearCacheItem;
	private TextView updateItem;
	private RelativeLayout aboutItem;
	TextView cacheSizeText;
	ProgressBar progressBar;
	
	private TextView logoutText;
	private Button logoutButton;
	
	String versionName;
	CheckUpdateEntity updateEntity;
	CheckUpdateRequest updateRequest;
	
	private boolean loggedIn;
	
	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_set_back_button);
		profileItem = findTextView(R.id.wd_set_profile_item);
		clearCacheItem = findTextView(R.id.wd_set_clear_cache_item);
		updateItem = findTextView(R.id.wd_set_update_item);
		aboutItem = findRelativeLayout(R.id.wd_set_about_item);
		cacheSizeText = findTextView(R.id.wd_set_tv_cache_size);
		logoutText = findTextView(R.id.wd_set_tv_logout);
		logoutButton = findButton(R.id.wd_set_logout_button);
		progressBar = (ProgressBar) findViewById(R.id.wd_set_progress_bar);
		
		// Login state is read once, here, so logging in while the screen is open does not bring
		// the button back.
		loggedIn = LoginState.getInstance(context).isLoggedIn();
		if (!loggedIn) {
			logoutButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 获取文件夹中（不含子文件夹）文件的总大小
	 */
	public long calculateCacheSize(String appCachePath) throws IOException {
		long cacheSize = 0l;
		FileInputStream stream;
		File file = new File(appCachePath);
		File[] files = file.listFiles();
		// listFiles returns null when the path is not a readable directory, and that case reports
		// 0.
		if (files != null) {
			for (File f : files) {
				// Subfolders are skipped; each file is opened as a stream and its available() count
				// is taken as its size.
				// An entry that cannot be opened throws and ends the whole count.
				if (f.isDirectory()) {
					continue;
				}
				stream = new FileInputStream(f);
				cacheSize = cacheSize + stream.available();
				stream.close();
			}
			return cacheSize;
		} else {
			return 0;
		}
	}

	/**
	 * 格式化文件大小,返回的是M为单位的word 默认cacheSize单位为B
	 */
	public String formatCacheSize(long cacheSize) {
		long unit = 1024 * 1024; // 1M为单位计算cache
		if (cacheSize < unit) {
			//1.返回不足1M
			return "0M";
		} else {
			// Integer division truncates: 1,572,864 bytes gives 1M, and 5,242,879 bytes gives 4M.
			return (cacheSize / unit) + "M";
		}
	}
	
	@Override
	public void setLayout() {
		setContentView(R.layout.wd_set_fg);
		
	}
	
	/**
	 * The handler is created in a field initialiser, on the thread that constructs the activity.
	 */
	Handler handler = new WDSetHandler(this);

	@Override
	public void initListeners() {
		// The size count runs on its own thread, started before any listener is attached.
		new Thread(new CacheSizeRunnable(this)).start();
		// listener is declared below, but all field initialisers run during construction, before
		// initListeners, so it is already set here.
		backButton.setOnClickListener(listener);
		profileItem.setOnClickListener(listener);
		clearCacheItem.setOnClickListener(listener);
		updateItem.setOnClickListener(listener);
		aboutItem.setOnClickListener(listener);
		logoutText.setOnClickListener(listener);
		logoutButton.setOnClickListener(listener);
	}
	
	private View.OnClickListener listener = new WDSetClickListener(this);

}
