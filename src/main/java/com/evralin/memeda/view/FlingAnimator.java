/*
 * Runs a fling on a TouchImageView frame by frame. The constructor starts a CompatScroller from
 * the image's current translation, and run, reposted on each animation frame, applies the
 * scroller's movement since the previous frame to the view's matrix. Bounds are set so the image
 * can only travel along an axis where it is larger than the view. cancelFling stops the scroller
 * and resets the touch state.
 */
package com.evralin.memeda.view;

import android.graphics.Matrix;

class FlingAnimator implements Runnable {
	final TouchImageView view;
	/**
	 * Scroller position at the previous frame; run translates by the difference because
	 * postTranslate is relative.
	 */
	int lastX, lastY;
    CompatScroller flinger;
    
    FlingAnimator(TouchImageView v, int velocityX, int velocityY) {
    	view = v;
    	view.setState(TouchState.FLING);
    	
    	flinger = new CompatScroller(view, view.context);
        view.matrix.getValues(view.matrixValues);
        
        int startX = (int) view.matrixValues[Matrix.MTRANS_X];
        int startY = (int) view.matrixValues[Matrix.MTRANS_Y];
        
        int minX, maxX, minY, maxY;
        // Wider image: translation may range from viewWidth minus image width up to 0, e.g. a 1000
        // image in a 600 view gives -400 to 0; otherwise min and max equal the start, so there is
        // no horizontal travel.
        if (view.getImageWidth() > view.viewWidth) {
        	minX = view.viewWidth - (int) view.getImageWidth();
        	maxX = 0;
        } else {
        	minX = maxX = startX;
        }
        
        if (view.getImageHeight() > view.viewHeight) {
        	minY = view.viewHeight - (int) view.getImageHeight();
        	maxY = 0;
        } else {
        	minY = maxY = startY;
        }
        
        flinger.fling(startX, startY, velocityX, velocityY, minX,
                maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }
    
    public void cancelFling() {
    	if (flinger != null) {
    		view.setState(TouchState.NONE);
    		flinger.forceFinished(true);
    	}
    }

	@Override
	public void run() {
		// The listener is notified on every call, including the final one that finds the fling
		// finished.
		if (view.matrixChangedListener != null) {
			view.matrixChangedListener.onMatrixChanged();
		}
		
		// Clearing flinger makes later cancelFling calls do nothing and stops reposting.
		if (flinger.isFinished()) {
            flinger = null;
            return;
        }
		
		if (flinger.computeScrollOffset()) {
            int newX = flinger.getCurrentX();
            int newY = flinger.getCurrentY();
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            view.matrix.postTranslate(transX, transY);
            view.fixTranslation();
            view.setImageMatrix(view.matrix);
            view.postOnAnimationCompat(this);
        }
	}
}
