/*
 * Lists the users who liked one set, with pull-to-refresh. getIntentValue reads the set id, the
 * like count and the sign type, and setupView binds the list, the title and the refresh layout.
 * setModel attaches the click, item and refresh listeners and then starts LikeUserCallback, so
 * setupView must run first.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.LikeUserService;
import com.evralin.memeda.entity.grouplist.DPLikeUserEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

public class DPLikeUserActivity extends BaseActivity{
	ListView userList;
	PullToRefreshLayout refreshLayout;
	UserListAdapter userAdapter;
	private ImageView backIcon;
	TextView titleText;

	DPLikeUserEntity likeEntity;
	List<QSUserItemEntity> users;
	LikeUserService userLoader;
	String setId;
	Intent launchIntent;
	/**
	 * Missing int extras fall back to 0, and paging begins at page 1; isLoading and hasMore start
	 * false.
	 */
	int page=1,likeCount,signType;
	boolean isLoading,hasMore;
	

	@Override
	public boolean getIntentValue() {
		setId = getIntent().getStringExtra("setId");
		likeCount=getIntent().getIntExtra("likeCount", 0);
		signType=getIntent().getIntExtra("sign", 0);
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_dp_like_user);
	}

	@Override
	public void setModel() {
		LikeUserClickListener listener=new LikeUserClickListener(this);
		backIcon.setOnClickListener(listener);
		userList.setOnItemClickListener(new LikeUserItemClickListener(this));
		refreshLayout.setOnRefreshListener(new LikeUserRefreshListener(this));
		// Loading starts last, after every listener is in place.
		new LikeUserCallback(this, context).start();
	}

	@Override
	public void setupView() {
		refreshLayout=(PullToRefreshLayout)findViewById(R.id.refresh_view);
		titleText=getTextView(R.id.tv_like_user_title);
		backIcon=getImageView(R.id.iv_like_user_back);
		userList=(ListView)findViewById(R.id.lv_like_user_list);
	}
}
