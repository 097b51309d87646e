/*
 * Lists top-level search filter nodes and tracks one selected position, drawn with a filled
 * background while the other rows get a bordered one. The selection changes in three ways.
 * setSelectedPosition stores it silently, selectPosition stores it and refreshes the list, and
 * selectById maps a node id to its top-level position. SearchFilterClickListener reports each tap
 * and then calls selectPosition.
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

import java.util.List;

public class SearchFilterAdapter extends BaseAdapter {
    private Context context;
    /**
     * Holds only the holder of the row currently being bound; each row keeps its own holder in its
     * view tag.
     */
    private SearchFilterViewHolder holder;
    private List<SearchItemFilterNode> items;
    /**
     * -1 means nothing is selected, so no row gets the filled background until a selection is
     * made.
     */
    private int selectedPosition = -1;
    OnSearchFilterClickListener listener;

    public SearchFilterAdapter(Context context, List<SearchItemFilterNode> items) {
        this.context = context;
        this.items = items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Stores the position without calling notifyDataSetChanged, so visible rows keep their old
     * backgrounds until the next refresh.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setListener(OnSearchFilterClickListener listener) {
        this.listener = listener;
    }

    public void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * 选中位置同步
     */
    public void selectById(int id) {
        // Counts top-level nodes until either a node or one of its direct children has the id;
        // deeper descendants are not searched. Example: if the id belongs to a child of the second
        // node, the result is 1.
        int position = 0;
        nodes:
        for (SearchItemFilterNode node : items) {
            if (node.getId() == id) {
                break;
            }
            if (node.getChildren() != null) {
                for (SearchItemFilterNode child : node.getChildren()) {
                    if (child.getId() == id) {
                        break nodes;
                    }
                }
            }
            position++;
        }
        // An id that matches nothing leaves position equal to the size and falls back to 0, and an
        // empty list also gives 0. The view is not refreshed here.
        selectedPosition = (position == items.size()) ? 0 : position;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.flow_layout, null);
            holder = new SearchFilterViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.filter_name);
            convertView.setTag(holder);
        } else {
            holder = (SearchFilterViewHolder) convertView.getTag();
        }
        SearchItemFilterNode node = items.get(position);
        holder.nameView.setText(node.getValue());
        // Rebuilt on each bind so that a recycled row reports its current position.
        holder.nameView.setOnClickListener(new SearchFilterClickListener(this, position));
        if (selectedPosition == position) {
            holder.nameView.setBackgroundResource(R.color.filter_selected);
        } else {
            holder.nameView.setBackgroundResource(R.drawable.black_border);
        }
        return convertView;
    }
}
