/*
 * Shows the items of one sale topic in a grid. getIntentValue reads the topic id and title;
 * setModel shows the title, hides the empty-state layout and starts QSSaleDetailLoader with this
 * activity, then wires the back and item-click listeners. setupView must run first, since setModel
 * uses the views it binds.
 */
package com.evralin.memeda;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.api2.ListDetailService;
import com.evralin.memeda.entity.grouplist.SinglerListDetailEntity;
import com.evralin.memeda.entity.grouplist.Type3ItemListEntity;
import com.evralin.memeda.view.DPDetailGridView;

import java.util.List;

public class QSSaleDetailActivity extends BaseActivity{
	
	private ImageView ivBack;
	
	ProgressBar progressLoading;
	
	DPDetailGridView gridItems;
	LinearLayout layoutEmpty;
	
	String topicId;
	private String title;
	
	ListDetailService loader;
	SinglerListDetailEntity saleDetail;
	
	List<Type3ItemListEntity> itemList;
	
	com.evralin.memeda.adapter.Type3ItemAdapter itemAdapter;
	
	private TextView tvTitle;
	
	@Override
    public boolean getIntentValue() {
		// Either extra may be absent and read as null; TextView.setText shows a null title as
		// empty text.
		topicId=getIntent().getStringExtra("topicId");
		title=getIntent().getStringExtra("title");
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_qssaledetail);
    }

    @Override
    public void setModel() {
    	tvTitle.setText(title);
    	// Hidden before the loader starts; this class never shows it again.
    	layoutEmpty.setVisibility(View.GONE);
    	new QSSaleDetailLoader(QSSaleDetailActivity.this, context).start();
    	ivBack.setOnClickListener(new QSSaleDetailCloseListener(QSSaleDetailActivity.this));
    	gridItems.setOnItemClickListener(new QSSaleDetailItemClickListener(QSSaleDetailActivity.this));
    }

    @Override
    public void setupView() {
        ivBack=getImageView(R.id.iv_qssaledetail_back);
        progressLoading=(ProgressBar) findViewById(R.id.progressBar_saledetail);

        tvTitle=getTextView(R.id.tv_qssaledetail_title);
        
        layoutEmpty=getLinearLayout(R.id.layout_qssaledetail_empty);
        gridItems=(DPDetailGridView)findViewById(R.id.grid_qssaledetail_items);
    }

}
