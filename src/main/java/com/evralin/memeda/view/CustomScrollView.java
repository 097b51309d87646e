/*
 * A ScrollView whose first child can be dragged past the top or bottom edge and springs back on
 * release. dispatchTouchEvent tracks the finger, and mCalculateScrollY shifts the child by a third
 * of each move while the scroll sits at an edge, recording the child's original bounds once. On up
 * or cancel, animateBack plus a relayout return the child. Normal scrolling still runs because
 * every event goes on to the superclass.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {  
  
    /**
     * Set from the first child in onFinishInflate, and while it is null every touch passes
     * straight through.
     */
    private View child;  
  
    /**  
     * 滚动的距离  
     */  
    private int lastY = 0;  
    private int downY = 0;  
    private int moveY = 0;  
    private int deltaY = 0;  
      
    /**  * 按下时的位置区域  */  
    private Rect originalRect = new Rect();  
    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
  
    public CustomScrollView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    public CustomScrollView(Context context) {  
        super(context);  
    }  
  
    @Override  
    public boolean dispatchTouchEvent(MotionEvent ev) {  
        if (child == null) {  
            return super.dispatchTouchEvent(ev);  
        } else {  
            switch (ev.getAction()) {  
            case MotionEvent.ACTION_DOWN:
            	downY = (int)ev.getY();
            	lastY = downY;
            	
                break;  
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:  
                // An empty rect means no overscroll happened in this gesture, so nothing is
                // restored.
                if (!originalRect.isEmpty()) {  
                    //开始还原动画  
                    animateBack();  
                    child.layout(originalRect.left,originalRect.top,originalRect.right , originalRect.bottom );
                }  
                downY=0;
                moveY=0;
                originalRect.setEmpty();  
                break;  
            case MotionEvent.ACTION_MOVE: 
            	moveY = (int)ev.getY();
            	 deltaY = lastY-moveY;
            	mCalculateScrollY(deltaY);
                break;  
            default:  
                break;  
            }  
            return super.dispatchTouchEvent(ev);  
        }  
    }  
      
    
        //计算滑动距离  
    private void mCalculateScrollY(int deltaY) {  
            //记录当前拖动坐标  
         
    	lastY = moveY;
            // True at the very top, or when the child's extra height is fully scrolled, that is,
            // at the bottom edge.
            if (getScrollY() == 0 || child.getMeasuredHeight() - getHeight() <=getScrollY()) {    
            	if(originalRect.isEmpty()){
            		originalRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()); 
            	}
            	 // Integer division moves the child a third of the finger distance: a 30 px
            	 // downward drag gives deltaY -30 and shifts it 10 px down, while moves under 3 px
            	 // shift nothing.
            	 child.layout(child.getLeft(), child.getTop() - deltaY / 3,  
                         child.getRight(), child.getBottom() - deltaY / 3);  
            }  
              
        }  
      
    /**  
     * 还原的动画  
     */  
    private void animateBack() {  
        // Built before the relayout in dispatchTouchEvent, so getTop still reads the displaced
        // position. The animation runs 200 ms with acceleration.
        TranslateAnimation anim = new TranslateAnimation(0, 0,  
                child.getTop(), originalRect.top);  
        anim.setDuration(200);  
        anim.setInterpolator(new AccelerateInterpolator());  
        child.setAnimation(anim);  
    }  
  
    @Override  
    protected void onFinishInflate() {  
        if (getChildCount() > 0) {  
            child = getChildAt(0);  
        }  
    }  
}
