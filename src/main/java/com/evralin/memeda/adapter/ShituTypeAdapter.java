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

/**
 * Lists type values as plain text rows.
 */
public class ShituTypeAdapter extends BaseAdapter {
	
	private List<ShituTypeEntity> entities;
	private Context context;
	
	public ShituTypeAdapter(Context context, List<ShituTypeEntity> shituTypeEntities){
		this.context = context;
		this.entities = shituTypeEntities;
	}
	
	@Override
	public int getCount() {
		// The list must not be null here.
		return entities.size();
	}

	@Override
	public Object getItem(int arg0) {
		return entities.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		
		// The holder is local, so every call reads it from the row's own tag.
		ShituTypeHolder holder;
		
		if(arg1==null){
			arg1 = LayoutInflater.from(context)
					.inflate(R.layout.entity_textview, null);
			holder = new ShituTypeHolder(this);
			holder.textView = (TextView)arg1.findViewById(R.id.textview);
			arg1.setTag(holder);
		} else {
			holder = (ShituTypeHolder) arg1.getTag();
		}
		
		ShituTypeEntity entity = entities.get(arg0);
		
		holder.textView.setText(entity.getValue());
		
		return arg1;
	}

}
