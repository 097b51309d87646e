/*
 * Drags a puzzle piece through its own view while no piece is selected, and turns a short tap into
 * a selection. It tracks raw screen coordinates across down, move and up events. It also remembers
 * the last pointer count, so adding or lifting a finger does not make the piece jump.
 */
package com.evralin.memeda;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.view.TemplateItemImageView;
import com.evralin.memeda.view.TemplateItemState;

class PuzzleDragTouchListener implements View.OnTouchListener {
    final PuzzleActivity activity;

    PuzzleDragTouchListener(PuzzleActivity activity, TemplateItemState item) {
        this.activity = activity;
        this.item = item;
    }

    private final TemplateItemState item;
    int pointerCount;
    /**
     * The down point is kept for the tap-distance test on release; the last point is kept for the
     * move deltas.
     */
    float downRawX;
    float downRawY;
    float lastRawX;
    float lastRawY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = false;
        // Once any piece is selected, this listener returns false and does not consume the event.
        if (activity.selectedPiece != null)
            return result;
        if (MotionEvent.ACTION_POINTER_DOWN == event.getActionMasked() || event.getActionMasked() == MotionEvent.ACTION_DOWN) {

            downRawX = lastRawX = event.getRawX();
            downRawY = lastRawY = event.getRawY();
        }
        if (MotionEvent.ACTION_MOVE == event.getActionMasked()) {
            if (item.locked)
                return result;
            // When the finger count changes, the last point is reset to the current one, so the
            // next delta starts here instead of jumping.
            if (pointerCount != event.getPointerCount()) {
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            }

            // Moves the state held by the touched view; the lock check above uses the item field.
            TemplateItemState item = ((TemplateItemImageView) v).state;
            // The translate values hold the piece centre in raw pixels; for example, moving from x
            // 100 to x 130 adds 30.
            item.translateX += (event.getRawX() - lastRawX);
            item.translateY += (event.getRawY() - lastRawY);

            // The view's corner is the centre minus half the piece size, shifted down by the
            // canvas topOffset.
            item.imageView.setX(item.translateX - item.width / 2);
            item.imageView.setY(activity.topOffset + item.translateY - item.height / 2);
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();
        }
        // a short tap selects the touched piece
        if (MotionEvent.ACTION_UP == event.getAction()) {
            // Distance from the down point. For example, offsets of 3 and 4 px give 5, which is
            // under the 8 px tap threshold, so the piece gets selected.
            float dragX = downRawX - event.getRawX();
            float dragY = downRawY - event.getRawY();
            double dragDist = Math.sqrt(dragX * dragX + dragY * dragY);
            if (dragDist < 8)
                activity.selectPiece(((TemplateItemImageView) v).state);
        }
        pointerCount = event.getPointerCount();
        // Every event that gets past the early returns is consumed, so this view keeps receiving
        // the rest of the gesture.
        return true;
    }
}
