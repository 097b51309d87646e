/*
 * Shows a paged list of messages. initListeners attaches back, scroll and item listeners, each
 * handed this activity, and then starts WDMessageLoader. page starts at 1; the adapter, entity,
 * message list and totalCount fields are not filled anywhere in this class.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.WDMessageAdapter;
import com.evralin.memeda.entity.grouplist.WDMessageEntity;
import com.evralin.memeda.entity.grouplist.WDMessageNew;
import com.evralin.memeda.net.WDMessageRequest;

import java.util.List;

public class WDMessageActivity extends BaseActivity {

	private ImageView backButton;
	ListView listView;
	ProgressBar progressBar;

	int page = 1;

	WDMessageAdapter adapter;
	WDMessageEntity messageEntity;
	List<WDMessageNew> messages;

	WDMessageRequest dataLoader;

	Intent intent;

	int totalCount;

	@Override
	public boolean readIntentExtras() {
		return true;
	}

	@Override
	public void initViews() {
		backButton = findImageView(R.id.wd_message_back_button);
		listView = (ListView) findViewById(R.id.wd_message_list_view);
		progressBar = (ProgressBar) findViewById(R.id.wd_message_progress_bar);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.wd_message_fg);
	}

	@Override
	public void initListeners() {
		WDMessageClickListener listener = new WDMessageClickListener(this);

		backButton.setOnClickListener(listener);

		listView.setOnScrollListener(new WDMessageScrollListener(this));

		listView.setOnItemClickListener(new WDMessageItemClickListener(this));

		// The first load starts only after the scroll and item listeners are attached.
		new WDMessageLoader(this, context).request();

	}

}
