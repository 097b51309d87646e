/*
 * Copies each edit of the search box into activity.keyword and into two option labels, one for
 * goods and one for users.
 */
package com.evralin.memeda;

import android.text.Editable;
import android.text.TextWatcher;

class PuzzleSearchTextWatcher implements TextWatcher {
    final PuzzleSearchActivity activity;

    PuzzleSearchTextWatcher(PuzzleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Updating on every change keeps the keyword current for the editor action listener;
        // clearing the box leaves the labels with empty quotes.
        activity.keyword = s.toString();
        activity.tvSearch.setText("搜索“" + s + "”相关单品");
        activity.tvClear.setText("搜索“" + s + "”相关用户");
    }

}
