/*
 * Routes clicks on the puzzle search screen by view id. One id closes the activity. The two others
 * start a search screen with the typed keyword, either the puzzle search detail or the user
 * search. When nothing has been typed they show a toast instead.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.util.ScreenUtils;

class PuzzleSearchClickListener implements OnClickListener{
	final PuzzleSearchActivity activity;
	PuzzleSearchClickListener(PuzzleSearchActivity me) {
		activity = me;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case 2131362267: 
			activity.finish();
			break;
		case 2131362268:
			// keyword is read with length(), so it must be non-null here; an empty keyword gives
			// the toast and no navigation.
			if (activity.keyword.length() > 0) {
				activity.searchIntent = new Intent(activity.context, PuzzleSearchDetailActivity.class);
				activity.searchIntent.putExtra("activityName", "PuzzleSearchEditTextActivity");
				activity.searchIntent.putExtra("comefrom", activity.fromActivity);
				activity.searchIntent.putExtra("name", activity.keyword);
				activity.startActivity(activity.searchIntent);
			} else {
				ScreenUtils.showToast(activity.context, "你还没输入搜索内容");
			}
			break;
		case 2131362269:
			// The user search passes only the keyword under name, without the activityName and
			// comefrom extras the detail search adds.
			if (activity.keyword.length() > 0) {
				activity.searchIntent = new Intent(activity.context, QSSearchUserActivity.class);
				activity.searchIntent.putExtra("name", activity.keyword);
				activity.startActivity(activity.searchIntent);
			} else {
				ScreenUtils.showToast(activity.context, "你还没输入搜索内容");
			}
			break;
		}
	}
	
}
