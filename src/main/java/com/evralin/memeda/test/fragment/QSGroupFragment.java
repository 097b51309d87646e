/*
 * Shows a pull-to-refresh group list whose rows can carry positioned text tags. onCreateView
 * inflates the root layout. onActivityCreated then binds views from it and registers this fragment
 * plus scroll and item-click listeners on the XListView. It also starts the first GroupListLoader
 * load with the progress bar shown and adds an ads header holding a ViewPager. Refresh and
 * load-more both start a new GroupListLoader and differ only in that refresh first resets
 * pageIndex to 1. layoutTags turns one set's tag coordinates into margins for a TagItemView.
 */
package com.evralin.memeda.test.fragment;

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

import com.evralin.memeda.adapter.GroupAdapter;
import com.evralin.memeda.controller.GroupListController;
import com.evralin.memeda.entity.grouplist.AdsEntity;
import com.evralin.memeda.entity.grouplist.GroupListEntity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.SetTagEntity;
import com.evralin.memeda.test.R;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.view.PullRefreshListener;
import com.evralin.memeda.view.TagAlign;
import com.evralin.memeda.view.TagInfo;
import com.evralin.memeda.view.TagItemView;
import com.evralin.memeda.view.TagRenderer;
import com.evralin.memeda.view.TagType;
import com.evralin.memeda.view.TextTagRenderer;
import com.evralin.memeda.view.XListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Group list screen. XListView calls onRefresh() on pull-down and onLoadMore() on pull-up, because
 * this fragment is registered as its listener.
 */
public class QSGroupFragment extends BaseFragment implements PullRefreshListener {
	/**
	 * Activity captured in onCreateView; loaders, dp conversions and the tag renderer all use it,
	 * so nothing here works before onCreateView has run.
	 */
	Context context;
	private View rootView;
	RelativeLayout contentLayout;
	ProgressBar progressBar;
	GroupAdapter groupAdapter;
	GroupListController groupController;
	XListView listView;
	LayoutInflater inflater;
	Drawable placeholder;

	GroupListEntity groupListEntity;
	List<AdsEntity> adsList;
	List<GroupSetsEntity> groupSets;
	Intent intent;

	private View headerView;
	ViewPager adsPager;

	/**
	 * Page number shared with GroupListLoader; it starts at 1 and onRefresh puts it back to 1,
	 * while onLoadMore leaves it unchanged.
	 */
	int pageIndex = 1;
	int pageCount;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		rootView = inflater.inflate(R.layout.qs_main_group_layout, null);
		return rootView;
	}

	/**
	 * 刷新
	 */
	@Override
	public void onRefresh() {
		pageIndex = 1;
		new GroupListLoader(this, context).load();
	}

	/**
	 * 加载更多
	 */
	@Override
	public void onLoadMore() {
		new GroupListLoader(this, context).load();
	}

	/**
	 * Needs rootView, so it can only run after onCreateView. The header is inflated with no parent
	 * and is only attached to the list later, in onActivityCreated.
	 */
	public void initViews() {
		contentLayout = (RelativeLayout) rootView
				.findViewById(R.id.qs_group_content);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.qs_main_group_progress);
		listView = (XListView) rootView.findViewById(R.id.qs_main_group_list);
		listView.setPullLoadEnable(true);
		inflater = LayoutInflater.from(context);
		headerView = inflater.inflate(R.layout.ads_group_header_layout, null);
		adsPager = (ViewPager) headerView.findViewById(R.id.group_header_pager);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		listView.setXListViewListener(this);
		listView.setOnScrollListener(new GroupScrollListener(this));
		new GroupListLoader(this, context).load();
		progressBar.setVisibility(View.VISIBLE);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
		
		listView.addHeaderView(headerView);
	}

	/**
	 * Builds one TagInfo per tag of the set and hands the whole list to the TagItemView. Tag
	 * points arrive as strings and go through Double.parseDouble, so a non-numeric tx or ty throws
	 * NumberFormatException. Example with width 630 px and radius 32 px: perWidth is 630/640, and
	 * a tag at x 320 maps to 315, giving rtx 283 and ltx 347. A 100 px text plus a 90 px fDeft is
	 * 190, which is less than 630 - 283 = 347, so the tag is anchored left with leftMargin 283.
	 */
	final void layoutTags(TagItemView layout, final GroupSetsEntity set) {
		ArrayList<TagInfo> tags = new ArrayList<TagInfo>();
		int width = AppUtils.screenWidth(context)
				- AppUtils.dipToPx(context, 10.0F);
		double radius = AppUtils.dipToPx(context, 16.0F);
		double fDeft = AppUtils.dipToPx(context, 45.0F);
		// tag coordinates are scaled from a 640-wide reference to the view width
		double perWidth = width / 640d;
		TagRenderer tagRenderer = new TextTagRenderer(context);
		for (SetTagEntity tag : set.getTags()) {
			TagInfo tagInfo = new TagInfo();
			tagInfo.type = TagType.CustomPoint;
			tagInfo.text = tag.getText();
			tagInfo.tagId = tag.getTid();
			tagInfo.pointX = Double.parseDouble(tag.getTx());
			tagInfo.pointY = Double.parseDouble(tag.getTy());
			// Measured with the renderer's own text paint, so the fit test below uses the same
			// metrics as the renderer.
			double bitmapWidth = tagRenderer.textView.getPaint().measureText(
					tag.getText());
			int ty = (int) (tagInfo.pointY * perWidth - radius);
			int rtx = (int) (tagInfo.pointX * perWidth - radius);
			int ltx = (int) (tagInfo.pointX * perWidth + radius);
			// anchor the tag by its left edge if the text fits to the right, else by its right edge
			if (bitmapWidth + fDeft < width - rtx) {
				tagInfo.direction = TagAlign.Left;
				tagInfo.topMargin = ty;
				tagInfo.leftMargin = rtx;
			} else {
				tagInfo.direction = TagAlign.Right;
				tagInfo.topMargin = ty;
				// A right-anchored tag measures its margin from the right edge, so the margin is
				// the distance from ltx to the view width.
				tagInfo.rightMargin = width - ltx;
			}

			tags.add(tagInfo);
		}
		layout.setInfos(tags);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
