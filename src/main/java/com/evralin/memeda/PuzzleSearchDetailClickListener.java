/*
 * Handles the detail screen's clicks by view id. One id closes the screen. The other opens
 * GuolvMianActivity, passing the loaded entity, request URL, filter params and title.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class PuzzleSearchDetailClickListener implements OnClickListener {
	final PuzzleSearchDetailActivity activity;
	PuzzleSearchDetailClickListener(PuzzleSearchDetailActivity me) {
		activity = me;
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case 2131362380:
			activity.finish();
			break;
		case 2131362381:
			activity.searchIntent = new Intent(activity.context, GuolvMianActivity.class);
			// Nothing opens until the loader has stored searchEntity, so a tap before the first
			// load completes does nothing.
			if (activity.searchEntity != null) {
				activity.searchIntent.putExtra("entity", activity.searchEntity);
				activity.searchIntent.putExtra("baseUrl", activity.requestUrl);
				activity.searchIntent.putExtra("filterParams", activity.filterParams);
				activity.searchIntent.putExtra("pCName", activity.titleText);
				// Only "element" is forwarded; for any other type no type extra is added.
				if (activity.type.equals("element")) {
					activity.searchIntent.putExtra("type", "element");
				}
				// Request code 1 identifies this launch when the result is delivered back to the
				// activity's onActivityResult.
				activity.startActivityForResult(activity.searchIntent, 1);
			}
			break;
		}
	}
	
}
