/*
 * Shows the detail page of one topic, named by the itemTopicID extra, along with the title and uri
 * extras. readIntentExtras records the topic click with two analytics trackers. initViews binds
 * the views and caches the screen width. initListeners attaches SingleListDetailClickListener and
 * then starts SingleListDetailLoader, which is handed this activity. share() builds a one-key
 * share sheet from detailEntity, so that field must be set before it runs; ShareSDK is started
 * there and stopped in onDestroy.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.analytics.tracker.EventTracker;
import com.evralin.memeda.entity.grouplist.FreeTermEntity;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;
import com.evralin.memeda.loader.CollocationListLoader;
import com.evralin.memeda.util.AppUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class SingleListDetailActivity extends BaseActivity {

	private ImageView topImage;
	ImageView shareButton;
	TextView titleText;
	LinearLayout contentLayout;
	ProgressBar progressBar;

	ImageView coverImage;
	TextView nameText;
	TextView timeText;

	HashMap<String, String> eventParams;

	SinglerListDetailEntity detailEntity;
	List<FreeTermEntity> freeTerms;

	Intent intent;
	int width;
	String topicId;
	private String title;
	private String imageUri;

	ViewGroup.LayoutParams layoutParams;

	CollocationListLoader listLoader;

	@Override
	public boolean readIntentExtras() {
		topicId = getIntent().getStringExtra("itemTopicID");
		title = getIntent().getStringExtra("title");
		imageUri = getIntent().getStringExtra("uri");

		// A missing or empty topic id shows a toast and skips both analytics events, but returns
		// true just as the normal path does.
		if (topicId == null || topicId.equals("")) {
			AppUtils.showToast(context, "未找到相关搭配");
			return true;
		}

		// The same one-entry map, keyed topicId, goes to both trackers under the event name
		// topicclick.
		eventParams = new HashMap<String, String>();
		eventParams.put("topicId", topicId);
		MobclickAgent.onEvent(context, "topicclick", eventParams);
		EventTracker.onEvent(this, "ub", "topicclick", eventParams);
		return true;
	}

	@Override
	public void initViews() {
		// The screen width is cached here because addHeaderView and AppUtils.initScreenWidth in
		// initListeners both read it.
		width = AppUtils.getScreenWidth(context);
		topImage = findImageView(R.id.single_list_detail_top_image);
		shareButton = findImageView(R.id.single_list_detail_share_button);
		titleText = findTextView(R.id.single_list_detail_title_text);
		contentLayout = findLinearLayout(R.id.single_list_a_detail_content_layout);
		progressBar = (ProgressBar) findViewById(R.id.single_list_detail_progress_bar);
		coverImage = findImageView(R.id.single_list_topic_info_cover);
		nameText = findTextView(R.id.single_list_topic_info_name);
		timeText = findTextView(R.id.single_list_topic_info_time);

		if (title != null) {
			titleText.setText(title);
		}
		// The share button starts hidden whether or not a title arrived.
		shareButton.setVisibility(View.GONE);

	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_single_list_detail);
	}

	/**
	 * The handler is created in a field initialiser, so it is bound to the looper of the thread
	 * that builds the activity. Its messages are processed by SingleListDetailCallback.
	 */
	Handler handler = new Handler(new SingleListDetailCallback(this));

	/**
	 * Appends a spacer that spans the screen width and is one pixel tall to contentLayout. width
	 * must already be set by initViews, or the spacer is zero wide.
	 */
	final void addHeaderView() {
		View headerView = LayoutInflater.from(context).inflate(
				R.layout.list_view_item_a_header, null);
		headerView
				.setLayoutParams(new android.view.ViewGroup.LayoutParams(width,
						1));
		contentLayout.addView(headerView);
	}

	final void share() {
		// The SDK is initialised again on every share; onDestroy stops it.
		ShareSDK.initSDK(context);
		OnekeyShare oks = new OnekeyShare();
		oks.setShareContentCustomizeCallback(new SingleListShareCustomizer(this));
		oks.setTitle(detailEntity.getTitle());
		oks.setText("时尚搭配，尽在么么搭");
		// imageUri comes straight from the uri extra and is null when that extra is absent.
		oks.setImageUrl(imageUri);
		oks.setUrl("http://api.sns-share.example/sns/landingpage_free.php?topicid="
				+ topicId);
		Log.e("FILTER",
				"http://api.sns-share.example/sns/landingpage_free.php?topicid="
						+ topicId);
		// QQ is dropped from the platforms the sheet offers.
		oks.addHiddenPlatform("QQ");
		oks.show(context);
		oks.setCallback(new SingleListShareListener(this));
	}

	@Override
	protected void onDestroy() {
		ShareSDK.stopSDK(context);
		super.onDestroy();
	}

	@Override
	public void initListeners() {
		SingleListDetailClickListener clickListener = new SingleListDetailClickListener(this);
		topImage.setOnClickListener(clickListener);
		shareButton.setOnClickListener(clickListener);

		// This depends on initViews having run first, since it passes the width cached there.
		AppUtils.initScreenWidth(context, width);
		// The loader starts last, after both click listeners are attached.
		new SingleListDetailLoader(this, context).request();

	}

}
