package com.evralin.memeda.adapter;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.SingleListDetailActivity;

class BannerClickListener implements View.OnClickListener
{

	
	final QSBannerViewPagerAdapter adapter;
	private final int position;
	/**
	 * page is the wrapped index that instantiateItem computes, so every repeat of a page reads the
	 * same ad.
	 */
	BannerClickListener(QSBannerViewPagerAdapter bannerViewPagerAdapter, int page)
	{
		this.adapter = bannerViewPagerAdapter;
		position = page;
	}
	
	
	@Override
	public void onClick(View v)
	{
		String uri = adapter.ads.get(position).getUri();
		if (uri.contains("it://")) {
			adapter.intent = new Intent(adapter.context, SingleListDetailActivity.class);
			adapter.intent.putExtra("itemTopicID", uri.replace("it://", "").trim());
			adapter.intent.putExtra("title", adapter.ads.get(position).getTitle());
			adapter.intent.putExtra("uri", adapter.ads.get(position).getImg());
			
			adapter.context.startActivity(adapter.intent);
		}
		if (uri.contains("appstore://")) {
			
		}
		if (uri.contains("http://")) {
			
		}
		
		
	}




}
