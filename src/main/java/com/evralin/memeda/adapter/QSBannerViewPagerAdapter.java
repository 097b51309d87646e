package com.evralin.memeda.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.evralin.memeda.entity.grouplist.AdsEntity;

import java.util.List;

/**
 * Banner pager that looks endless: positions run up to Integer.MAX_VALUE and wrap onto the view
 * list.
 */
public class QSBannerViewPagerAdapter extends PagerAdapter
{

	private List<View> views;
	
	/** Context */
	Context context;
	/** Class Tag */
	private static String tag = QSBannerViewPagerAdapter.class.getSimpleName();
	Intent intent;
	List<AdsEntity> ads;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param views
	 * @param ads
	 */
	public QSBannerViewPagerAdapter(Context context,
			List<View> views,List<AdsEntity> ads)
	{
		this.context = context;
		this.views = views;
		this.ads = ads;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Same wrap as instantiateItem, so the view removed is the one added for this position.
		// With one or two views a neighbour position shares this view, so it stays attached and
		// instantiateItem moves it where it is needed.
		int page = position % views.size();
		if (views.size() > 2)
		{
			container.removeView(views.get(page));
		}
	}

	@Override
	public int getCount()
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// With 3 views, positions 2, 5 and 8 all map to page 2. views must not be empty, or the
		// modulo throws. The page also indexes ads, so ads must match views in order.
		int page = position % views.size();
		View view = views.get(page);
		view.setOnClickListener(new BannerClickListener(this, page));
		// 防止重复添加，无法清除原来的viewGroup的内容
		final ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null)
		{
			parent.removeView(view);
		}
		container.addView(view ,0);
		
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

}
