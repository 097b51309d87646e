/*
 * Turns two-finger touch events into rotation steps. The first finger's id is taken on down and
 * the second's on pointer down, which also records both positions as the baseline line. Each move
 * while both are tracked measures the current line's angle against that baseline and reports the
 * change since the previous move to the listener; a finger lifting clears one id and stops
 * reporting.
 */
package com.evralin.memeda.view;

import android.view.MotionEvent;

public class RotationGestureDetector {

    // These fields are used to detect the two-finger rotation gesture.
    private int firstPointerId;
    private int secondPointerId;
    private float firstX, firstY, secondX, secondY;
    private OnRotateListener listener;
    /**
     * currentAngle is the turn since the baseline in degrees; deltaAngle is its change since the
     * previous move, read by listeners through getDeltaAngle.
     */
    private float currentAngle, deltaAngle, lastAngle;

    
    public float getDeltaAngle() {
        return deltaAngle;
    }

    public RotationGestureDetector(OnRotateListener listener) {
        this.listener = listener;
        firstPointerId = -1;
        secondPointerId = -1;
        // Sentinel for no previous angle; computeAngle returns only -180 to 180, so it never
        // matches a real value.
        lastAngle = -999.99F;
    }
    
    /**
     * 计算直线 (x1,y1)-(x2,y2) 与直线 (x3,y3)-(x4,y4) 的夹角（度），结果规范到 -180 ~ 180 之间
     */
    private float computeAngle(float x1, float y1, float x2, float y2, float x3,
            float y3, float x4, float y4) {

        float angle1 = (float) Math.atan2( (y1 - y2), (x1 - x2) );

        float angle2 = (float) Math.atan2( (y3 - y4), (x3 - x4) );
        // E.g. directions of 170 and -170 degrees give 340, wrapped to -20.
        float angle = ((float)Math.toDegrees(angle1 - angle2)) % 360;
        if (angle < -180.f) angle += 360.0f;
        if (angle > 180.f) angle -= 360.0f;

        return angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                firstPointerId = event.getPointerId(event.getActionIndex());
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger replaces the second and resets the baseline.
                secondPointerId = event.getPointerId(event.getActionIndex());
                if (firstPointerId != -1 && secondPointerId != -1) {
                    firstX = event.getX(event.findPointerIndex(firstPointerId));
                    firstY = event.getY(event.findPointerIndex(firstPointerId));
                    secondX = event.getX(event.findPointerIndex(secondPointerId));
                    secondY = event.getY(event.findPointerIndex(secondPointerId));

                }
                break;

            case MotionEvent.ACTION_UP:
                firstPointerId = -1;
                lastAngle = -999.99F;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                secondPointerId = -1;
                // Resetting lastAngle makes the first move of the next two-finger gesture report 0
                // instead of a jump.
                lastAngle = -999.99F;
                break;

            case MotionEvent.ACTION_MOVE:
                if(firstPointerId != -1 && secondPointerId != -1) {
                    
                    float xf = event.getX(event.findPointerIndex(firstPointerId));
                    float yf = event.getY(event.findPointerIndex(firstPointerId));
                    float xs = event.getX(event.findPointerIndex(secondPointerId));
                    float ys = event.getY(event.findPointerIndex(secondPointerId));

                    // Calculate the angle between the new points and the previous points.
                    currentAngle = computeAngle(secondX, secondY, firstX, firstY, xs, ys, xf, yf);
                    
                    
                    // On the first move after a reset there is no previous angle, so nothing turns.
                    if(lastAngle != -999.99F) {
                        // The delta gesture rotation is the difference between the current angle and
                        // the previous angle.
                        deltaAngle =  currentAngle - lastAngle;
                    } else {
                        deltaAngle = 0;
                    }
                    lastAngle = currentAngle;

                    if(listener != null) {
                        listener.onRotate(this);
                    }
                    
                }
                break;
            default:
                break;
        }
        // Reports every event as consumed.
        return true;
    }

}
