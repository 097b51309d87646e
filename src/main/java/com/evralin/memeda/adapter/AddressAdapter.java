/*
 * Binds a list of AddressEntity rows to the entity_address layout, reusing recycled rows through
 * an AddressHolder kept in each row's tag. The selectable flag switches every row between two
 * modes: a visible check box that mirrors the entry's isDefault value, or a fixed default label
 * with the check box gone. Changing the flag affects only rows bound afterwards, so callers need
 * notifyDataSetChanged for the change to show.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.AddressEntity;

import java.util.List;

public class AddressAdapter extends BaseAdapter{
	
	private List<AddressEntity> entities;
	private Context context;
	/**
	 * Reassigned on every getView call, so it only refers to the row being bound at that moment.
	 */
	private AddressHolder holder;
	private boolean selectable = true;
	
	public void setSelectable(boolean selectable){
		this.selectable = selectable;
	}

	public boolean isSelectable(){
		return selectable;
	}
	
	public AddressAdapter(Context context, List<AddressEntity> entities){
		this.context = context;
		this.entities = entities;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so getView is never asked for a row in that case.
		return entities == null ? 0 : entities.size();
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

		if(convertView==null){
			convertView = LayoutInflater.from(context)
					.inflate(R.layout.entity_address, null);
			holder = new AddressHolder(this);
			holder.consigneeText = (TextView)convertView.findViewById(R.id.address_consignee);
			holder.phoneText = (TextView)convertView.findViewById(R.id.address_phone);
			holder.firstAddressText = (TextView)convertView.findViewById(R.id.address_first);
			holder.lastAddressText = (TextView)convertView.findViewById(R.id.address_last);
			holder.defaultLabel = (TextView)convertView.findViewById(R.id.address_default_label);
			holder.checkBox =  (CheckBox)convertView.findViewById(R.id.address_default_check);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder set when it was inflated, so the
			// findViewById lookups happen once per row view.
			holder = (AddressHolder) convertView.getTag();
		}
		
		AddressEntity entity = entities.get(position);
		
		holder.consigneeText.setText(entity.getConsignee());
		holder.phoneText.setText(entity.getPhoneNumber());
		holder.firstAddressText.setText(entity.getFirstAddress());
		holder.lastAddressText.setText(entity.getLastAddress());
		
		if(selectable){
			
			holder.defaultLabel.setVisibility(View.GONE);
			holder.checkBox.setVisibility(View.VISIBLE);
			// Any isDefault value other than 0 checks the box, e.g. 1 or -1 both show as checked.
			if(entity.getIsDefault()==0){
				holder.checkBox.setChecked(false);
			} else {
				holder.checkBox.setChecked(true);
			}
			
		} else {
			holder.defaultLabel.setVisibility(View.VISIBLE);
			holder.checkBox.setVisibility(View.GONE);
		}
		
		return convertView;
	}
}
