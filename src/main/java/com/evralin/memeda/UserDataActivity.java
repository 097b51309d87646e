/*
 * Shows a user's profile header and their sets in a pull-to-refresh list. The numeric uid from the
 * intent feeds UserDataLoadTask and UserSetsLoadTask. setModel starts both tasks, and onRefresh
 * starts them again after resetting page to 1; both tasks receive this activity and can reach its
 * package-visible fields. The header layout and a second inflated layout are both added as list
 * headers. The follow button switches between two states, and each switch fires its own
 * FollowRequestTask for uid.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.adapter.GroupSetsAdapter2;
import com.evralin.memeda.api2.WDCollocationFgApi;
import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;
import com.evralin.memeda.entity.grouplist.WDEntity;
import com.evralin.memeda.util.FollowRequestTask;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class UserDataActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
	TextView followingCountView, fansCountView, footerText, emptyView;
	private TextView likeCountView;
	TextView followButton, nameView, infoView;

	private LinearLayout headerView, footerView;
	SwipeRefreshLayout refreshLayout;
	private RelativeLayout headerBanner;
	ImageView avatarView, backButton;

	ProgressBar progressBar;

	WdService userInfoRequest;
	WDEntity userInfo;

	WDCollocationFgEntity collocationInfo;
	int itemCount;

	WDCollocationFgApi groupLoader;

	GroupSetsAdapter2 groupAdapter;

	LinearLayout listContainer;
	Intent intent;
	ListView listView;
	List<GroupSetsEntity> groupSets;

	/**
	 * isFollowing picks between the highlighted and the plain drawable and text color in both
	 * button-state methods.
	 */
	boolean isFollowing = false;
	boolean isLoading = true;

	String sourceTitle;

	int page = 1;
	int followState; // 0 表示关注，1 表示取消关注
	int uid;

	/**
	 * Sizes the banner to the screen width at a 2:1 ratio, e.g. 1080 px wide gives 540 px high,
	 * then picks one of eight backgrounds at random.
	 */
	private void setupBannerBackground() {
		int bannerWidth = ScreenUtils.getScreenWidth(context);

		ViewGroup.LayoutParams bannerParams = headerBanner.getLayoutParams();
		bannerParams.width = bannerWidth;
		bannerParams.height = (int) (bannerWidth * 0.5);

		headerBanner.setLayoutParams(bannerParams);
		// random()*100 truncates to 0..99, % 8 maps that to 0..7 and the increment to 1..8, so
		// every draw matches one of the cases below.
		int k = (int) (Math.random() * 100) % 8;
		k++;
		switch (k) {
		case 1:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_1);
			break;
		case 2:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_2);
			break;
		case 3:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_3);
			break;
		case 4:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_4);
			break;
		case 5:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_5);
			break;
		case 6:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_6);
			break;
		case 7:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_7);
			break;
		case 8:
			headerBanner.setBackgroundResource(R.drawable.profile_bg_8);
			break;
		}
	}

	/**
	 * Switches the button to the "取消" state with followState 1 and fires the request built by
	 * buildAddFollow for uid; the request thread is started and not waited on.
	 */
	final void unfollow() {
		followState = 1;
		followButton.setText("取消");
		final Drawable drawable;
		if (isFollowing) {
			drawable = getResources().getDrawable(R.drawable.account_add_followed);
			followButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			drawable = getResources().getDrawable(R.drawable.account_add_follow);
			followButton.setTextColor(getResources().getColor(2131034157));
		}
		// setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
		// first set to its minimum size.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		followButton.setCompoundDrawables(drawable, null, null, null);
		String url = FollowRequestTask.buildAddFollow(uid);
		(new FollowRequestTask(context, url)).start();
	}

	/**
	 * Mirror of unfollow: followState 0, the label "关注", the cancel-style drawables, and the
	 * request from buildRemoveFollow.
	 */
	final void follow() {
		followState = 0;
		followButton.setText("关注");
		final Drawable drawable;
		if (isFollowing) {
			drawable = getResources().getDrawable(R.drawable.account_cancel_followed);
			followButton.setTextColor(getResources().getColor(R.color.white));
		} else {
			drawable = getResources().getDrawable(R.drawable.account_cancel_follow);
			followButton.setTextColor(getResources().getColor(2131034157));
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		followButton.setCompoundDrawables(drawable, null, null, null);
		String url = FollowRequestTask.buildRemoveFollow(uid);
		(new FollowRequestTask(context, url)).start();
	}

	@Override
	public boolean getIntentValue() {
		// The uid extra arrives as a string and must be a decimal integer; a missing or
		// non-numeric value makes parseInt throw here.
		String userId = getIntent().getStringExtra("uid");
		this.uid = Integer.parseInt(userId);
		return true;
	}

	@Override
	public void onRefresh() {
		// Paging restarts at 1 before both loaders run again.
		page = 1;
		(new UserDataLoadTask(this, context)).start();
		(new UserSetsLoadTask(this, context)).start();
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_user_data);
	}

	@Override
	public void setModel() {
		// setColorScheme takes color resource IDs for the four colors of the refresh spinner.
		refreshLayout.setColorScheme(R.color.btn_background_red, R.color.btn_background_orange,
				R.color.uPSeekBarProgress, R.color.util_green);
		listView.setOnScrollListener(new UserDataScrollListener(this));
		listView.setOnItemClickListener(new UserDataItemClickListener(this));

		UserDataClickListener listener = new UserDataClickListener(this);
		backButton.setOnClickListener(listener);
		followButton.setOnClickListener(listener);
		followingCountView.setOnClickListener(listener);
		fansCountView.setOnClickListener(listener);
		likeCountView.setOnClickListener(listener);

		refreshLayout.setOnRefreshListener(this);

		(new UserDataLoadTask(this, context)).start();
		(new UserSetsLoadTask(this, context)).start();

		// 添加HeaderView和footerView
		listView.addHeaderView(headerView);
		// footerView is added as a second header, so it sits directly under the profile header and
		// above all list items.
		listView.addHeaderView(footerView);
	}

	@Override
	public void setupView() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_user_data_ptrl);

		backButton = getImageView(R.id.activity_user_data_header_backBtn_iv);
		followButton = getTextView(R.id.activity_user_data_header_headleft_follow_btn);
		listView = getListView(R.id.activity_user_data_listView);
		progressBar = (ProgressBar) findViewById(R.id.activity_user_data_progressBar);
		listContainer = getLinearLayout(R.id.activity_user_data_listContainer);
		// Looked up inside listContainer, while footerText below uses the same ID in its own
		// inflated layout; each lookup is scoped to its parent, so the two find different views.
		emptyView = (TextView) listContainer.findViewById(R.id.view_simple_listview_empty_text_id);

		// footerView添加
		footerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_simple_listview_header, null);
		footerText = (TextView) footerView.findViewById(R.id.view_simple_listview_empty_text_id);

		// headerView添加
		headerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_user_data_header, null);
		headerBanner = (RelativeLayout) headerView
				.findViewById(R.id.activity_user_data_header_merchantItem_detail_banner_rv);
		avatarView = (ImageView) headerView.findViewById(R.id.activity_user_data_header_userTabBgIv_id);
		nameView = (TextView) headerView.findViewById(R.id.activity_user_data_header_nickname);
		infoView = (TextView) headerView.findViewById(R.id.activity_user_data_header_uid);
		followingCountView = (TextView) headerView.findViewById(R.id.activity_user_data_header_txt_hasfollow_tv);
		fansCountView = (TextView) headerView.findViewById(R.id.activity_user_data_header_txt_hasvip_tv);
		likeCountView = (TextView) headerView.findViewById(R.id.activity_user_data_header_txt_lueretimes_tv);

		// Runs last because it needs headerBanner from the inflated header.
		setupBannerBackground();
	}
}
