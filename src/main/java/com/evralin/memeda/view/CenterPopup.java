/*
 * Adds an inflated popup layout, centered, to a RelativeLayout container on show and removes it on
 * hide; a click on the popup goes to the given listener through ActionClickListener.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evralin.memeda.R;

public class CenterPopup {
    private View popupView;
    
    public void show(final Context context, ViewGroup container, OnActionListener listener) {
        popupView = LayoutInflater.from(context).inflate(R.layout.template_center_popup, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(popupView, params);
        popupView.setOnClickListener(new ActionClickListener(listener));
    }

    public void hide(final Context context, ViewGroup container) {
        // Removes only the view from the latest show, since each show overwrites popupView.
        container.removeView(popupView);
    }


}
