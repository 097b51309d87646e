/*
 * Outlines a quadrilateral described by a TemplateItemState: setInfo copies its four corners and
 * schedules a redraw, and onDraw rotates, scales and translates them, adds a vertical offset and
 * strokes the closed path.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.evralin.memeda.R;

public class RotatedRectView extends View {

    /**
     * Set by clearPoints so the next onDraw draws nothing and then resets the flag.
     */
    boolean skipDraw;
    private TemplateItemState info;
    private Paint paint; 
    /**
     * Corners in order x0,y0 to x3,y3 before transformation; dstPoints receives the mapped copy.
     */
    private float[] srcPoints;
    private float[] dstPoints;
    Matrix matrix;
    Path path;
    private int offsetY;
    
    
    public RotatedRectView(Context context) {
        super(context);
        setWillNotDraw(false);
        srcPoints = new float[8];
        dstPoints = new float[8];
        matrix = new Matrix();
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        
        path = new Path();
    }
    
    public void clearPoints() {
        srcPoints = new float[8];
        skipDraw = true;
        postInvalidate();
    }
    
    public void setInfo(TemplateItemState info) {
        // Null is ignored, leaving the previous shape.
        if(info != null) {
            srcPoints[0] = info.nodeX0;
            srcPoints[1] = info.nodeY0;
            srcPoints[2] = info.nodeX1; 
            srcPoints[3] = info.nodeY1; 
            srcPoints[4] = info.nodeX2; 
            srcPoints[5] = info.nodeY2;
            srcPoints[6] = info.nodeX3;
            srcPoints[7] = info.nodeY3;

            this.info = info;
            // postInvalidate allows calling this from a non-UI thread.
            postInvalidate();

        }
    }
    
    //srcPoints, 执行matrix且缩放和水平垂直移动平移后得到dstPoints, dstPoints连成rect
    @Override
    public void onDraw(Canvas canvas) {
        if(skipDraw) {
            skipDraw = false; return;
        }
        if(info != null) {
            //1.transform
            matrix.reset();
            // Post-order applies rotation about the origin, then scale, then translation; e.g.
            // corner (10,0) with rotation 90, scale 2, translate (5,3) and offsetY 20 maps to
            // (0,10), then (0,20), then (5,43).
            matrix.postRotate(info.rotation);
            matrix.postScale(info.scale, info.scale);
            matrix.postTranslate(info.translateX, offsetY+ info.translateY);
            matrix.mapPoints(dstPoints, srcPoints);
            //2.draw lines 
            path.reset();
            path.moveTo(dstPoints[0], dstPoints[1]);
            path.lineTo(dstPoints[2], dstPoints[3]);
            path.lineTo(dstPoints[4], dstPoints[5]);
            path.lineTo(dstPoints[6], dstPoints[7]);
            path.close(); 
            // Locked shapes use the Yellow resource. The others use the fixed opaque color below.
            if(info.locked) {
                paint.setColor(getResources().getColor(R.color.Yellow));
            } else {
                paint.setColor(0xFFFF2D92);
            }
            canvas.drawPath(path, paint);
        }
    }
    
    /**
     * Does not redraw; the new offset applies on the next onDraw.
     */
    public void setOffsetY(int x) {
        offsetY = x;
    }


    
}
