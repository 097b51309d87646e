/*
 * On click, hides the help overlay and commits isShowHelp as true to the activity's preferences.
 */
package com.evralin.memeda;

import android.view.View;

class PuzzleHelpDismissListener implements View.OnClickListener {
    final PuzzleActivity activity;

    PuzzleHelpDismissListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.helpFrame.setVisibility(View.GONE);
        activity.prefs.edit().putBoolean("isShowHelp", true).commit();
    }
}
