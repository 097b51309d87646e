/*
 * Shows a row of search filter entries, each an entity with an integer sign and a name. The
 * entries are followed by one placeholder entry with sign 0 that is kept last. Each mutator
 * (putEntry, removeBySign, removeEntity, refresh, setItems) edits the shared list, calls
 * resetFooter to move the placeholder back to the end, then calls notifyDataSetChanged. bindItem
 * treats the last position as the placeholder and every other position as a removable entry. A
 * click on an entry reports it and removes it, while a click on the placeholder only reports.
 * bindFilter maps a ProductFilter onto signs 4, 5 and 6.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;
import com.evralin.memeda.util.ProductFilter;

import java.util.Iterator;
import java.util.List;

public class SearchRecyclerAdapter extends
		RecyclerView.Adapter<SearchHeaderViewHolder> {
	private Context context;
	private List<QSSearchRecyclerViewEntity> items;
	SearchItemClickListener clickListener;
	/**
	 * Tab-only name given to the sign 0 placeholder entry.
	 */
	private String placeholder = "\t\t\t\t\t\t";

	public SearchRecyclerAdapter(Context context,List<QSSearchRecyclerViewEntity> items) {
		this.context=context;
		this.items = items;
		// The caller's list is kept, not copied, and receives the placeholder directly.
		this.items.add(new QSSearchRecyclerViewEntity(0, placeholder));
	}

	// keeps exactly one placeholder entry (sign 0) at the end of the list
	private void resetFooter(){
		Iterator<QSSearchRecyclerViewEntity> iter = this.getItems().iterator();
		while(iter.hasNext()){
			QSSearchRecyclerViewEntity e = iter.next();
			if(e.getSign()==0){
				iter.remove();
			}
		}
		this.getItems().add(new QSSearchRecyclerViewEntity(0, placeholder));
	}
	
	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public SearchHeaderViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createHolder(parent, viewType);
	}
	
	/**
	 * Renames the first entry with this sign, or appends a new entry when none has it. Example:
	 * [price(4), placeholder(0)] with putEntry(5, "X") becomes [price, placeholder, X], and
	 * resetFooter then yields [price, X, placeholder].
	 */
	public void putEntry(int sign,String name){
		boolean exist = false;
		Iterator<QSSearchRecyclerViewEntity> iter = this.getItems().iterator();
		while(iter.hasNext()){
			QSSearchRecyclerViewEntity e = iter.next();
			if(e.getSign()==sign){
				e.setName(name);
				exist = true;
				break;
			}
		}
		if(!exist){
			this.getItems().add(new QSSearchRecyclerViewEntity(sign, name));
		}
		
		resetFooter();
		notifyDataSetChanged();
	}
	
	/**
	 * Removes every entry with this sign, not just the first; a sign that is not present leaves
	 * the list unchanged apart from the footer reset.
	 */
	public void removeBySign(int sign){
		Iterator<QSSearchRecyclerViewEntity> iter = this.getItems().iterator();
		while(iter.hasNext()){
			QSSearchRecyclerViewEntity e = iter.next();
			if(e.getSign()==sign){
				iter.remove();
			}
		}
		
		resetFooter();
		notifyDataSetChanged();
	}
	
	/**
	 * For callers that edited getItems() directly and need the footer restored and the view
	 * redrawn.
	 */
	public void refresh(){
		resetFooter();
		notifyDataSetChanged();
	}

	/**
	 * The position must lie within the list, since List.remove(int) throws
	 * IndexOutOfBoundsException otherwise; if the placeholder itself is removed, resetFooter adds
	 * it back.
	 */
	public void removeEntity(int position) {
		this.getItems().remove(position);
		
		resetFooter();
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(SearchHeaderViewHolder holder, int position) {
		bindItem(holder, position);
	}

	public SearchHeaderViewHolder createHolder(ViewGroup parent,
			int viewType) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_search_box_header_layout, parent, false);
		SearchHeaderViewHolder holder = new SearchHeaderViewHolder(this,v);
        return holder;
	}

	public void bindItem(SearchHeaderViewHolder holder, int position) {
		// The last position is the placeholder, which gets a white background, no arrow and a
		// click that removes nothing.
		if(position != items.size()-1){
			holder.container.setBackgroundResource(R.drawable.build_step_selector);
	        holder.arrowView.setVisibility(View.VISIBLE);
	        holder.nameView.setText(items.get(position).getName());
	        // A listener is attached only if one is registered at bind time; a listener set later
	        // takes effect once rows rebind, which every mutator triggers through
	        // notifyDataSetChanged.
	        if(clickListener!=null){
	        	holder.container.setOnClickListener(new RemovableClickListener(this, position));
	        }
		}
		else{
			holder.nameView.setText(items.get(position).getName());
	        holder.arrowView.setVisibility(View.GONE);
	        holder.container.setBackgroundResource(R.color.white);
	        if(clickListener!=null){
	        	holder.container.setOnClickListener(new PositionClickListener(this, position));
	        }
		}
	}

	public void setOnItemClickListener(SearchItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

	/**
	 * Signs 4, 5 and 6 carry price, vendor and color. Each branch calls putEntry or removeBySign,
	 * so one call notifies the adapter three times. Example: a price query of "100-200" with
	 * vendor id 0 and color id -1 adds or renames the price entry and removes the vendor and color
	 * entries.
	 */
	public void bindFilter(ProductFilter filter) {
		if(filter.getPriceQuery()!=null && filter.getPriceQuery().length()>0){
        	this.putEntry(4, filter.getPriceText());
        }
        else{
        	this.removeBySign(4);
        }
		
		// A vendor id of zero or less means no vendor is selected, while color treats only -1 as
		// its "none" value.
		if(filter.getVendorId()>0){
        	this.putEntry(5, filter.getVendorName());
        }
        else{
        	this.removeBySign(5);
        }
		
		if(filter.getColorId()!=-1){
        	this.putEntry(6, filter.getColorName());
        }
        else{
        	this.removeBySign(6);
        }
	}

	/**
	 * Replaces the contents in place, keeping the same list object, then re-adds the placeholder.
	 */
	public void setItems(List<QSSearchRecyclerViewEntity> sets) {
		this.getItems().clear();
		this.getItems().addAll(sets);
		resetFooter();
		notifyDataSetChanged();
	}

	/**
	 * Returns the live list, not a copy; outside edits need refresh() to restore the footer and
	 * redraw.
	 */
	public List<QSSearchRecyclerViewEntity> getItems() {
		return items;
	}

}
