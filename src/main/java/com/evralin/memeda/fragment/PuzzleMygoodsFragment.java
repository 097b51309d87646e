/*
 * Hosts child fragments in puzzle_my_goods_container through the child fragment manager. initViews
 * adds a PuzzleMyGoodsLikeFragment, labelled through its "name" argument, and makes it current.
 * Both tabs share one PuzzleTabSwitchListener. switchFragment hides the current child and then
 * either adds the target or shows it. Children are therefore kept alive and keep their state
 * instead of being replaced.
 */
package com.evralin.memeda.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evralin.memeda.PuzzleGoodsActivity;
import com.evralin.memeda.R;

public class PuzzleMygoodsFragment extends BaseFragment {

	TextView likeTab;

	TextView draftTab;
	PuzzleGoodsActivity goodsActivity;

	PuzzleMyGoodsLikeFragment likeFragment;
	PuzzleMyGoodsLikeFragment draftFragment;
	private Fragment currentFragment;

	private FragmentManager fragmentManager;

	private FragmentTransaction transaction;

	/**
	 * Calling this with the fragment already shown does nothing. currentFragment must be non-null,
	 * which initViews ensures.
	 */
	final void switchFragment(Fragment targetFragment) {
		if (currentFragment != targetFragment) {
			transaction = fragmentManager.beginTransaction();
			// The first switch to a fragment adds it. Later switches only show it, so its views
			// and loaded data remain.
			if (!targetFragment.isAdded()) {
				transaction.hide(currentFragment)
						.add(R.id.puzzle_my_goods_container,targetFragment).commit();
			} else
				transaction.hide(currentFragment).show(targetFragment).commit();
			// Updated right after commit, although commit only schedules the transaction to run
			// later.
			currentFragment = targetFragment;
		}
	}

	private void initViews() {
		goodsActivity = (PuzzleGoodsActivity) getActivity();

		likeTab = (TextView) getActivity().findViewById(
				R.id.puzzle_my_goods_tab_like);
		draftTab = (TextView) getActivity().findViewById(
				R.id.puzzle_my_goods_tab_draft);

		PuzzleTabSwitchListener listener = new PuzzleTabSwitchListener(this);

		likeTab.setOnClickListener(listener);
		draftTab.setOnClickListener(listener);

		// The child manager ties the hosted fragments to this fragment's lifecycle instead of the
		// activity's.
		fragmentManager = getChildFragmentManager();
		transaction = fragmentManager.beginTransaction();
		likeFragment = new PuzzleMyGoodsLikeFragment();
		Bundle bundle = new Bundle();
		bundle.putString("name", "喜爱单品");
		// PuzzleMyGoodsLikeFragment reads "name" in onAttach, so the arguments must be set before
		// the transaction commits.
		likeFragment.setArguments(bundle);
		// Set here so that the first switchFragment call has a fragment to hide.
		currentFragment = likeFragment;
		transaction.add(R.id.puzzle_my_goods_container, likeFragment);
		transaction.commit();
	}
	
	public PuzzleMyGoodsLikeFragment getLikeFragment() {
		return likeFragment;
	}
	
	public PuzzleMyGoodsLikeFragment getDraftFragment() {
		return draftFragment;
	}

	public Fragment getCurrentFragment() {
		return currentFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_puzzle_my_goods,
				container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

}
