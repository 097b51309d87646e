/*
 * Shows the group sets in an XListView with a banner header and a progress bar, and implements the
 * list's refresh and load-more callbacks. Every load runs in a GroupLoadTask built with this
 * fragment. onRefresh resets page to 1 first, while onLoadMore leaves page as it is. layoutTags
 * converts each set's tag coordinates into margins on a TagItemView, choosing the left or right
 * side per tag. onDestroy stops the static banner carousel.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.GroupSetsAdapter;
import com.evralin.memeda.api2.GroupListApi;
import com.evralin.memeda.entity.grouplist.AdsEntity;
import com.evralin.memeda.entity.grouplist.GroupListEntity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.SetTagEntity;
import com.evralin.memeda.util.BannerCarousel;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.ClassicTagView;
import com.evralin.memeda.view.OnRefreshLoadListener;
import com.evralin.memeda.view.PointType;
import com.evralin.memeda.view.Side;
import com.evralin.memeda.view.TagInfo;
import com.evralin.memeda.view.TagItemView;
import com.evralin.memeda.view.TagView;
import com.evralin.memeda.view.XListView;

import java.util.ArrayList;
import java.util.List;

public class QSGroupFragment extends BaseFragment implements OnRefreshLoadListener {
	View headerView;
	private LayoutInflater inflater;
	ViewPager bannerPager;
	GroupSetsAdapter bannerAdapter;
	RelativeLayout headerLayout;
	ProgressBar progressBar;
	XListView listView;
	GroupListApi groupLoader;
	
	GroupListEntity groupListEntity;
	
	List<AdsEntity> ads;
	List<GroupSetsEntity> groupSets;
	
	Drawable placeholder;
	
	/**
	 * page starts at 1 and only onRefresh resets it. onLoadMore starts a task without touching
	 * page, so any advance comes from outside these methods.
	 */
	int page = 1;
	int pendingCount;
	int scrollOffset = 0;
	int tagTotal;
	Context context;
	Intent intent;
	
	private View rootView;
	
	public void initViews() {
		headerLayout = (RelativeLayout)rootView.findViewById(R.id.qs_group_header_layout);
		progressBar = (ProgressBar)rootView.findViewById(R.id.group_progress_bar);
		listView = (XListView)rootView.findViewById(R.id.group_content_list);
		listView.setPullLoadEnable(true);
		
		inflater = LayoutInflater.from(context);
		// The header is inflated with no parent. bannerPager is therefore looked up in headerView,
		// not in rootView.
		headerView = inflater.inflate(
				R.layout.home_page_head, null);
		bannerPager = (ViewPager)headerView.findViewById(R.id.header_pager);
	}


	final void layoutTags(TagItemView itemView,GroupSetsEntity groupSets) {
		ArrayList<TagInfo> tagInfos = new ArrayList<TagInfo>();
		// tag positions are given for an image 640 wide, shown at 80% of the screen width
		int width = (int) (0.8d * ScreenUtils.getScreenWidth(context));
		// Converted to pixels at the current density. At density 3, this margin is 48 px and
		// tagWidth is 135 px.
		double margin = ScreenUtils.dp2px(context, 16f);
		double tagWidth = ScreenUtils.dp2px(context, 45f);
		// For example, a 1080 px screen gives width 864 and scale 1.35.
		double scale = width/640d;
		// A single ClassicTagView is created only so its title paint can measure each tag's text
		// width.
		TagView tagView = new ClassicTagView(context);
		for (SetTagEntity data : groupSets.getTags()) {
		    TagInfo info = new TagInfo();
		    info.pointType = PointType.CustomPoint;
		    info.title = data.getText();
		    info.tagId = data.getTid();
		    // The coordinates arrive as strings. A non-numeric value throws NumberFormatException,
		    // and null throws NullPointerException, aborting the whole layout.
		    info.x = Double.parseDouble(data.getTx());
		    info.y = Double.parseDouble(data.getTy());
		    double length = tagView.titleView.getPaint().measureText(data.getText());
		    int topMargin = (int) (info.y*scale-margin);
		    int leftMargin = (int) (info.x*scale-margin);
		    int rightEdge = (int) (info.x*scale+margin);
		    // place the tag on the left of its point only if it fits there
		    if((length+tagWidth)<(width-leftMargin)) {
		    	info.direction = Side.Left;
		    	info.topMargin = topMargin;
		    	info.leftMargin = leftMargin;
		    }else {
		    	// Worked case at width 864, scale 1.35 and margin 48: tx 500 gives 675, so
		    	// leftMargin is 627 and 237 px remain. A 150 px title needs 150 plus 135, which is
		    	// 285, so the tag goes right with rightMargin 864 minus 723, which is 141.
		    	info.direction = Side.Right;
		    	info.topMargin = topMargin;
		    	info.rightMargin = width-rightEdge;
		    }
		    tagInfos.add(info);
		}
		itemView.setInfos(tagInfos);
	}

	@Override
	public void onRefresh() {
		// Reset before the task starts so the reload begins at the first page.
		page = 1;	
		GroupLoadTask loadTask = new GroupLoadTask(this,context);
		loadTask.start();
	}

	@Override
	public void onLoadMore() {
		GroupLoadTask loadTask = new GroupLoadTask(this,context);
		loadTask.start();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        listView.setXListViewListener(this);
        listView.setOnScrollListener(new QSGroupScrollListener(this));
        GroupLoadTask loadTask = new GroupLoadTask(this,context);
		loadTask.start();
		// The progress bar is made visible after the task starts. This runs on the main thread
		// before any result can be posted back.
		progressBar.setVisibility(View.VISIBLE);
		
		listView.setOnItemClickListener(new QSGroupItemClickListener(this));
		listView.setOnTouchListener(new QSGroupTouchListener(this));
        // Added after initViews, which inflated headerView, so the header is never null here.
        listView.addHeaderView(headerView);
        int itemHeight = ScreenUtils.dp2px(getActivity(), 70f);
		listView.setPadding(0, itemHeight, 0, 0);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// stopBanner is static, so it stops the carousel regardless of which instance started it.
		BannerCarousel.stopBanner();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // With a null root, the XML root's layout_ attributes are dropped.
        rootView = inflater.inflate(R.layout.fragment_qs_group, null);
        return rootView;
	}
}
