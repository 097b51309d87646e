package com.evralin.memeda.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
class PopupDismissListener implements android.view.View.OnClickListener {

	/**
	 * Instantiates a new popup dismiss listener.
	 *
	 * @param puzzleCaogaoFragment the puzzle caogao fragment
	 * @param dialog the dialog
	 */
	PopupDismissListener(PuzzleCaogaoFragment puzzleCaogaoFragment, Dialog dialog) {
		this.fragment = puzzleCaogaoFragment;
		this.dialog = dialog;
	}

	/** The fragment. */
	final PuzzleCaogaoFragment fragment;

	/** The dialog. */
	private final Dialog dialog;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Only the dialog given at construction is closed.
		dialog.dismiss();
	}
}
