/*
 * Shows one color page of filter items in a grid inside a scroll view. The layout is inflated in
 * onCreateView. The scroll view and grid are bound once the activity is created, and each resume
 * scrolls the page back to the top.
 */
package com.evralin.memeda.test.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.ColorGridAdapter;
import com.evralin.memeda.b.ColorFilterItem;
import com.evralin.memeda.view.DPDetailGridView;

import java.util.ArrayList;
import java.util.List;

public class ColorYellowFragment extends BaseFragment {

	private List<ColorFilterItem> items;
	private DPDetailGridView gridView;
	private ColorGridAdapter adapter;
	private ScrollView scrollView;
	

	/**
	 * With no arguments the adapter receives an empty list.
	 */
	public ColorYellowFragment() {
		this.items = new ArrayList<ColorFilterItem>();
	}

	/**
	 * Keeps the caller's list by reference rather than copying it.
	 */
	public ColorYellowFragment(List<ColorFilterItem> items) {
		this.items = items;
	}

	/**
	 * Looks both views up in the activity's full view tree, so their ids must be unique there.
	 * This page passes 3 to the adapter, while sibling color pages pass other constants.
	 */
	private void setupGrid() {

		scrollView = (ScrollView) getActivity().findViewById(
				R.id.scroll_yellow);
		gridView = (DPDetailGridView) getActivity().findViewById(
				R.id.firship_detail_grid_yellow);
		adapter = new ColorGridAdapter(getActivity(), items,
				3);
		gridView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupGrid();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.view_color_yellow_fragment_layout, container,false);
	}

	@Override
	public void onResume() {
		super.onResume();
		// scrollView comes from onActivityCreated, which runs ahead of onResume.
		scrollView.scrollTo(0, 0);
		scrollView.smoothScrollTo(0, 0);
		
	}

	

}
