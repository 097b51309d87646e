package com.evralin.memeda.fragment;

import android.content.DialogInterface;

import com.evralin.memeda.entity.grouplist.PuzzleSetEntity;

/**
 * Deletes the chosen set and removes it from the list once the user confirms.
 */
class DeleteSetConfirmListener implements DialogInterface.OnClickListener {

	/**
	 * Instantiates a new delete set confirm listener.
	 *
	 * @param puzzleCaogaoItemClickListener the puzzle caogao item click listener
	 * @param position the position
	 */
	DeleteSetConfirmListener(PuzzleCaogaoItemClickListener puzzleCaogaoItemClickListener, int position) {
		this.parent = puzzleCaogaoItemClickListener;
		// The position is the index at click time, so the list must not change while the dialog is
		// open.
		this.position = position;
	}

	/** The parent. */
	final PuzzleCaogaoItemClickListener parent;

	/** The position. */
	private final int position;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content
	 * .DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The set id must be read before the entry is removed; after removal, the position points
		// at the next entry or past the end. The entry is removed locally at once, without waiting
		// for the delete task.
		new PuzzleSetDeleteTask(parent.fragment, parent.fragment.getActivity(),
				parent.fragment.puzzleAdapter.getItems().get(position).getSetId()).start();
		parent.fragment.puzzleAdapter.getItems().remove(position);
		parent.fragment.puzzleAdapter.notifyDataSetChanged();
	}
}
