/*
 * Shows a pull-to-refresh list of users found for the name passed in the Intent. It wires back,
 * refresh and item-click listeners, each of which receives this activity, then starts the first
 * UserLoadTask. The page counter and the refreshing/loadingMore flags are fields so those helper
 * classes can read and update them.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.SearchUserService;
import com.evralin.memeda.entity.grouplist.QSSearchUserEntity;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

public class QSSearchUserActivity extends BaseActivity {
	
	private ImageView backButton;
	String name;
	PullToRefreshLayout refreshLayout;
	ListView listView;
	/**
	 * Pages start at 1.
	 */
	int page = 1;

	QSSearchUserEntity searchResult;
	List<QSUserItemEntity> userItems;
	SearchUserService userSearchRequest;

	/**
	 * These flags mark whether a pull-down refresh or a load-more is in progress; both start
	 * false.
	 */
	boolean refreshing = false, loadingMore = false;
	UserListAdapter userAdapter;

	Intent intent;

	@Override
	public boolean getIntentValue() {
		name = getIntent().getStringExtra("name");
		return true;
	}
	
	@Override
	public void setContent() {
		setContentView(2130903194);
	}

	@Override
	public void setupView() {
		
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
		backButton = getImageView(R.id.qssearch_user_back);
		listView = (ListView) findViewById(R.id.qssearch_user_list);
	}

	@Override
	public void setModel() {

		UserClickListener listener = new UserClickListener(this);
		backButton.setOnClickListener(listener);

		refreshLayout.setOnRefreshListener(new UserRefreshListener(this));
		listView.setOnItemClickListener(new UserItemClickListener(this));

		// The first load starts only after the listeners are attached.
		new UserLoadTask(this, context).start();

	}

}
