package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that shows its image fitted and centred, and lets it be pinched, double-tapped
 * (TouchGestureListener), dragged (TouchHandler) and flung (FlingAnimator). currentZoom is the
 * zoom relative to the fitted size, kept within minScale..maxScale (a pinch may overshoot to
 * 0.75·minScale..1.25·maxScale and ScaleListener animates it back).
 */
public class TouchImageView extends ImageView {
	Context context;
	Matrix matrix;
	float[] matrixValues;
	TouchState state;
	float currentZoom;
	float minScale;
	float maxScale;
	private float superMinScale;
	private float superMaxScale;
	int viewWidth, viewHeight;
	/** Size of the image on screen at zoom 1. */
	private float matchViewWidth, matchViewHeight;

	ScaleGestureDetector scaleDetector;
	GestureDetector gestureDetector;
	FlingAnimator fling;
	GestureDetector.OnDoubleTapListener doubleTapListener;
	OnTouchListener userTouchListener;
	OnMatrixChangedListener matrixChangedListener;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		super.setClickable(true);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
		gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
		matrix = new Matrix();
		matrixValues = new float[9];
		currentZoom = 1;
		minScale = 1;
		maxScale = 3;
		superMinScale = 0.75f * minScale;
		superMaxScale = 1.25f * maxScale;
		setImageMatrix(matrix);
		setScaleType(ScaleType.MATRIX);
		setState(TouchState.NONE);
		super.setOnTouchListener(new TouchHandler(this));
	}

	/** The listener gets each touch after TouchHandler has handled it. */
	@Override
	public void setOnTouchListener(OnTouchListener l) {
		userTouchListener = l;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		currentZoom = 1;
		fitImageToView();
	}

	void setState(TouchState state) {
		this.state = state;
	}

	float getImageWidth() {
		return matchViewWidth * currentZoom;
	}

	float getImageHeight() {
		return matchViewHeight * currentZoom;
	}

	void postOnAnimationCompat(Runnable runnable) {
		postOnAnimation(runnable);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			setMeasuredDimension(0, 0);
			return;
		}
		viewWidth = viewSize(widthMeasureSpec, drawable.getIntrinsicWidth());
		viewHeight = viewSize(heightMeasureSpec, drawable.getIntrinsicHeight());
		setMeasuredDimension(viewWidth, viewHeight);
		// A zoomed image keeps its matrix; an unzoomed one is fitted again to the new size.
		if (currentZoom == 1)
			fitImageToView();
	}

	private static int viewSize(int spec, int drawableSize) {
		switch (MeasureSpec.getMode(spec)) {
		case MeasureSpec.EXACTLY:
			return MeasureSpec.getSize(spec);
		case MeasureSpec.AT_MOST:
			return Math.min(drawableSize, MeasureSpec.getSize(spec));
		default:
			return drawableSize;
		}
	}

	/** Scales the image to fit the view and centres it, at zoom 1. */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
				|| viewWidth == 0 || viewHeight == 0)
			return;
		int drawableWidth = drawable.getIntrinsicWidth();
		int drawableHeight = drawable.getIntrinsicHeight();
		float scale = Math.min((float) viewWidth / drawableWidth, (float) viewHeight / drawableHeight);
		matchViewWidth = scale * drawableWidth;
		matchViewHeight = scale * drawableHeight;
		matrix.setScale(scale, scale);
		matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
		currentZoom = 1;
		setImageMatrix(matrix);
	}

	/**
	 * Multiplies the zoom by deltaScale around the focus point, clamped to minScale..maxScale, or to
	 * the wider super bounds when stretchImageToSuper.
	 */
	void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
		float lowerScale = stretchImageToSuper ? superMinScale : minScale;
		float upperScale = stretchImageToSuper ? superMaxScale : maxScale;
		float origScale = currentZoom;
		currentZoom *= deltaScale;
		if (currentZoom > upperScale) {
			currentZoom = upperScale;
			deltaScale = upperScale / origScale;
		} else if (currentZoom < lowerScale) {
			currentZoom = lowerScale;
			deltaScale = lowerScale / origScale;
		}
		matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
		fixScaleTranslation();
	}

	/** Moves the image back so it does not leave a gap at an edge it is larger than the view on. */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float fixX = fixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
		float fixY = fixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
		if (fixX != 0 || fixY != 0)
			matrix.postTranslate(fixX, fixY);
	}

	/** fixTranslation, then centres each axis on which the image is smaller than the view. */
	void fixScaleTranslation() {
		fixTranslation();
		matrix.getValues(matrixValues);
		if (getImageWidth() < viewWidth)
			matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
		if (getImageHeight() < viewHeight)
			matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
		matrix.setValues(matrixValues);
	}

	private static float fixTrans(float trans, float viewSize, float contentSize) {
		float minTrans, maxTrans;
		if (contentSize <= viewSize) {
			minTrans = 0;
			maxTrans = viewSize - contentSize;
		} else {
			minTrans = viewSize - contentSize;
			maxTrans = 0;
		}
		if (trans < minTrans)
			return -trans + minTrans;
		if (trans > maxTrans)
			return -trans + maxTrans;
		return 0;
	}

	/** A drag moves an axis only when the image is larger than the view on it. */
	float getDragTranslation(float delta, float viewSize, float contentSize) {
		return contentSize <= viewSize ? 0 : delta;
	}

	/** View coordinates to coordinates on the drawable, optionally clipped to its bounds. */
	PointF touchPointToBitmap(float x, float y, boolean clipToBitmap) {
		matrix.getValues(matrixValues);
		float origW = getDrawable().getIntrinsicWidth();
		float origH = getDrawable().getIntrinsicHeight();
		float finalX = (x - matrixValues[Matrix.MTRANS_X]) * origW / getImageWidth();
		float finalY = (y - matrixValues[Matrix.MTRANS_Y]) * origH / getImageHeight();
		if (clipToBitmap) {
			finalX = Math.min(Math.max(finalX, 0), origW);
			finalY = Math.min(Math.max(finalY, 0), origH);
		}
		return new PointF(finalX, finalY);
	}

	/** Coordinates on the drawable to view coordinates. */
	PointF bitmapPointToTouch(float bx, float by) {
		matrix.getValues(matrixValues);
		float px = bx / getDrawable().getIntrinsicWidth();
		float py = by / getDrawable().getIntrinsicHeight();
		return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * px,
				matrixValues[Matrix.MTRANS_Y] + getImageHeight() * py);
	}
}
