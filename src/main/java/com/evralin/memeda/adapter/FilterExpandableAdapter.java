/*
 * Presents filter categories as an expandable list in which each ZDFiltercategoryEntity is a group
 * and its children list supplies the child rows. Group rows are inflated from a layout and show
 * the category value. Child rows are plain TextViews built in code with a fixed height and indent.
 * Neither view method reuses convertView, so each bind creates a fresh view, and ids are simply
 * positions.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDFiltercategoryEntity;

import java.util.List;

public class FilterExpandableAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<ZDFiltercategoryEntity> categories;
	
	public FilterExpandableAdapter(Context context, List<ZDFiltercategoryEntity> categories) {
		this.context = context;
		this.categories = categories;
	}
	
	/**
	 * Builds a child row in code: full width, 100 pixels high, text left-aligned and vertically
	 * centered with a 150-pixel left indent. Height and padding are raw pixel values, so they do
	 * not scale with screen density.
	 */
	private TextView createChildView() {
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
		TextView textView = new TextView(context);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		textView.setPadding(150, 0, 0, 0);
		textView.setTextSize(14);
		textView.setBackgroundResource(R.drawable.word_in_line);
		textView.setTextColor(context.getResources().getColor(R.color.my_text));
		return textView;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return categories.get(groupPosition).getChildren().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		TextView textView = createChildView();
		ZDChildrenEntity entity = categories.get(groupPosition).getChildren().get(childPosition);
		// The value is shown through toString, so any value type displays as text.
		textView.setText(entity.getValue().toString());
		return textView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A category whose children list is null counts as having zero children, so the list shows
		// it with no rows.
		return categories.get(groupPosition).getChildren() == null ? 0 : categories.get(groupPosition).getChildren().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return categories.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return categories.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A new group row is inflated on every call, and the category value is shown through
		// toString.
		View view = LayoutInflater.from(context).inflate(R.layout.item_filter, null);
		TextView content = (TextView) view.findViewById(R.id.filter_title);
		content.setText(categories.get(groupPosition).getValue().toString());
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

}
