package com.evralin.memeda;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable, not underlined part of a text that hands the tap to a listener.
 */
class LinkClickSpan extends ClickableSpan {

	final ShituMainActivity activity;
	private final View.OnClickListener listener;

	LinkClickSpan(ShituMainActivity activity, View.OnClickListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	public void onClick(View widget) {
		listener.onClick(widget);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(false);
	}
}
