/*
 * Shows a search field and 23 tag labels. On activity creation they are looked up through the
 * activity and given click listeners. The search field gets its own PuzzleSearchClickListener. All
 * 23 tags share a single PuzzleAllgoodsClickListener, which is built with this fragment. The four
 * package-private fields at the end are not read or written by any code in this class.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evralin.memeda.R;

public class PuzzleAllgoodsFragment extends BaseFragment {
	private EditText searchInput;
	
	/**
	 * There are exactly 23 tags, each bound to the id puzzle_allgoods_tag_textN with the same N.
	 */
	private TextView tagView1, tagView2,tagView3, tagView4,tagView5, tagView6,tagView7, tagView8,tagView9, 
				tagView10,tagView11, tagView12,tagView13, tagView14,tagView15, tagView16,tagView17, tagView18,tagView19, 
				tagView20,tagView21, tagView22,tagView23;
	private void initViews() {
		// Looked up through the activity, so this must run after the fragment's view is attached.
		// If an id is missing from the attached layout, findViewById returns null and the
		// setOnClickListener calls below throw NullPointerException.
		searchInput = (EditText)getActivity().findViewById(R.id.allgoods_search_edittext);
		tagView1 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text1);
		tagView2 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text2);
		tagView3 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text3);
		tagView4 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text4);
		tagView5 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text5);
		tagView6 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text6);
		tagView7 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text7);
		tagView8 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text8);
		tagView9 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text9);
		tagView10 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text10);
		tagView11 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text11);
		tagView12 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text12);
		tagView13 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text13);
		tagView14 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text14);
		tagView15 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text15);
		tagView16 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text16);
		tagView17 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text17);
		tagView18 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text18);
		tagView19 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text19);
		tagView20 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text20);
		tagView21 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text21);
		tagView22 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text22);
		tagView23 = (TextView)getActivity().findViewById(R.id.puzzle_allgoods_tag_text23);
		
		// The search field responds to clicks, so tapping it is handled by the listener rather
		// than by in-place typing logic here.
		searchInput.setOnClickListener(new PuzzleSearchClickListener(this));
		// One listener instance serves every tag, so it must tell tags apart by the view it is
		// handed. Adding a tag needs a field, a lookup and a setOnClickListener call here.
		PuzzleAllgoodsClickListener listener = new PuzzleAllgoodsClickListener(this);
		tagView1.setOnClickListener(listener);
		tagView2.setOnClickListener(listener);
		tagView3.setOnClickListener(listener);
		tagView4.setOnClickListener(listener);
		tagView5.setOnClickListener(listener);
		tagView6.setOnClickListener(listener);
		tagView7.setOnClickListener(listener);
		tagView8.setOnClickListener(listener);
		tagView9.setOnClickListener(listener);
		tagView10.setOnClickListener(listener);
		tagView11.setOnClickListener(listener);
		tagView12.setOnClickListener(listener);
		tagView13.setOnClickListener(listener);
		tagView14.setOnClickListener(listener);
		tagView15.setOnClickListener(listener);
		tagView16.setOnClickListener(listener);
		tagView17.setOnClickListener(listener);
		tagView18.setOnClickListener(listener);
		tagView19.setOnClickListener(listener);
		tagView20.setOnClickListener(listener);
		tagView21.setOnClickListener(listener);
		tagView22.setOnClickListener(listener);
		tagView23.setOnClickListener(listener);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_puzzle_allgoods, container, false);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs here rather than in onCreateView because the lookups in initViews go through the
		// activity and need the view already attached.
		initViews();
	}
	
	Intent launchIntent;
	String text;
	int count;
	String label;
}
