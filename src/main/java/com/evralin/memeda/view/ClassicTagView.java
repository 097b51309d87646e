/*
 * Builds a TagView from the classic layout: inflates it into this view, binds the title and icons
 * the base class animates, and lets refreshView start the icon animation loop.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;

public class ClassicTagView extends TagView {

	public ClassicTagView(Context context) {
	    this(context, null);
	}
	
	public ClassicTagView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    
	    LayoutInflater.from(context).inflate(R.layout.classic_tag_view, this);
	    titleView = (TextView) findViewById(R.id.title_tv);
	    // An alpha of 178 out of 255 leaves the title background about 70% opaque.
	    titleView.getBackground().setAlpha(178);
	    titleView.setVisibility(VISIBLE);
	    leftIcon = (ImageView) this.findViewById(R.id.left_icon_iv);
	    rightIcon = (ImageView) this.findViewById(R.id.right_icon_iv);
	    pointIcon = (ImageView) this.findViewById(R.id.point_iv);
	    officialIcon = (ImageView) this.findViewById(R.id.official_iv); 
	    activeIcon = pointIcon;
	    refreshView();
	}


}
