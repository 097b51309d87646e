/*
 * Shows the user's message list. setModel attaches MessageBackListener, a scroll listener and an
 * item-click listener, then starts MessageTask with this activity. page begins at 1 for the first
 * request.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.MessageAdapter;
import com.evralin.memeda.api2.MessageService;
import com.evralin.memeda.entity.grouplist.WDMessageEntity;
import com.evralin.memeda.entity.grouplist.WDMessageNew;

import java.util.List;

public class WDMessageActivity extends BaseActivity {

    private ImageView backButton;

    ListView listView;
    ProgressBar progressBar;

    MessageAdapter messageAdapter;

    WDMessageEntity messageInfo;
    List<WDMessageNew> messages;
    MessageService messageRequest;

    int page = 1;
    int messageCount;
    /** Set while a later page loads, so that another stop at the list end starts no second load. */
    boolean pageLoading;

    Intent intent;

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_message);
    }

    @Override
    public void setModel() {
        MessageBackListener listener = new MessageBackListener(this);
        backButton.setOnClickListener(listener);

        // Listeners are attached before MessageTask starts, so a result that arrives early still
        // finds them in place.
        listView.setOnScrollListener(new MessageScrollListener(this));
        listView.setOnItemClickListener(new MessageItemClickListener(this));

        (new MessageTask(this, context)).start();
    }

    @Override
    public void setupView() {
        backButton = getImageView(2131362736);
        listView = (ListView) findViewById(R.id.activity_message_listview);
        progressBar = (ProgressBar) findViewById(R.id.activity_message_progressBar);
    }
}
