package com.evralin.memeda;

import android.view.MotionEvent;
import android.view.View;

/**
 * Canvas touch handler while a piece is selected. It drags the piece by one finger, or by the
 * midpoint of the first two fingers.
 */
class PuzzleTouchListener implements View.OnTouchListener {
    final PuzzleActivity activity;

    PuzzleTouchListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    /**
     * The event is always consumed, except when a move is ignored.
     */
    public boolean handleTouch(MotionEvent event) {
        boolean result = false;
        // on pointer down remember the start point (midpoint of two fingers if present)
        if (MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked() || event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activity.dragStartX = activity.dragLastX = event.getX();
            activity.dragStartY = activity.dragLastY = event.getY();
            if (event.getPointerCount() >= 2) {
                activity.dragStartX = activity.dragLastX = (event.getX(0) + event.getX(1)) / 2;
                activity.dragStartY = activity.dragLastY = (event.getY(0) + event.getY(1)) / 2;
            }
        }
        if (MotionEvent.ACTION_MOVE == event.getActionMasked()) {
            // Moves are ignored when there is no selection or the piece is locked.
            if (activity.selectedPiece == null || activity.selectedPiece.locked)
                return result;
            // When the finger count changed since the last event, the reference point is reset.
            // This keeps the jump between a single point and the midpoint from being applied as
            // movement.
            if (activity.lastPointerCount != event.getPointerCount()) {
                activity.dragLastX = event.getX();
                activity.dragLastY = event.getY();
                if (event.getPointerCount() >= 2) {
                    activity.dragLastX = (event.getX(0) + event.getX(1)) / 2;
                    activity.dragLastY = (event.getY(0) + event.getY(1)) / 2;
                }
            }
            if (event.getPointerCount() >= 2) {
                // For example, a midpoint going from (100,200) to (110,195) moves the piece by
                // (+10,-5).
                activity.selectedPiece.translateX += ((event.getX(0) + event.getX(1)) / 2) - activity.dragLastX;
                activity.selectedPiece.translateY += ((event.getY(0) + event.getY(1)) / 2) - activity.dragLastY;
            } else {
                activity.selectedPiece.translateX += (event.getX() - activity.dragLastX);
                activity.selectedPiece.translateY += (event.getY() - activity.dragLastY);
            }

            // translateX/Y is the piece centre and width/height its size, so the view's corner is the
            // centre minus half the size. topOffset shifts it down.
            activity.selectedPiece.imageView.setX(activity.selectedPiece.translateX - activity.selectedPiece.width / 2);
            activity.selectedPiece.imageView.setY(activity.topOffset + activity.selectedPiece.translateY - activity.selectedPiece.height / 2);
            activity.dragLastX = event.getX();
            activity.dragLastY = event.getY();
            if (event.getPointerCount() >= 2) {
                activity.dragLastX = (event.getX(0) + event.getX(1)) / 2;
                activity.dragLastY = (event.getY(0) + event.getY(1)) / 2;
            }
        }
        // a short tap on the background deselects the piece
        if (MotionEvent.ACTION_UP == event.getAction()) {
            float dragX = activity.dragStartX - event.getX();
            float dragY = activity.dragStartY - event.getY();
            double dragDist = Math.sqrt(dragX * dragX + dragY * dragY);
            // Less than 6 px between down and up counts as a tap.
            if (dragDist < 6)
                activity.deselectPiece();
        }
        // Stored so the next event can detect a change in finger count.
        activity.lastPointerCount = event.getPointerCount();
        if (activity.selectedPiece == null) activity.deselectPiece();
        else activity.rotatedRectView.setInfo(activity.selectedPiece);
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Rotation and scale gestures only reach a selected piece that is not locked.
        if (activity.selectedPiece != null && !activity.selectedPiece.locked) {
            activity.gestureDetector.onTouchEvent(event);
            activity.scaleDetector.onTouchEvent(event);
        }
        if (activity.selectedPiece != null)
            return handleTouch(event);
        // With no selection the event is not consumed.
        return false;
    }
}
