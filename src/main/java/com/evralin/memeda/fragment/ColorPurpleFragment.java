/*
 * Shows one colour page: a grid of colour filter items inside a scroll view. The constructor's
 * list goes into the arguments, onActivityCreated binds a ColorAdapter over it to the grid found
 * through the activity, and each resume scrolls back to the top.
 */
package com.evralin.memeda.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.evralin.memeda.R;
import com.evralin.memeda.view.DPDetailGridView;

import java.util.ArrayList;
import java.util.List;

public class ColorPurpleFragment extends BaseFragment {

	private DPDetailGridView gridView;
	private ScrollView scrollView;
	private com.evralin.memeda.adapter.ColorAdapter adapter;
	private List<com.evralin.memeda.model.ColorFilterItem> items;

	/**
	 * When the system re-creates the page, it sets the saved arguments after this constructor
	 * runs, which replaces the empty list.
	 */
	public ColorPurpleFragment() {
		this(new ArrayList<com.evralin.memeda.model.ColorFilterItem>());
	}

	public ColorPurpleFragment(List<com.evralin.memeda.model.ColorFilterItem> items) {
		super();
		// Kept in the arguments, so that a page the system restores shows the same colours.
		Bundle args = new Bundle();
		args.putSerializable("items", new ArrayList<com.evralin.memeda.model.ColorFilterItem>(items));
		setArguments(args);
	}

	/**
	 * Must run after the fragment's view is attached, because the grid and scroll view are found
	 * through the activity.
	 */
	private void setupViews() {
		gridView = (DPDetailGridView) getActivity().findViewById(
				R.id.A_backgroundImage_9);
		scrollView = (ScrollView) getActivity().findViewById(
				R.id.scrollView_H);
		items = (List<com.evralin.memeda.model.ColorFilterItem>) getArguments().getSerializable("items");
		// The third argument is this page's own integer, 7; each colour page passes a different
		// value.
		adapter = new com.evralin.memeda.adapter.ColorAdapter(getActivity(), items,
				7);
		gridView.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setupViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.colors_purple, container, false);
	}

	@Override
	public void onResume() {
		super.onResume();
		scrollView.scrollTo(0, 0);
		scrollView.smoothScrollTo(0, 0);
	}
}
