/*
 * Handles touches on the template canvas while a piece is selected. Every event goes first to the
 * rotate and scale detectors. A one-finger move then shifts the piece by the distance since the
 * previous event, and a release near the down point deselects the piece. The previous position is
 * kept in the activity's lastTouchX and lastTouchY, and the previous event's pointer count is kept
 * here.
 */
package com.evralin.memeda;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.view.TemplateItemState;

/**
 * Canvas touches of the template screen while a piece is selected: two fingers go to the rotate
 * and scale detectors, one finger drags the piece, and a short tap deselects it.
 */
class CanvasTouchListener implements View.OnTouchListener {
    final GoJigsawActivity activity;
    private float downX;
    private float downY;
    private int pointerCount;

    CanvasTouchListener(GoJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        TemplateItemState piece = activity.selectedPiece;
        // Returning false when nothing is selected leaves the event unconsumed, so the view does
        // not handle it here.
        if (piece == null)
            return false;
        activity.rotateDetector.onTouchEvent(event);
        activity.scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        // pointerCount holds the previous event's count. After a second finger lifts, the first
        // one-finger move is therefore skipped while lastTouchX/Y move to the remaining finger, so
        // the piece does not jump.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1
                && pointerCount == 1) {
            piece.translateX += event.getX() - activity.lastTouchX;
            piece.translateY += event.getY() - activity.lastTouchY;
            // translateX/Y hold the piece's centre, so half the size is subtracted to get the
            // view's corner. For example, a centre X of 200 with width 100 gives setX(150). Y also
            // adds topOffset.
            piece.imageView.setX(piece.translateX - piece.width / 2);
            piece.imageView.setY(activity.topOffset + piece.translateY - piece.height / 2);
        }
        activity.lastTouchX = event.getX();
        activity.lastTouchY = event.getY();
        pointerCount = event.getPointerCount();
        // A release within 8 pixels of the down point counts as a tap. For example, down at
        // (100,100) and up at (105,104) gives a distance of about 6.4, so the piece is deselected.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 8) {
            activity.deselectPiece();
            return true;
        }
        activity.overlay.setInfo(piece);
        return true;
    }
}
