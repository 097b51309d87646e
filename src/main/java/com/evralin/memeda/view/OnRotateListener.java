/*
 * Called on each two-finger move; the detector's getDeltaAngle holds the turn.
 */
package com.evralin.memeda.view;

public interface OnRotateListener {
    void onRotate(RotationGestureDetector rotationDetector);
}
