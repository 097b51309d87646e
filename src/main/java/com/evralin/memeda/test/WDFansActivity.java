/*
 * Lists the users that a user follows, or the user's fans, for the id in the uid extra. The flag
 * extra picks the title and the request: 1 and 3 load follows through WDConcernRequest, and 2 and
 * 4 load fans through WDFansListRequest. Flags 1 and 2 use first-person titles, while 3 and 4
 * choose her or his from the gender extra. Refresh, item taps and back are each handled by a
 * listener class that is handed this activity.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.LikeUserAdapter;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.entity.grouplist.WDAttentionEntity;
import com.evralin.memeda.net.WDAttentionRequest;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

/**
 * 通过flag来判断点进去的是关注还是粉丝，如果flag值为1那就是点了“关注”，如果是2那就是点了“粉丝”
 *
 */
public class WDFansActivity extends BaseActivity{

	PullToRefreshLayout refreshLayout;
	private ImageView backButton;
	ListView listView;
	private TextView titleText;
	ProgressBar progressBar;
	
	int uid;
	/**
	 * page, loading and refreshing are paging and progress state; this class only sets their
	 * starting values.
	 */
	int page = 1;
	boolean loading = false;
	boolean refreshing = false;
	
	int flag;
	
	List<QSUserItemEntity> users;
	LikeUserAdapter adapter;
	WDAttentionEntity attentionEntity;
	WDAttentionRequest dataLoader;
	Intent intent;
	
	@Override
	public boolean readIntentExtras() {
		// uid defaults to 0 and flag to 1, so an intent without extras shows 我的关注 and loads
		// follows.
		uid = getIntent().getIntExtra("uid", 0);
		flag = getIntent().getIntExtra("flag", 1);
		return true;
	}

	@Override
	public void initViews() {
		refreshLayout = (PullToRefreshLayout) findViewById(R.id.wd_fans_refresh_layout);
		titleText = findTextView(R.id.wd_fans_title_text);
		backButton = findImageView(R.id.wd_fans_back_button);
		listView = (ListView) findViewById(R.id.wd_fans_list_view);
		progressBar = (ProgressBar) findViewById(R.id.wd_fans_progress_bar);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_fans_fg);
	}

	@Override
	public void initListeners() {
		WDFansClickListener listener = new WDFansClickListener(this);
		
		backButton.setOnClickListener(listener);
		
		refreshLayout.setOnRefreshListener(new WDFansRefreshListener(this));
		
		listView.setOnItemClickListener(new WDFansItemClickListener(this));

		switch (flag) {
		case 1:
			titleText.setText("我的关注");
			new WDConcernRequest(this, context).request();
			break;
		case 2:
			titleText.setText("我的粉丝");
			new WDFansListRequest(this, context).request();
			break;
		case 3:
			// For flags 3 and 4, only the value f gives the female title, and any other value
			// gives the male one. The gender extra must be present for these flags.
			if (getIntent().getStringExtra("gender").equals("f")) {
				titleText.setText("她的关注");
			} else {
				titleText.setText("他的关注");
			}
			new WDConcernRequest(this, context).request();
			break;
		case 4:
			if (getIntent().getStringExtra("gender").equals("f")) {
				titleText.setText("她的粉丝");
			} else {
				titleText.setText("他的粉丝");
			}
			new WDFansListRequest(this, context).request();
			break;

		// Any other flag leaves the title as laid out and starts no request.
		default:
			break;
		}
	}

}
