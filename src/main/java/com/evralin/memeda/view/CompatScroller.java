/*
 * Wraps either a Scroller or an OverScroller behind one set of fling and position methods,
 * choosing by SDK level at construction. Each method checks usesLegacyScroller and forwards to
 * whichever instance was created. FlingAnimator drives it by calling fling once and then
 * computeScrollOffset and getCurrentX/Y each frame until isFinished.
 */
package com.evralin.memeda.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(9)
class CompatScroller {
	final TouchImageView view;
	
	/**
	 * Fixed in the constructor; it decides which of scroller or overScroller every call uses, and
	 * only that one is non-null.
	 */
	boolean usesLegacyScroller;
	Scroller scroller;
	OverScroller overScroller;

    public CompatScroller(TouchImageView v, Context context) {
    	view = v;
    	
        // OverScroller exists from API 9, so older devices fall back to Scroller.
        if (Build.VERSION.SDK_INT < 9) {
            usesLegacyScroller = true;
            scroller = new Scroller(context);
        }
        else {
            usesLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, 
			int maxX, int minY, int maxY) {
        if (usesLegacyScroller) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
        else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (usesLegacyScroller) {
            scroller.forceFinished(finished);
        }
        else {
            overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
    	if (usesLegacyScroller) {
    		return scroller.isFinished();
    	} else {
    		return overScroller.isFinished();
    	}
    }
    
    /**
     * Advances the animation to the current time and returns false once it has finished, after
     * which getCurrentX/Y report the final position.
     */
    public boolean computeScrollOffset() {
        if (usesLegacyScroller) {
            return scroller.computeScrollOffset();
        }
        else {
            return overScroller.computeScrollOffset();  
        }
    }

    public int getCurrentX() {
        if (usesLegacyScroller) {
            return scroller.getCurrX();
        }
        else {
            return overScroller.getCurrX();
        }
    }

    public int getCurrentY() {
        if (usesLegacyScroller) {
            return scroller.getCurrY();
        }
        else {
            return overScroller.getCurrY();
        }
    }
}
