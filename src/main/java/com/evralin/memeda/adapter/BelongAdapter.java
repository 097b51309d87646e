/*
 * Supplies a list or grid widget with one rounded image per BelongEntity, loaded from the entity's
 * image URL. getView inflates a new item only when the widget offers no recycled view. It sizes
 * the image at that moment and stores a BelongViewHolder in the view's tag, so later calls reuse
 * the ImageView that was already looked up.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.BelongEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class BelongAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Scratch reference reused by each getView call; it only points at the holder of the item
	 * being bound.
	 */
	private BelongViewHolder viewHolder;
	private List<BelongEntity> entities;
	
	public BelongAdapter(Context context,List<BelongEntity> entities){
		this.context = context;
		this.entities = entities;
	}
	
	@Override
	public int getCount() {
		// A null list shows as empty.
		return entities==null?0:entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(null==convertView){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_image_view, null);
			
			viewHolder = new BelongViewHolder(this);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageViewObject);
			
			ViewGroup.LayoutParams layoutParams = viewHolder.imageView.getLayoutParams();
			// Height is a third of the screen width minus a 16 dp margin; with a 1080 px screen
			// and dpToPx returning 48, height is (1080 - 48) / 3 = 344 px. This runs once per
			// inflated view because recycled views keep these params.
			layoutParams.height = (ScreenUtils.getScreenWidth(context)-ScreenUtils.dpToPx(context, 16))/3;
			viewHolder.imageView.setLayoutParams(layoutParams);
			
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (BelongViewHolder) convertView.getTag();
		}
		
		BelongEntity entity = entities.get(position);
		// Runs on every bind, for new and recycled views alike, so a reused view is given this
		// item's URL.
		ImageLoaderHelper.displayRounded(entity.getImage().getUrl(), viewHolder.imageView);
		return convertView;
	}

}
