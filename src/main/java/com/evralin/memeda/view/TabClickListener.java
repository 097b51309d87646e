/*
 * Handles clicks on an ExpandTabView's toggle buttons: unchecks the previously expanded button,
 * records the clicked one and its tag as the current index, toggles the tab view, and reports the
 * index only when the button ends up checked.
 */
package com.evralin.memeda.view;

import android.view.View;
import android.widget.ToggleButton;

class TabClickListener implements View.OnClickListener {
	
	final ExpandTabView tabView;
	
	TabClickListener(ExpandTabView tabView) {
		super();
		this.tabView = tabView;
	}

	@Override
	public void onClick(View v) {
		ToggleButton tButton = (ToggleButton) v;
		if (tabView.expandButton != null && tabView.expandButton != tButton) {
			tabView.expandButton.setChecked(false);
		}
		tabView.expandButton = tButton;
        // Each button's tag must be an Integer, or this cast throws.
        tabView.currentIndex = (Integer) tabView.expandButton.getTag();
        tabView.toggle();
        if (tabView.buttonClickListener != null && tButton.isChecked()) {
            tabView.buttonClickListener.onSelect(tabView.currentIndex);
        }

	}
}
