/*
 * A ScrollView that returns a zero delta when asked to bring a child rectangle on screen, so focus
 * changes and rectangle requests from children don't make it scroll itself.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class GuolvScrollView extends ScrollView {

	public GuolvScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public GuolvScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GuolvScrollView(Context context) {
		super(context);
	}

	@Override
	protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
		return 0;
	}

}
