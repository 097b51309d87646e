/*
 * Shows a list of place names, one label per row, for one of four address levels chosen by the int
 * type given at construction. getView inflates a row only when no recycled view is passed in,
 * keeps its label in a LabelViewHolder stored as the view's tag, then casts the item at that
 * position to the entity class for the type and shows its name.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.AddressCityCitiesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityCountriesEntity;
import com.evralin.memeda.entity.grouplist.AddressCityDistrictsEntity;
import com.evralin.memeda.entity.grouplist.AddressCityProviencesEntity;

import java.util.List;

public class AddressListAdapter  extends BaseAdapter{

	private Context context;
	private List items;
	/**
	 * 1 means countries, 2 provinces, 3 cities and 4 districts; every item in the list must be of
	 * the matching class or the cast in getView throws.
	 */
	private int type;
	/**
	 * Shared by all rows: getView reassigns it on every call, either to a new holder or to the one
	 * tagged on the recycled view.
	 */
	private LabelViewHolder holder;
	
	public AddressListAdapter(Context context, List items,int type){
		this.context = context;
		this.items = items;
		this.type = type;
		
	}
	@Override
	public int getCount() {
		// A null list is reported as zero rows instead of failing.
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
		if(view == null){
			view = LayoutInflater.from(context).inflate(
					R.layout.country_list_main_fragment_layout, null);
			
			holder = new LabelViewHolder(this);
			holder.labelView = (TextView) view
					.findViewById(R.id.country_list_main_fragment_country_label);
			view.setTag(holder);
		}else{
			holder = (LabelViewHolder) view.getTag();
		}
		
		switch (type) {
		case 1:
			AddressCityCountriesEntity country = ((AddressCityCountriesEntity)items.get(position));
			holder.labelView.setText(country.getName());
			break;
		case 2:
			AddressCityProviencesEntity province = ((AddressCityProviencesEntity)items.get(position));
			holder.labelView.setText(province.getName());
			break;
		case 3:
			AddressCityCitiesEntity city = ((AddressCityCitiesEntity)items.get(position));
			holder.labelView.setText(city.getName());
			break;
		case 4:
			AddressCityDistrictsEntity district = ((AddressCityDistrictsEntity)items.get(position));
			holder.labelView.setText(district.getName());
			break;

		// Any other type sets no text, so a recycled row keeps the name it showed before.
		default:
			break;
		}
		 
		
		return view;
	}
}
