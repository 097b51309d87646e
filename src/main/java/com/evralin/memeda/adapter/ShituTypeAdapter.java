/*
 * Lists ShituTypeEntity values as plain text rows in the entity_textview layout, reusing each
 * row's ShituTypeHolder from its tag.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ShituTypeEntity;

import java.util.List;

public class ShituTypeAdapter extends BaseAdapter {
	
	private List<ShituTypeEntity> entities;
	private Context context;
	
	public ShituTypeAdapter(Context context, List<ShituTypeEntity> shituTypeEntities){
		this.context = context;
		this.entities = shituTypeEntities;
	}
	
	@Override
	public int getCount() {
		// There is no empty fallback for a null list, so the list passed in must be non-null
		// before the view asks for a count.
		return entities.size();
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
		
		// A local holder, so each bind works only with its own row's views.
		ShituTypeHolder holder;
		
		if(convertView==null){
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.entity_textview, null);
			holder = new ShituTypeHolder(this);
			holder.textView = (TextView)convertView.findViewById(R.id.textview);
			convertView.setTag(holder);
		} else {
			holder = (ShituTypeHolder) convertView.getTag();
		}
		
		ShituTypeEntity entity = entities.get(position);
		
		holder.textView.setText(entity.getValue());
		
		return convertView;
	}

}
