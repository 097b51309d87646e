package com.evralin.memeda;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class QSSearchTextWatcher implements TextWatcher {
	final QSSearchActivity activity;
	QSSearchTextWatcher(QSSearchActivity me) {
		activity = me;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The keyword is updated first because the labels and the layout choice below depend on
		// it.
		activity.keyword = s.toString();
		activity.productSearchText.setText("搜索“" + activity.keyword + "”相关单品");
		activity.userSearchText.setText("搜索“" + activity.keyword + "”相关用户");
		// Empty text shows the history and category layout and schedules nothing.
		if (activity.keyword.length() == 0) {
			activity.historyCategoryLayout.setVisibility(View.VISIBLE);
			activity.suggestLayout.setVisibility(View.GONE);
		} else {
			activity.historyCategoryLayout.setVisibility(View.GONE);
			activity.suggestLayout.setVisibility(View.VISIBLE);
			// Restart the delay so suggestions load only after typing pauses
			if (activity.debounceTimer != null) {
				activity.debounceTimer.cancel();
				activity.debounceTimer = null;
			}
			activity.debounceTimer = new Timer();
			// The timer first fires after 400 ms. The task cancels itself on that run, so the
			// period never repeats.
			activity.debounceTimer.schedule(new QSSearchSuggestTimerTask(this), 400, 400);
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	@Override
	public void afterTextChanged(Editable s) {
	}
}
