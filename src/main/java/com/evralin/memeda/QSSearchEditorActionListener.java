/*
 * Reacts to the keyboard's search action in QSSearchActivity. With fromMore set, it parses the
 * input text together with selectedItems into a list of entities and returns that list with result
 * code 2. Otherwise it saves a non-empty keyword to history and opens QSSearchDetailActivity with
 * sign 3.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;

import java.io.Serializable;
import java.util.List;

class QSSearchEditorActionListener implements OnEditorActionListener {
	final QSSearchActivity activity;
	QSSearchEditorActionListener(QSSearchActivity me) {
		activity = me;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			if (activity.fromMore) {
				activity.intent = new Intent();
				// This path reads searchInput directly and returns a result even when the text is
				// empty.
				List<QSSearchRecyclerViewEntity> entities = activity.searchHistory.parseKeywords(activity.searchInput.getText().toString(), activity.selectedItems);
				// The list is cast to Serializable for putExtra, so the List that parseKeywords
				// returns must be serializable at runtime.
				activity.intent.putExtra("list", (Serializable)entities);
				activity.setResult(2, activity.intent);
				activity.finish();
				return true;
			} else {
				if (activity.keyword.length() > 0) {
					activity.searchHistory.saveHistory(activity.keyword);
					activity.intent = new Intent(activity.context, QSSearchDetailActivity.class);
					activity.intent.putExtra("sign", 3);
					activity.intent.putExtra("name", activity.keyword);
					activity.startActivity(activity.intent);
					activity.finish();
					return true;
				} 
			}
			
		}
		// Returning false for other actions, or for an empty keyword, leaves the event to the
		// default editor handling.
		return false;
	}
}
