/*
 * Lists the user's orders in four swipeable pages tied to a tab group. setupView builds the four
 * fragments, each constructed with true, and hands them in a fixed order to QSFragmentAdapter on
 * the ViewPager, along with a page-change listener. setModel then sets the header visibility and
 * attaches the tab listener and the back listener, all built with this activity.
 */
package com.evralin.memeda;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.fragment.OrderAllFragment;
import com.evralin.memeda.fragment.OrderCompletedFragment;
import com.evralin.memeda.fragment.OrderProcessingFragment;
import com.evralin.memeda.fragment.OrderUnpaidFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseNewFragmentActivity{
	
	private ImageView ivBack;
	private TextView tvTitle;
	private LinearLayout layoutTabLeft,layoutTabRight;
	private ImageView ivRight;
	private TextView tvRight;
	
	RadioGroup tabGroup;
	ViewPager pager;
	
	private List<Fragment> fragments;
	private QSFragmentAdapter pagerAdapter;
	private OrderAllFragment allFragment;
	private OrderUnpaidFragment unpaidFragment;
	private OrderProcessingFragment processingFragment;
	private OrderCompletedFragment completedFragment;

	@Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_orderlist);
    }

    @Override
    public void setModel() {
    	// Runs after setupView, because every view touched here is assigned there.
    	ivBack.setVisibility(View.VISIBLE);
    	tvTitle.setVisibility(View.GONE);
    	ivRight.setVisibility(View.GONE);    	
    	tabGroup.setOnCheckedChangeListener(new OrderListTabListener(OrderListActivity.this));
    	ivBack.setOnClickListener(new OrderListBackListener(OrderListActivity.this));

    }

    @Override
    public void setupView() {
        ivBack=(ImageView)findViewById(R.id.order_back);
        tvTitle=(TextView)findViewById(R.id.order_title);
        ivRight=(ImageView)findViewById(R.id.order_right);
        tvRight=(TextView)findViewById(R.id.order_right_title);

        layoutTabLeft=(LinearLayout)findViewById(R.id.order_tab_left);
        tabGroup=(RadioGroup)findViewById(R.id.order_tab);
        layoutTabRight=(LinearLayout)findViewById(R.id.order_tab_right);
        
        pager=(ViewPager)findViewById(R.id.order_pager);

    	unpaidFragment=new OrderUnpaidFragment(true);
		processingFragment=new OrderProcessingFragment(true);
		completedFragment=new OrderCompletedFragment(true);
		allFragment=new OrderAllFragment(true);
		
		// Page index follows this list order: 0 all, 1 unpaid, 2 processing, 3 completed; any code
		// that maps a tab to a page index must use the same order.
		fragments=new ArrayList<Fragment>();
    	fragments.add(allFragment);
		fragments.add(unpaidFragment);
		fragments.add(processingFragment);
		fragments.add(completedFragment);

		pagerAdapter=new QSFragmentAdapter(getSupportFragmentManager(), fragments);
		pager.setAdapter(pagerAdapter);
		// setOnPageChangeListener is the older single-listener ViewPager API: setting it replaces
		// any page listener set before.
		pager.setOnPageChangeListener(new OrderListPageChangeListener(OrderListActivity.this));
    }

}
