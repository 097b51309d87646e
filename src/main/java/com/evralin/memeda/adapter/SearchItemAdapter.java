/*
 * Lists search value nodes as text rows and colors the row whose node id equals the selected id.
 * The adapter owns its list: setItems refills it with nodes built by the SearchItemFilterNode copy
 * constructor, so adding or removing items in the caller's list does not change this one. getItems
 * returns that internal list. Taps go through SearchItemClickListener2 to the listener set here.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;

import java.util.ArrayList;
import java.util.List;

public class SearchItemAdapter extends BaseAdapter {
    private Context context;
    private SearchItemViewHolder holder;
    OnSearchItemClickListener listener;
    List<SearchItemFilterNode> items;
    /**
     * Matched against node ids, not positions, and stays 0 until setSelectedId is called.
     */
    private int selectedId;

    public SearchItemAdapter(Context context, List<SearchItemFilterNode> items) {
        this.context = context;
        selectedId = 0;
        setItems(items);
    }

    public List<SearchItemFilterNode> getItems() {
        return items;
    }

    /**
     * Does not refresh the list, so rows change color only after notifyDataSetChanged.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public void setListener(OnSearchItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<SearchItemFilterNode> sources) {
        // The existing list is cleared and refilled rather than replaced, so a reference taken
        // from getItems sees the new contents. A null source leaves the list empty.
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }
        if (sources != null) {
            for (SearchItemFilterNode s : sources) {
                items.add(new SearchItemFilterNode(s));
            }
        }

    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_value, null);
            holder = new SearchItemViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.search_item_name);
            convertView.setTag(holder);
        } else {
            holder = (SearchItemViewHolder) convertView.getTag();
        }
        SearchItemFilterNode item = items.get(position);
        holder.nameView.setText(item.getValue());
        if (item.getId() == selectedId) {
            holder.nameView.setTextColor(context.getResources().getColorStateList(R.color.selected_text));
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.my_text));
        }
        // Rebuilt on each bind so that a recycled row reports its current position.
        holder.nameView.setOnClickListener(new SearchItemClickListener2(this, position));
        return convertView;
    }
}
