/*
 * Runs a search when the keyboard's search action is pressed. It hides the keyboard, then opens
 * the search detail screen with the keyword, the source screen and a fixed activity name, or shows
 * a toast if the keyword is empty.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evralin.memeda.util.ScreenUtils;

class PuzzleSearchEditorActionListener implements TextView.OnEditorActionListener {
    final PuzzleSearchActivity activity;

    PuzzleSearchEditorActionListener(PuzzleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Other editor actions return false without doing anything.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			InputMethodManager imm = (InputMethodManager) activity.etKeyword.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

			// The keyword comes from the text watcher, not from v. Returning true only when a
			// search starts means the empty-keyword case is reported as not handled.
			if(activity.keyword.length()>0){
				activity.searchIntent = new Intent(activity.context,PuzzleSearchDetailActivity.class);
				activity.searchIntent.putExtra("activityName", "PuzzleSearchEditTextActivity");
				activity.searchIntent.putExtra("comefrom", activity.fromActivity);
				activity.searchIntent.putExtra("name", activity.keyword);
				activity.startActivity(activity.searchIntent);
				return true;
			} else {
                ScreenUtils.showToast(activity.context, "你还没输入搜索内容");
            }
		}
		return false;
	}
}
