/*
 * Handles the goods screen's top bar. Back finishes with a slide-down transition, the title puts
 * the my-goods draft list into edit mode, and the right button opens the import dialog.
 */
package com.evralin.memeda;

import android.view.View;

class PuzzleGoodsClickListener implements View.OnClickListener {
    final PuzzleGoodsActivity activity;

    PuzzleGoodsClickListener(PuzzleGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.puzzle_back:
                activity.finish();
                activity.overridePendingTransition(R.anim.push_down_out, R.anim.push_up_out);
                break;
            case R.id.puzzle_title:
                // Edit mode is entered only once that list has an adapter; before then, pressing
                // the title does nothing.
                if (activity.myGoodsFragment.getDraftFragment().getLikeAdapter() != null) {

                    activity.myGoodsFragment.getDraftFragment().enterEditMode();
                }
                break;
            case R.id.puzzle_right:
                activity.showImportDialog();
                break;
        }

    }
}
