/*
 * List of users who liked an outfit set, taking the set id, a like count and a sign from the
 * intent. bindData wires the back button, item taps and pull-to-refresh to their own listener
 * classes and then starts the first load. page, hasMore and loading are package-visible paging
 * state those classes share.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evralin.memeda.adapter.LikeUserAdapter;
import com.evralin.memeda.entity.grouplist.DPLikeUserEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.task.LikeUserLoaderTask;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

public class DPLikeUserActivity extends BaseActivity {

	Intent intent;

	String setId;

	int sign, page = 1;

	ListView userList;

	LikeUserAdapter adapter;

	boolean hasMore;

	boolean loading;

	LikeUserLoaderTask loader;

	TextView titleText;

	private ImageView backButton;

	DPLikeUserEntity likeUserEntity;

	List<QSUserItemEntity> users;

	int likeCount;

	@Override
	public void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		titleText=findTextView(R.id.like_user_title);
		backButton=findImageView(R.id.like_user_back_button);
		userList = (ListView) findViewById(R.id.like_user_list);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_dp_like_user);
	}

	@Override
	public void bindData() {

		OnClickListener listener=new LikeUserClickListener(this);
		
		backButton.setOnClickListener(listener);
		
		userList.setOnItemClickListener(new LikeUserItemClickListener(this));
		
		refreshLayout.setOnRefreshListener(new LikeUserRefreshListener(this));
		
		// Started last, so the listeners are in place before any results arrive.
		new LikeUserLoader(this, context).start();

	}

	@Override
	public boolean readArguments() {
		setId = getIntent().getStringExtra("setId");
		// likeCount and sign fall back to 0 when their extras are absent.
		likeCount = getIntent().getIntExtra("likeCount", 0);
		sign = getIntent().getIntExtra("sign", 0);
		return true;
	}

	/**
	 * Assigned in initViews; bindData dereferences it, so initViews must run first.
	 */
	PullToRefreshLayout refreshLayout;

}
