/*
 * Supplies MaskImageView with a shape bitmap the size of the view, holding an opaque black
 * anti-aliased oval on a transparent background, so a non-square view gets an ellipse.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircleImageView extends MaskImageView {
	public CircleImageView(Context context) {
		super(context);
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public Bitmap getBitmap() {
		return createCircleBitmap(getWidth(), getHeight());
	}

	/**
	 * Bitmap.createBitmap throws for a zero width or height, so this needs laid-out sizes, and
	 * getBitmap called before layout fails.
	 */
	public static Bitmap createCircleBitmap(int width, int height) {
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final int color = 0xff000000;
		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		canvas.drawOval(new RectF(0, 0, width, height), paint);

		return output;
	}

}
