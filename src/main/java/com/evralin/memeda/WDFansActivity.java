/*
 * Lists the users that someone follows or is followed by, for the current user or another user,
 * based on the intent's "flag" value. setModel sets the header title and starts FollowingTask or
 * FansTask, both given this activity. FansRefreshListener and FansItemClickListener handle refresh
 * and item taps. page, refreshing and loadingMore are package-visible, so those helpers can reach
 * them.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.UserListAdapter;
import com.evralin.memeda.api2.AttentionService;
import com.evralin.memeda.entity.grouplist.QSUserItemEntity;
import com.evralin.memeda.entity.grouplist.WDAttentionEntity;
import com.evralin.memeda.view.PullToRefreshLayout;

import java.util.List;

public class WDFansActivity extends BaseActivity {

    private TextView titleView;
    private ImageView backButton;

    PullToRefreshLayout refreshLayout;
    ProgressBar progressBar;
    ListView listView;

    WDAttentionEntity attentionInfo;
    List<QSUserItemEntity> users;

    AttentionService userListRequest;
    UserListAdapter adapter;
    
    int page = 1;
    
    boolean refreshing = false;
    boolean loadingMore = false;
    
    Intent intent;
    int userId;
    int listType;
    
    @Override
    public boolean getIntentValue() {
        // A missing uid defaults to 0; a missing flag defaults to 1, the current user's following
        // list.
        userId = getIntent().getIntExtra("uid", 0);
        
        listType = getIntent().getIntExtra("flag", 1);
        
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.fans);
    }

    @Override
    public void setModel() {
        FansClickListener listener = new FansClickListener(this);
        backButton.setOnClickListener(listener);
        refreshLayout.setOnRefreshListener(new FansRefreshListener(this));
        listView.setOnItemClickListener(new FansItemClickListener(this));
        

        // Flags 1 and 3 load the following list, 2 and 4 the fans list; 3 and 4 word the title by
        // the "gender" extra, where "f" gives 她 and anything else 他. Any other flag leaves the
        // title unset and starts no load.
        switch (listType) {
            case 1:
                titleView.setText("我的关注");
                (new FollowingTask(this, context)).start();
                break;
            
            case 2:
                titleView.setText("我的粉丝");
                (new FansTask(this, context)).start();
                break;
                
            case 3:      
                // Cases 3 and 4 require the "gender" extra, since equals is called on it directly.
                if(getIntent().getStringExtra("gender").equals("f")) {
                	titleView.setText("她的关注");
                } else {
                    titleView.setText("他的关注");
                }
                (new FollowingTask(this, context)).start();
                break;
                
            case 4:
            	if(getIntent().getStringExtra("gender").equals("f")) {
                	titleView.setText("她的粉丝");
                } else {
                    titleView.setText("他的粉丝");
                }
                (new FansTask(this, context)).start();
                break;
        }
    }
    

    @Override
    public void setupView() {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.fans_refresh_view);
        titleView = getTextView(R.id.fans_header_title_tv);
        backButton = getImageView(R.id.fans_header_back_iv);
        listView = (ListView) findViewById(R.id.fans_listView);
        progressBar = (ProgressBar) findViewById(R.id.meFragment_ProgressBar);
    }
}
