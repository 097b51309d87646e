/*
 * ImageView that carries the TemplateItemState it displays, given at construction and publicly
 * reassignable.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.widget.ImageView;

public class TemplateItemImageView extends ImageView {
	public TemplateItemState state;
	
	public TemplateItemImageView(Context context, TemplateItemState state) {
		super(context);
		this.state = state;
	}
}
