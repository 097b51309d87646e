/*
 * Makes the puzzle help overlay visible and attaches its animations: a shake on the frame and a
 * scale on the help text.
 */
package com.evralin.memeda;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class PuzzleHelpAnimator implements Runnable {
    final PuzzleActivity activity;

    PuzzleHelpAnimator(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.helpFrame.setVisibility(View.VISIBLE);
        Animation shakeAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.shake_help);
        // setAnimation attaches each animation so that it runs when the view is next drawn, rather
        // than calling startAnimation.
        activity.helpFrame.setAnimation(shakeAnimation);
        Animation sacleAnimation = AnimationUtils.loadAnimation(activity.context, R.anim.scale_help_text);
        activity.helpText.setAnimation(sacleAnimation);
    }
}
