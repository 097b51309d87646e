package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Letter index down the side of a list: "A" to "Z" and "#", one above the other. Touching or
 * dragging over a letter passes it to the listener and shows it in the hint TextView, which hides
 * again when the finger lifts.
 */
public class SideBar extends View {
	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };
	private OnValueListener letterListener;
	private TextView hintView;
	private int chosen = -1;
	private Paint paint = new Paint();

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setTextView(TextView hintView) {
		this.hintView = hintView;
	}

	public void setOnTouchingLetterChangedListener(OnValueListener listener) {
		letterListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float rowHeight = (float) getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.RED : Color.DKGRAY);
			float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
			canvas.drawText(LETTERS[i], x, rowHeight * i + rowHeight, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			chosen = -1;
			if (hintView != null)
				hintView.setVisibility(View.INVISIBLE);
		} else if (index != chosen && index >= 0 && index < LETTERS.length) {
			chosen = index;
			if (letterListener != null)
				letterListener.onValue(LETTERS[index]);
			if (hintView != null) {
				hintView.setText(LETTERS[index]);
				hintView.setVisibility(View.VISIBLE);
			}
		}
		invalidate();
		return true;
	}
}
