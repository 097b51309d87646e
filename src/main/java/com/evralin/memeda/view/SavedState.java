/*
 * Holds a TouchImageView's zoom level, focus point and scale type, plus the view they belong to,
 * as public fields filled by the constructor.
 */
package com.evralin.memeda.view;

import android.widget.ImageView;

class SavedState {
	final TouchImageView view;
	public float saveScale;
    public float focusX;
    public float focusY;
    public ImageView.ScaleType scaleType;
    
    public SavedState(TouchImageView v, float saveScale, float focusX, 
                                float focusY, ImageView.ScaleType scaleType) {
    	view = v;
        this.saveScale = saveScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleType = scaleType;
    }
}
