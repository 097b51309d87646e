/*
 * Main touch listener for TouchImageView. Every event first goes to the scale and gesture
 * detectors; then, unless a zoom is in progress, it updates the drag state and pans the matrix by
 * the finger's movement. Afterwards it applies the matrix, passes the event to the user's touch
 * listener and notifies the matrix listener, and it always consumes the event.
 */
package com.evralin.memeda.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchHandler implements View.OnTouchListener {
	final TouchImageView view;
	private PointF lastPoint;
	
	TouchHandler(TouchImageView v) {
		view = v;
		lastPoint = new PointF();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Detectors run first so a pinch can set ZOOM, or a fling start a FlingAnimator, before
		// the drag logic reads the state.
		view.scaleDetector.onTouchEvent(event);
		view.gestureDetector.onTouchEvent(event);
		
		PointF curr = new PointF(event.getX(), event.getY());
		
		// During ZOOM or ANIMATE_ZOOM the drag switch is skipped, so panning does not compete with
		// scaling.
		if (view.state == TouchState.NONE
		|| view.state == TouchState.DRAG || view.state == TouchState.FLING) {
			switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            lastPoint.set(curr);
	            // A new touch halts any fling and begins a drag.
	            if (view.fling != null) {
	            	view.fling.cancelFling();
	            }
	            view.setState(TouchState.DRAG);
	            break;
	        case MotionEvent.ACTION_MOVE:
	            if (view.state == TouchState.DRAG) {
	            	// Delta is from the previous event, not the down point, because postTranslate
	            	// accumulates; lastPoint is updated after each move.
	            	float deltaX = curr.x - lastPoint.x;
	                float deltaY = curr.y - lastPoint.y;
	                float fixTransX = view.getDragTranslation(deltaX, view.viewWidth, view.getImageWidth());
	                float fixTransY = view.getDragTranslation(deltaY, view.viewHeight, view.getImageHeight());
	                view.matrix.postTranslate(fixTransX, fixTransY);
	                view.fixTranslation();
	                lastPoint.set(curr.x, curr.y);
	            }
	            break;
	        case MotionEvent.ACTION_UP:
	        case MotionEvent.ACTION_POINTER_UP:
	        	view.setState(TouchState.NONE);
	        	break;
			default:
				break;
	        }
		}
		view.setImageMatrix(view.matrix);

        // User-defined OnTouchListener
        if (view.userTouchListener != null) {
        	// The user listener's return value is ignored; this method returns true regardless.
        	view.userTouchListener.onTouch(v, event);
        }
        // Notify the matrix change listener, if one is set.
        if (view.matrixChangedListener != null) {
        	view.matrixChangedListener.onMatrixChanged();
        }
        
        // indicate event was handled
        return true;
	}
}
