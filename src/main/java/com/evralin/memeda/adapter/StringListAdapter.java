/*
 * Shows a list of strings, one per row, using the autocomplete item layout. Views are inflated
 * once and reused through a StringViewHolder kept in the view tag.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;

import java.util.List;

public class StringListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Scratch reference that points at the holder of the row being bound.
	 */
	private StringViewHolder viewHolder;
	private List<String> items;
	
	public StringListAdapter(Context context,List<String> items){
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return items==null?0:items.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_autocomplete, null);
			viewHolder = new StringViewHolder(this);
			viewHolder.textView = (TextView) convertView.findViewById(R.id.textAutoCompleteItem);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (StringViewHolder) convertView.getTag();
		}
		
		String item = items.get(position);
		// Set on every bind because a recycled row still shows its previous text.
		viewHolder.textView.setText(item);
		
		return convertView;
	}

}
