package com.evralin.memeda.fragment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.entity.grouplist.PuzzleSetEntity;

/**
 * Handles item clicks in {@link PuzzleCaogaoFragment}: asks to delete in edit mode,
 * otherwise shows a dialog for non-editable sets or opens the set.
 */
class PuzzleCaogaoItemClickListener implements AdapterView.OnItemClickListener {

	/**
	 * Instantiates a new puzzle caogao item click listener.
	 *
	 * @param puzzleCaogaoFragment the puzzle caogao fragment
	 */
	PuzzleCaogaoItemClickListener(PuzzleCaogaoFragment puzzleCaogaoFragment) {
		this.fragment = puzzleCaogaoFragment;
	}

	/** The fragment. */
	final PuzzleCaogaoFragment fragment;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// In edit mode a click only asks to delete. The set is removed only when the user
		// confirms.
		if (fragment.editMode) {
			new AlertDialog.Builder(fragment.getActivity()).setMessage("确定删除该搭配？")
					.setPositiveButton("确定", new DeleteSetConfirmListener(this, position))
					.setNegativeButton("取消", new DialogDismissListener(this)).show();
		} else if (fragment.puzzleAdapter.getItems().get(position).getEditable() == 0) {
			// A set whose editable flag is 0 shows the dialog instead of opening. The position
			// indexes the adapter entries directly, so the grid must show them with no header
			// rows.
			fragment.showDialog();
		} else {
			// Otherwise the set is loaded by its id for editing.
			new PuzzleSetEditTask(fragment, fragment.getActivity(),
					fragment.puzzleAdapter.getItems().get(position).getSetId()).start();
		}
	}
}
