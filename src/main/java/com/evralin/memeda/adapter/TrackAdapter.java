/*
 * Shows a package's tracking history as a timeline, one row per entry with a dot, a connecting
 * line, the log text and the time. Row views are kept in a TrackViewHolder tagged on each row. The
 * first entry is drawn in green and the rest in gray, and the last row has no line below it.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.PackageTracksEntity;

import java.util.List;

public class TrackAdapter  extends BaseAdapter{

	private Context context;
	private TrackViewHolder holder;
	private List<PackageTracksEntity> tracks;
	
	public TrackAdapter(Context context,List<PackageTracksEntity> tracks){
		this.context = context;
		this.tracks = tracks;
	}
	
	@Override
	public int getCount() {
		// The list must not be null; there is no empty fallback here.
		return tracks.size();
	}

	@Override
	public Object getItem(int position) {
		return tracks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		if(view == null){
			view = LayoutInflater.from(context).inflate(
					R.layout.order_detail_track_list_item, null);
			holder = new TrackViewHolder(this);
			holder.dot = (ImageView) view.findViewById(R.id.order_detail_track_list_item_top_image);
			holder.line = (TextView) view.findViewById(R.id.order_detail_track_list_item_top_label);
			holder.logText = (TextView) view.findViewById(R.id.order_detail_track_list_item_track_log_text_view);
			holder.timeText = (TextView) view.findViewById(R.id.order_detail_track_list_item_track_time_text_view);
			view.setTag(holder);
		}else{
			holder = (TrackViewHolder) view.getTag();
		}
		
		PackageTracksEntity entity = tracks.get(position);
		holder.logText.setText(entity.getLog());
		holder.timeText.setText(entity.getTime()); 
		
		// Index 0 gets the green dot and status colour, every other index the gray dot and gray
		// text; both branches set all three so recycled rows are redrawn fully.
		if(position == 0){
			holder.dot.setImageResource(R.drawable.track_dot_green);
			holder.logText.setTextColor(view.getResources().getColor(R.color.order_status_label));
			holder.timeText.setTextColor(view.getResources().getColor(R.color.order_status_label));
		}else{
			holder.dot.setImageResource(R.drawable.track_dot_gray);
			holder.logText.setTextColor(view.getResources().getColor(R.color.order_detail_track_list_item_track_text_gray));
			holder.timeText.setTextColor(view.getResources().getColor(R.color.order_detail_track_list_item_track_text_gray));
		}
		// The line is hidden only on the last row: with 3 entries, index 2 has no line while
		// indexes 0 and 1 show it.
		if(position == tracks.size() - 1){
			holder.line.setVisibility(View.GONE);
		}else{
			holder.line.setVisibility(View.VISIBLE);
		}
		
		 
		
		return view;
	}
}
