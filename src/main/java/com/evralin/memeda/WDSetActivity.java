/*
 * Settings screen: one SetClickListener routes the help, cache, update check, about, feedback and
 * logout controls. setModel starts CacheSizeRunnable on a new thread. getDirectorySize and
 * formatCacheSize are public helpers that compute a byte total and turn it into a megabyte label.
 * The logout button is hidden when LoginStore reports no login.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.api2.UpdateService;
import com.evralin.memeda.entity.grouplist.CheckUpdateEntity;
import com.evralin.memeda.util.LoginStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WDSetActivity extends BaseActivity {

	private RelativeLayout aboutRow;
	private ImageView backButton;

	private Button logoutButton;

	private TextView helpView, cacheView, updateView, feedbackView;
	TextView cacheSizeView;

	ProgressBar progressBar;

	// 版本检查相关
	UpdateService updateRequest;
	CheckUpdateEntity updateInfo;
	String currentVersion;

	Intent intent;

	// 标识是否登录
	private boolean isLoggedIn;

	/**
	 * Created during field initialization, on the thread that constructs the activity.
	 */
	Handler handler = new SetHandler(this);

	private View.OnClickListener clickListener = new SetClickListener(this);

	// 获取给定目录下的所有文件大小
	public long getDirectorySize(String path) throws IOException {
		// Recurses into subdirectories and adds what available() reports for each newly opened
		// file; a path that is not a readable directory lists as null and counts 0. Any I/O error
		// propagates to the caller.
		long size = 0;
		FileInputStream fis = null;
		File dir = new File(path);
		File[] files = dir.listFiles();

		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					size += getDirectorySize(file.getPath());
					continue;
				}
				fis = new FileInputStream(file);
				size += fis.available();
				fis.close();
			}
		}

		return size;
	}

	// 将变量转化成 M 单位
	public String formatCacheSize(long size) {
		// Whole megabytes, rounded down: 5,500,000 bytes gives 5,500,000 / 1,048,576 = 5, so "5M";
		// anything under 1,048,576 bytes gives "0M".
		return size < 1024 * 1024 ? "0M" : (size / (1024 * 1024)) + "M";
	}

	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_set);
	}

	@Override
	public void setModel() {
		// The cache-size work runs on its own thread, so setModel returns without waiting for it.
		new Thread(new CacheSizeRunnable(this)).start();

		backButton.setOnClickListener(clickListener);
		helpView.setOnClickListener(clickListener);
		cacheView.setOnClickListener(clickListener);
		updateView.setOnClickListener(clickListener);
		aboutRow.setOnClickListener(clickListener);
		feedbackView.setOnClickListener(clickListener);
		logoutButton.setOnClickListener(clickListener);
	}

	@Override
	public void setupView() {
		// 头部
		backButton = getImageView(R.id.activity_setup_header_back_iv);

		// 主体部分
		helpView = getTextView(R.id.activity_setup_account_toptxt_tv);
		cacheView = getTextView(R.id.activity_setup_caheStorage_toptxt_tv);
		updateView = getTextView(R.id.activity_setup_checkUpdateNew_toptxt_tv);
		aboutRow = getRelativeLayout(R.id.activity_setup_about_btn);
		cacheSizeView = getTextView(R.id.activity_setup_aboutVersion_txt_tv);
		feedbackView = getTextView(R.id.activity_setup_feedback_toptxt_tv);

		// 退出登录按钮
		logoutButton = getButton(R.id.activity_setup_outlogin_btn);

		progressBar = (ProgressBar) findViewById(R.id.activity_setup_progressBar);

		// 判断是否登录，未登录则隐藏退出按钮
		isLoggedIn = LoginStore.getInstance(context).isLogin();
		// The login state is read only once, when the view is set up, so a change while the screen
		// is open neither shows nor hides the button.
		if (!isLoggedIn)
			logoutButton.setVisibility(View.GONE);
	}
}
