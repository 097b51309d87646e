/*
 * Lists users matching the keyword from the intent's "name" extra in a pull-to-refresh list.
 * initData reads the keyword. initListeners then wires the back button, pull-to-refresh and item
 * clicks, and starts LoadUsersTask for the first load. pageNumber, isLoading and hasMore are
 * package-visible and start at 1, false and false.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.evralin.memeda.adapter.LikeUserAdapter;
import com.evralin.memeda.api.UserDataLoader;
import com.evralin.memeda.entity.grouplist.QSSearchUserEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

/**
 * QS - 用户搜索
 */
public class QSSearchUserActivity extends BaseActivity {

	PullToRefreshLayout refreshLayout;

	private ImageView backButton;
	ListView userList;
	LikeUserAdapter userAdapter;
	QSSearchUserEntity searchResult;
	List<QSUserItemEntity> users;
	String keyword;
	UserDataLoader userLoader;
	Intent intent;
	int pageNumber = 1;

	boolean isLoading = false;
	boolean hasMore = false;

	@Override
	public void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		backButton = findImageView(R.id.back_btn);
		userList = (ListView) findViewById(R.id.listView);
	}

	@Override
	public void setContentLayout() {
		setContentView(R.layout.page2_search_user);
	}

	@Override
	public void initListeners() {
		UserBackClickListener backListener = new UserBackClickListener(this);
		backButton.setOnClickListener(backListener);
		refreshLayout.setOnRefreshListener(new UserRefreshListener(this));
		userList.setOnItemClickListener(new UserItemClickListener(this));

		// Loading starts here, after the listeners are attached and initData has read keyword.
		LoadUsersTask loadTask = new LoadUsersTask(this, context);
		loadTask.load();
	}

	@Override
	public boolean initData() {
		keyword = getIntent().getStringExtra("name");
		return true;
	}

}
