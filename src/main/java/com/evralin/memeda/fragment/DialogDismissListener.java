package com.evralin.memeda.fragment;

import android.content.DialogInterface;

/**
 * Dismisses the dialog when clicked.
 */
class DialogDismissListener implements DialogInterface.OnClickListener {

    /**
     * Instantiates a new dialog dismiss listener.
     *
     * @param puzzleCaogaoItemClickListener the puzzle caogao item click listener
     */
    DialogDismissListener(PuzzleCaogaoItemClickListener puzzleCaogaoItemClickListener) {
        this.parent = puzzleCaogaoItemClickListener;
    }

    /**
     * The parent.
     */
    final PuzzleCaogaoItemClickListener parent;

    /*
     * (non-Javadoc)
     *
     * @see
     * android.content.DialogInterface.OnClickListener#onClick(android.content
     * .DialogInterface, int)
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel only closes the dialog; the list and edit mode stay unchanged.
        dialog.dismiss();
    }
}
