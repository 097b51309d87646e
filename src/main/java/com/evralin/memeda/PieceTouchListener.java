/*
 * Turns a short tap on one template piece into a selection on GoJigsawActivity, but only while no
 * piece is selected. Once a piece is selected, every event returns false, so the view handles it
 * itself. The down point is kept in raw screen coordinates, so the tap test does not depend on
 * where the view sits.
 */
package com.evralin.memeda;

import android.view.MotionEvent;
import android.view.View;

import com.evralin.memeda.view.TemplateItemImageView;

/**
 * A short tap on a piece of the template screen selects it, while none is selected.
 */
class PieceTouchListener implements View.OnTouchListener {
    final GoJigsawActivity activity;
    private final TemplateItemImageView imageView;
    private float downRawX;
    private float downRawY;

    PieceTouchListener(GoJigsawActivity activity, TemplateItemImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.selectedPiece != null)
            return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
        }
        // A tap means the finger lifted less than 8 pixels from the down point. A lift 3 px right
        // and 4 px down gives hypot 5 and selects the piece; 6 and 8 gives 10 and does not.
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < 8)
            activity.selectPiece(imageView.state);
        // Consuming every event, ACTION_DOWN included, is what keeps the later move and up events
        // coming to this listener.
        return true;
    }
}
