package com.evralin.memeda;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link inside a text; the click goes to the given listener. The colour
 * comes from the ForegroundColorSpan set on the same range, so no underline or link colour here.
 */
class ClickableLinkSpan extends ClickableSpan {

	final Activity activity;
	private final View.OnClickListener listener;

	ClickableLinkSpan(Activity activity, View.OnClickListener listener) {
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
