/*
 * Binds puzzle sets to cover images a third of the screen width tall, with a check mark that all
 * rows show or hide together. It uses the same row layout as PuzzleLikeAdapter; covers are sized
 * when a row is inflated, and each getView sets the check mark and loads the image.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.PuzzleSetEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class PuzzleSetAdapter extends BaseAdapter{
	private Context context;
	private List<PuzzleSetEntity> items;
	private PuzzleSetViewHolder holder;
	private ViewGroup.LayoutParams layoutParams;
	/**
	 * A single flag for all rows, read during each getView.
	 */
	private boolean showCheck;
	
	public PuzzleSetAdapter(Context context,List<PuzzleSetEntity> items){
		this.context = context;
		this.items = items;

	}
	
	public List<PuzzleSetEntity> getItems(){
		return items;
	}
	
	/**
	 * Takes effect only when rows are rebound, for example after notifyDataSetChanged.
	 */
	public void setShowCheck(boolean showCheck){
		this.showCheck = showCheck;
	}
	
	public boolean isShowCheck(){
		return showCheck;
	}
	
	@Override
	public int getCount() {
		return (items == null) ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.set_detail_list_view_item, null);
			holder = new PuzzleSetViewHolder(this);
			holder.cover = (ImageView) view.findViewById(R.id.set_detail_list_view_item_cover);
			layoutParams = holder.cover.getLayoutParams();
			int w = ScreenUtils.getScreenWidth(context);
			
			// Width comes from the layout; height is the screen width over three, e.g. 720 px
			// gives 240 px.
			layoutParams.height =  w / 3;
			holder.cover.setLayoutParams(layoutParams);
			
			view.setTag(holder);
		} else {
			holder = (PuzzleSetViewHolder) view.getTag();
		}
		
		// Both branches set visibility, so a recycled row cannot keep the other state.
		if(showCheck){
			holder.checkMark = (ImageView) view.findViewById(R.id.set_detail_list_view_item_check);
			holder.checkMark.setVisibility(View.VISIBLE);
		}else{
			holder.checkMark = (ImageView) view.findViewById(R.id.set_detail_list_view_item_check);
			holder.checkMark.setVisibility(View.GONE);
		}
		ImageLoaderHelper.displayImage(items.get(position).getImg(), holder.cover);
		
		return view;
	}


}
