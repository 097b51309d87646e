/*
 * Animates a TouchImageView from its current zoom to a target zoom over 500 ms with
 * accelerate-decelerate easing, while sliding the chosen focus point toward the view centre. The
 * constructor fixes the focus in bitmap coordinates and sets ANIMATE_ZOOM. Each run rescales by
 * the ratio needed to reach the eased scale, translates, applies the matrix, notifies the matrix
 * listener and reposts itself until the time is up, then sets NONE.
 */
package com.evralin.memeda.view;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

class ZoomAnimator implements Runnable {
	final TouchImageView view;
	private long startTime;
    private float startScale;
    private float targetScale;
    private float focusX;
    private float focusY;
    private PointF startPoint;
    private PointF endPoint;
    private boolean fitToBounds;
    private AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    
	ZoomAnimator(TouchImageView v, float endZoom, float x, float y, boolean stretchImageToSuper) {
		view = v;
		
		view.setState(TouchState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startScale = view.currentZoom;
        targetScale = endZoom;
        fitToBounds = stretchImageToSuper;
        // The focus is stored in bitmap coordinates so it stays attached to the same image point
        // while the matrix changes.
        PointF bitmap = view.touchPointToBitmap(x, y, false);
        focusX = bitmap.x;
        focusY = bitmap.y;
        startPoint = view.bitmapPointToTouch(focusX, focusY);
        endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
	}
	
	private float elapsedFraction() {
		long elapsedTime = System.currentTimeMillis() - startTime;
        // Clamped at 1 so a late frame never overshoots; e.g. 250 ms elapsed gives 0.5, which the
        // easing also maps to 0.5.
        float t = Math.min(1f, (float) elapsedTime / 500f);
        return interpolator.getInterpolation(t);
	}
	
	private void translateStep(float t) {
		float currentX = startPoint.x + (endPoint.x - startPoint.x) * t;
        float currentY = startPoint.y + (endPoint.y - startPoint.y) * t;
        PointF curr = view.bitmapPointToTouch(focusX, focusY);
        // Translation is measured from where the focus point now lands, so each frame removes the
        // whole remaining offset instead of accumulating error.
        view.matrix.postTranslate(currentX - curr.x, currentY - curr.y);
	}

	private double scaleAt(float t) {
        float newScale = startScale + (targetScale - startScale) * t;
        // Returns a ratio, not a scale, because scaleImage multiplies the current zoom: start 1,
        // target 3 and t 0.5 give 2, and with currentZoom 1.5 the factor is about 1.333.
        return ((double) newScale) / view.currentZoom;
	}
	
	@Override
	public void run() {
		float t = elapsedFraction();
        double scaleFactor = scaleAt(t);
        view.scaleImage(scaleFactor, focusX, focusY, fitToBounds);
        translateStep(t);
        view.fixScaleTranslation();
        view.setImageMatrix(view.matrix);
        if (view.matrixChangedListener != null) {
        	view.matrixChangedListener.onMatrixChanged();
        }
        
        // Keeps the animation going until the image has zoomed to its final scale
        // factor. Upon finishing, sets state to NONE again.
        if (t < 1f) {
        	view.postOnAnimationCompat(this);
        } else {
        	view.setState(TouchState.NONE);
        }
	}
}
