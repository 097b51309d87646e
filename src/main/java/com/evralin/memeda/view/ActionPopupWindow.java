/*
 * Builds a full-width action sheet as a PopupWindow from the action_sheet_block layout and wires
 * both of its buttons to the caller's click listener. The window is focusable, animates with
 * action_sheet_animation and draws a translucent dark background. Touches on the content view go
 * to PopupOutsideTouchListener, which reads contentView to decide whether to dismiss.
 */
package com.evralin.memeda.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evralin.memeda.R;

public class ActionPopupWindow extends PopupWindow {
	
	/**
	 * Left package-visible so PopupOutsideTouchListener can look up abt_main_layout inside it.
	 */
	View contentView;
	private TextView firstButton;
	private TextView secondButton;

	public ActionPopupWindow(Activity context, View.OnClickListener listener) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView = inflater.inflate(R.layout.action_sheet_block, null);
		
		firstButton = (TextView) contentView.findViewById(R.id.abt_button_top);
		secondButton = (TextView) contentView.findViewById(R.id.abt_button_bottom);
		
		secondButton.setOnClickListener(new PopupButtonClickListener(this));
		firstButton.setOnClickListener(listener);
		secondButton.setOnClickListener(listener);

		this.setContentView(contentView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.action_sheet_animation);
		// ARGB colour with alpha 0xb0 (176 of 255) over black, giving a partly see-through dark
		// backdrop.
		this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
		
		contentView.setOnTouchListener(new PopupOutsideTouchListener(this));
	}
}
