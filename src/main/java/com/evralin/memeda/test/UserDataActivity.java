/*
 * Shows another user's profile: a list of that user's collocation sets under a header with avatar,
 * nickname, and fans, follow and post counts, plus a follow toggle. The numeric user id comes from
 * the uid extra. initListeners wires scroll, item and click listeners, then fires a follow-state
 * request and a page request, both handed this activity. Pull-to-refresh sets page back to 1 and
 * repeats both requests. followUser and unfollowUser change the button at once and send the
 * matching request, leaving followState at 1 or 0.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.GroupSetsAdapter;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.WDCollocationFgEntity;
import com.evralin.memeda.entity.grouplist.WDEntity;
import com.evralin.memeda.net.WDCollocationRequest;
import com.evralin.memeda.net.WDDataSource;
import com.evralin.memeda.util.FollowRequest;

import java.util.List;

/**
 * 进入用户主页，目前为通过uid
 */
public class UserDataActivity extends BaseActivity implements
		SwipeRefreshLayout.OnRefreshListener {

	ImageView backButton;
	TextView followButton;
	ProgressBar progressBar;

	ListView listView;
	LinearLayout contentLayout;
	TextView emptyText;
	TextView footerText;
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;

	SwipeRefreshLayout refreshLayout;

	ImageView headerImage;
	TextView headerTitle;
	TextView headerFansText;
	TextView headerFollowText;
	private TextView headerPostText;

	/**
	 * nightMode chooses between the two drawable and colour variants of the follow button; it
	 * starts false.
	 */
	boolean nightMode = false;
	boolean hasMore = true;

	Intent intent;

	String uid;

	WDCollocationFgEntity collocationEntity;
	List<GroupSetsEntity> groupSets;
	WDEntity userEntity;
	int total;

	/**
	 * 1 after followUser and 0 after unfollowUser.
	 */
	int followState;

	int userId;
	WDDataSource dataSource;
	WDCollocationRequest dataLoader;
	GroupSetsAdapter adapter;

	/**
	 * The page number for list requests starts at 1, and onRefresh sets it back to 1.
	 */
	int page = 1;

	@Override
	public boolean readIntentExtras() {
		// The uid extra arrives as a string and is parsed here; Integer.parseInt throws
		// NumberFormatException on a missing or non-numeric value.
		userId = Integer.parseInt(getIntent().getStringExtra("uid"));
		return true;
	}

	@Override
	public void initViews() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.wd_other_person_refresh_layout);
		backButton = findImageView(R.id.wd_profile_back_button);
		followButton = findTextView(R.id.wd_profile_fg_info_follow_button);
		listView = findListView(R.id.wd_other_person_listview);
		progressBar = (ProgressBar) findViewById(R.id.wd_profile_progress_bar);
		contentLayout = findLinearLayout(R.id.wd_profile_content_layout);
		// The empty-state text is searched only inside contentLayout.
		emptyText = (TextView) contentLayout
				.findViewById(R.id.wd_profile_tv_empty);
		// The footer is inflated on its own and reuses the id wd_profile_tv_empty, so footerText
		// has to be found inside footerLayout rather than through the activity.
		footerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.footer_center_text, null);
		footerText = (TextView) footerLayout
				.findViewById(R.id.wd_profile_tv_empty);
		// Header views are inflated with no parent; they join the list only in initListeners.
		headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
				R.layout.wd_profile_listview_header, null);
		headerImage = (ImageView) headerLayout
				.findViewById(R.id.wd_profile_lv_header_image);
		headerTitle = (TextView) headerLayout
				.findViewById(R.id.wd_profile_tv_header_nick);
		headerFansText = (TextView) headerLayout
				.findViewById(R.id.wd_profile_tv_header_fans);
		headerFollowText = (TextView) headerLayout
				.findViewById(R.id.wd_profile_tv_header_follow);
		headerPostText = (TextView) headerLayout
				.findViewById(R.id.wd_profile_tv_header_post);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_profile_fg);
	}

	final void followUser() {
		// The button switches to the followed look before the request is sent, without waiting for
		// a reply.
		followState = 1;
		followButton.setText("取消");
		Drawable drawable;
		// Night mode takes the second drawable variant and a different colour resource.
		if (nightMode) {
			drawable = getResources().getDrawable(R.drawable.cancel_follow_bg2);
			followButton.setTextColor(getResources().getColor(2131034115));
		} else {
			drawable = getResources().getDrawable(R.drawable.cancel_follow_bg1);
			followButton.setTextColor(getResources().getColor(2131034113));
		}
		// setCompoundDrawables draws only drawables whose bounds are already set, so the bounds
		// are given the drawable's minimum size here.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		followButton.setCompoundDrawables(drawable, null, null, null);

		// FollowRequest builds the request body from the numeric userId parsed in
		// readIntentExtras.
		String content = FollowRequest.buildFollowContent(userId);
		new FollowRequest(context, content).request();
	}

	final void unfollowUser() {
		// This mirrors followUser: the state becomes 0, the label and drawable switch to the
		// follow look, and an unfollow request is sent.
		followState = 0;
		followButton.setText("关注");
		Drawable drawable;
		if (nightMode) {
			drawable = getResources().getDrawable(R.drawable.fo_follow_bg2);
			followButton.setTextColor(getResources().getColor(2131034115));
		} else {
			drawable = getResources().getDrawable(R.drawable.fo_follow_bg1);
			followButton.setTextColor(getResources().getColor(2131034113));
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		followButton.setCompoundDrawables(drawable, null, null, null);

		String content = FollowRequest.buildUnfollowContent(userId);
		new FollowRequest(context, content).request();
	}

	@Override
	public void initListeners() {
		refreshLayout.setColorScheme(R.color.red_200, R.color.red_100,
				R.color.blue_200, R.color.blue_100);

		listView.setOnScrollListener(new UserDataScrollListener(this));
		listView.setOnItemClickListener(new UserDataItemClickListener(this));
		UserDataClickListener listener = new UserDataClickListener(this);
		backButton.setOnClickListener(listener);
		followButton.setOnClickListener(listener);
		headerFansText.setOnClickListener(listener);
		headerFollowText.setOnClickListener(listener);
		headerPostText.setOnClickListener(listener);

		refreshLayout.setOnRefreshListener(this);

		// These are the same two requests that onRefresh repeats.
		new WDProfileFollowStateRequest(this, context).request();
		new WDProfilePageRequest(this, context).request();

		// footerLayout is added as a second header, so it sits directly under the profile header
		// at the top of the list, not at its end.
		listView.addHeaderView(headerLayout);
		listView.addHeaderView(footerLayout);
	}

	@Override
	public void onRefresh() {
		// After this reset, the next page request starts from the first page again.
		page = 1;
		new WDProfileFollowStateRequest(this, context).request();
		new WDProfilePageRequest(this, context).request();
		progressBar.setVisibility(View.VISIBLE);
	}

}
