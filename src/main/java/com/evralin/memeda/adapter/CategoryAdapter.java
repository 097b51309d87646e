/*
 * Expandable list adapter for the filter categories. For each category, the constructor builds a
 * child list that starts with a synthetic child copying the category's id, count and value,
 * followed by its real children, so every group has at least one child. Group rows show "value
 * (count)", child rows show only the value, and ids are positions.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDFiltercategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Categories of the collage material filter, each with its sub-categories. Every group lists
 * itself first, so a category without sub-categories can be picked too.
 */
public class CategoryAdapter extends BaseExpandableListAdapter {
	private final Context context;
	private final List<ZDFiltercategoryEntity> categories;
	/**
	 * Parallel to categories: children.get(i) belongs to categories.get(i). It is built once in
	 * the constructor, so later changes to categories are not reflected here.
	 */
	private final List<List<ZDChildrenEntity>> children = new ArrayList<List<ZDChildrenEntity>>();

	public CategoryAdapter(Context context, List<ZDFiltercategoryEntity> categories) {
		this.context = context;
		this.categories = categories;
		// A null categories list throws here.
		for (ZDFiltercategoryEntity category : categories) {
			List<ZDChildrenEntity> list = new ArrayList<ZDChildrenEntity>();
			// Example: category "Tops" (id 5, count 40) with children "Shirts" and "Tees" gives
			// the child rows "Tops", "Shirts", "Tees", so picking the first child selects the
			// whole category.
			ZDChildrenEntity all = new ZDChildrenEntity();
			all.setId(category.getId());
			all.setCount(category.getCount());
			all.setValue(category.getValue());
			list.add(all);
			// Null children still leave the one synthetic entry.
			if (category.getChildren() != null) {
				list.addAll(category.getChildren());
			}
			children.add(list);
		}
	}

	@Override
	public int getGroupCount() {
		// The group count comes from categories, but children come from the list built at
		// construction; the two match only while categories is unchanged.
		return categories.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they are not stable across changes.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.guolv_comefromitem, parent, false);
		}
		ZDFiltercategoryEntity category = categories.get(groupPosition);
		((TextView) convertView.findViewById(R.id.guolv_comefromitem_textview))
				.setText(category.getValue() + " (" + category.getCount() + ")");
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_search_value, parent, false);
		}
		ZDChildrenEntity child = children.get(groupPosition).get(childPosition);
		((TextView) convertView.findViewById(R.id.search_item_name)).setText(child.getValue());
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
