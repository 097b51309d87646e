/*
 * A TextView that centres its left drawable and text together as one group by shifting the canvas
 * before the normal draw. Without a left drawable it draws as usual.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterTextView extends TextView {

	public DrawableCenterTextView(Context context) {
		super(context);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawableCenterTextView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
	    Drawable[] drawables = getCompoundDrawables();
	    if (drawables != null) {
	        Drawable drawable = drawables[0];
	        if (drawable != null) {
	            float textWidth = getPaint().measureText(getText().toString());
	            int drawablePadding = getCompoundDrawablePadding();
	            int drawableWidth = 0;
	            drawableWidth = drawable.getIntrinsicWidth();
	            // With width 300, text 100, icon 40 and padding 10, the group spans 150 px and the
	            // canvas moves (300-150)/2 = 75 px right. The whole text is measured as one line.
	            float bodyWidth = textWidth + drawableWidth + drawablePadding;
	            int width = getWidth();
	            canvas.translate((width-bodyWidth)/2f, 0);
	        }
	    }
	    super.onDraw(canvas);
	}
}
