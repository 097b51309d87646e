package com.evralin.memeda;

import com.evralin.memeda.view.OnValueListener;

/**
 * Letter bar of the brand picker: scrolls the list to the first brand under the touched letter.
 */
class LetterChangeListener implements OnValueListener {

	final GuolvBrandActivity activity;

	LetterChangeListener(GuolvBrandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onValue(String value) {
		if (activity.brandAdapter == null) {
			return;
		}
		int position = activity.brandAdapter.getPositionForSection(value.charAt(0));
		if (position != -1) {
			activity.brandList.setSelection(position);
		}
	}
}
