/*
 * Turns pinch gestures into zoom on a TouchImageView. Beginning a pinch sets ZOOM state, each
 * scale step rescales the matrix around the pinch focus and notifies the matrix listener. Ending
 * resets the state to NONE and, if the zoom finished outside minScale to maxScale, posts a
 * ZoomAnimator back to the nearest limit around the view centre.
 */
package com.evralin.memeda.view;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	final TouchImageView view;
	
	ScaleListener(TouchImageView v) {
		view = v;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		view.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (view.matrixChangedListener != null) {
        	view.matrixChangedListener.onMatrixChanged();
        }
        return true;
	}
	
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.setState(TouchState.ZOOM);
        return true;
    }

	@Override
    public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		view.setState(TouchState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = view.currentZoom;
		// E.g. with maxScale 3, a pinch ending at 3.4 animates to 3; a zoom inside the range posts
		// no animation.
		if (view.currentZoom > view.maxScale) {
            targetZoom = view.maxScale;
            animateToZoomBoundary = true;

        } else if (view.currentZoom < view.minScale) {
            targetZoom = view.minScale;
            animateToZoomBoundary = true;
        }
		
		if (animateToZoomBoundary) {
			ZoomAnimator animator = new ZoomAnimator(view, targetZoom, view.viewWidth / 2, view.viewHeight / 2, true);
			view.postOnAnimationCompat(animator);
		}
	}
}
