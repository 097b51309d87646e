/*
 * Relative layout showing a tag's title and icons while looping an icon animation. show sets
 * animating and pulses activeIcon; each animation's end listener posts a task 10 ms later that
 * starts the next step: enter on leftIcon, exit on rightIcon, then pulse on activeIcon again.
 * clearAnimations clears animating, which the listeners check before posting. Subclasses inflate a
 * layout, bind the views and call refreshView.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.R;

public class TagView extends RelativeLayout implements View.OnClickListener {

    private TagInfo data;
    private OnTagClickListener tagListener;
    
    /**
     * Null until a subclass binds them; clearAnimations dereferences leftIcon, rightIcon and
     * activeIcon, so bind them before refreshView or setData.
     */
    public TextView titleView;
    public ImageView leftIcon;
    public ImageView rightIcon;
    protected ImageView pointIcon;
    protected ImageView officialIcon;
    public ImageView activeIcon;


    /**
     * Each start replaces the animation's listener; enterAnim and exitAnim load the same resource
     * as separate instances so each keeps its own.
     */
    public Animation enterAnim;  
    public Animation exitAnim;  
    public Animation pulseAnim; 

    public boolean animating = false; //真值在于 动画是否 循环起来
    /**
     * Bound to the constructing thread's looper, so restart tasks run there.
     */
    Handler handler = new Handler();
    

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        enterAnim = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        exitAnim= AnimationUtils.loadAnimation(context, R.anim.fade_in);
        pulseAnim = AnimationUtils.loadAnimation(context, R.anim.flash);
        setOnClickListener(this);
    } 

  
    public final void clearAnimations() {
        leftIcon.clearAnimation();
        rightIcon.clearAnimation();
        activeIcon.clearAnimation();
        
        // A restart task already posted still runs and starts one more animation, whose end then
        // sees false and stops.
        animating = false;
    }

    public final void animateEnter(ImageView view) {
        enterAnim.setAnimationListener(new BounceAnimListener(this, view));
        view.clearAnimation();
        view.startAnimation(enterAnim);
    }

    protected final void refreshView() {
        if (titleView != null && data != null) { 
            // The icon that is shown is the one that pulses: pointIcon for custom and official
            // points, officialIcon otherwise.
            if(PointType.CustomPoint == data.pointType || PointType.OfficalPoint == data.pointType) {
                this.activeIcon = pointIcon;
                officialIcon.setVisibility(View.GONE);
                pointIcon.setVisibility(View.VISIBLE);
            } else {
                this.activeIcon = officialIcon;
                officialIcon.setVisibility(View.VISIBLE);
                pointIcon.setVisibility(View.GONE);
            }
            titleView.setText(data.title);
            titleView.setVisibility(View.VISIBLE);  
        } 
        // Clearing first matters: show does nothing while animating is true, so the loop restarts
        // with a pulse on the newly chosen activeIcon.
        clearAnimations();
        show();
    }
    public final void animateExit(ImageView view) {
        exitAnim.setAnimationListener(new PulseAnimListener(this, view));
        view.clearAnimation();
        view.startAnimation(exitAnim);
    }
    
    public void show() {
        if (!animating) {
            animating = true;
            animatePulse(activeIcon);
        } 
    }
    
    public final void animatePulse(ImageView view) {
        pulseAnim.setAnimationListener(new FlashAnimListener(this, view));
        view.clearAnimation();
        view.startAnimation(pulseAnim);
        
    }
    
    public TagInfo getData() {
        return data;
    }
    
    @Override
    public void onClick(View v) {
        if (tagListener != null) {
            // data is null until setData is called.
            tagListener.onTagClick(v, data);
        }
        
    }

    public void setData(TagInfo data) {
        this.data = data;
        refreshView();
    }

   public void setTagViewListener(OnTagClickListener tagViewListener) {
        this.tagListener = tagViewListener;
    }

}
