/*
 * On click, queries the external storage state and then dismisses the dialog given at
 * construction.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;

class PuzzleGoodsDismissListener implements View.OnClickListener {
    final PuzzleGoodsActivity activity;
    private final Dialog dialog;

    PuzzleGoodsDismissListener(PuzzleGoodsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
	    Environment.getExternalStorageState(); 
	    dialog.dismiss();
	}
}
