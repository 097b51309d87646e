/*
 * Builds a TagView from the compact layout, binding the same title and icon ids as ClassicTagView
 * so the base class's display and animation code applies unchanged.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;

public class CompactTagView extends TagView {
    
    public CompactTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        LayoutInflater.from(context).inflate(R.layout.compact_tag_view_new, this);
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.getBackground().setAlpha(178);
        titleView.setVisibility(VISIBLE);
        leftIcon = (ImageView) this.findViewById(R.id.left_icon_iv);
        rightIcon = (ImageView) this.findViewById(R.id.right_icon_iv);
        pointIcon = (ImageView) this.findViewById(R.id.point_iv);
        officialIcon = (ImageView) this.findViewById(R.id.official_iv); 
        activeIcon = pointIcon;
        // No data is set yet, so refreshView only restarts the loop with a pulse on pointIcon.
        refreshView();
    }
    

}
