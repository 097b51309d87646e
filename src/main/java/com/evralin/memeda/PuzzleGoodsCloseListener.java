/*
 * Dismisses the dialog given at construction when its view is clicked.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.view.View;

class PuzzleGoodsCloseListener implements View.OnClickListener {
    final PuzzleGoodsActivity activity;
    private final Dialog dialog;

    PuzzleGoodsCloseListener(PuzzleGoodsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	
}
