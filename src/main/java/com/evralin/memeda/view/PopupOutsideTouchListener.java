/*
 * Dismisses the action sheet when a touch is lifted above the top of its abt_main_layout, and
 * consumes every touch on the content view.
 */
package com.evralin.memeda.view;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.R;

class PopupOutsideTouchListener implements View.OnTouchListener {

	final ActionPopupWindow popup;
	
	PopupOutsideTouchListener(ActionPopupWindow p) {
		popup = p;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int popupTop = popup.contentView.findViewById(R.id.abt_main_layout).getTop();
		
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < popupTop) {
				popup.dismiss();
			} 
		}
        // Returning true consumes all events, including those over the sheet itself.
        return true;
	}
}
