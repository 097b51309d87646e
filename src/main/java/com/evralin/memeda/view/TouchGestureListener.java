/*
 * Maps double taps, flings, long presses and confirmed single taps on a TouchImageView to its
 * zoom, fling and click behaviour, giving a user doubleTapListener first say where one is set.
 */
package com.evralin.memeda.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
	final TouchImageView view;
	
	TouchGestureListener(TouchImageView v) {
		view = v;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (view.doubleTapListener != null) {
			consumed = view.doubleTapListener.onDoubleTap(e);
		}
		// Only when idle: zooms around the tapped point, going to maxScale when currentZoom equals
		// minScale exactly and to minScale from any other zoom.
		if (view.state == TouchState.NONE) {
			final float targetZoom = (view.currentZoom == view.minScale) ? view.maxScale : view.minScale;
            ZoomAnimator animator = new ZoomAnimator(view, targetZoom, e.getX(), e.getY(), false);
            view.postOnAnimationCompat(animator);
            consumed = true;
        }
        return consumed;
	}
	
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (view.doubleTapListener != null) {
			return view.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}
	
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Any running fling is stopped before a new one replaces it in view.fling, so one
        // FlingAnimator drives the matrix at a time.
        if (view.fling != null) {
            view.fling.cancelFling();
        }
        view.fling = new FlingAnimator(view, (int) velocityX, (int) velocityY);
        view.postOnAnimationCompat(view.fling);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
    
	@Override
	public void onLongPress(MotionEvent e) {
		view.performLongClick();
	}
    
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		if (view.doubleTapListener != null) {
			return view.doubleTapListener.onSingleTapConfirmed(e);
		}
		// Without a double-tap listener, a confirmed single tap becomes a normal click.
		return view.performClick();
    }
}
