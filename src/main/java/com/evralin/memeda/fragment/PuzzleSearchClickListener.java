/*
 * Opens PuzzleSearchActivity from PuzzleAllgoodsFragment on a tap on any view this listener is set
 * on, since the view id is not checked. The Intent is kept in fragment.launchIntent.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.PuzzleSearchActivity;

class PuzzleSearchClickListener implements View.OnClickListener {
	final PuzzleAllgoodsFragment fragment;

	PuzzleSearchClickListener(PuzzleAllgoodsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.launchIntent = new Intent(fragment.getActivity(),
				PuzzleSearchActivity.class);
		fragment.startActivity(fragment.launchIntent);
	}
}
