/*
 * A horizontal row of toggle tabs, each tied to a content view that appears in one shared
 * PopupWindow dropped below the row. setTabs wraps each view in a RelativeLayout at 70% of screen
 * height and adds one toggle per view. toggle opens, closes or swaps the popup content according
 * to currentIndex and expandButton. A content view whose first child implements
 * OnZoomStateListener hears onZoomEnd before the popup shows and onZoomStart after it hides.
 */
package com.evralin.memeda.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evralin.memeda.R;

import java.util.ArrayList;

public class ExpandTabView extends LinearLayout implements PopupWindow.OnDismissListener {
	int                    currentIndex;											// 当前
	private ArrayList<String>      titles                    = new ArrayList<String>();	// Tab选项卡名的列表
	private PopupWindow            popupWindow;											// PopupWindow
	private int                    screenWidth, screenHeight;
	private Context                context;
	private final int              defaultIndex = 0;

	private ArrayList<RelativeLayout> contentLayouts   = new ArrayList<RelativeLayout>();
	private ArrayList<ToggleButton> toggleButtons = new ArrayList<ToggleButton>();
	OnTabSelectListener buttonClickListener;
	public ExpandTabView(Context context) {
		super(context);
		initView(context);
	}

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// The context must be an Activity, since the screen size comes from its window manager,
		// and any other context throws ClassCastException.
		screenWidth = ((Activity) this.context).getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = ((Activity) this.context).getWindowManager().getDefaultDisplay().getHeight();
		this.setOrientation(HORIZONTAL);
	}

	final void toggle() {
		if (popupWindow == null) {
			// Created lazily on the first toggle with full-screen size and content from
			// currentIndex. Outside touches are allowed, but the popup takes no focus.
			popupWindow = new PopupWindow(contentLayouts.get(currentIndex), screenWidth, screenHeight);
			popupWindow.setFocusable(false);
			popupWindow.setOutsideTouchable(true);
		}
		if (expandButton.isChecked()) {
			if (!popupWindow.isShowing()) {
				showPopup(currentIndex);
			} else {
				// To switch content while the popup is shown, it is dismissed with this view as
				// listener. onDismiss then reshows the popup for currentIndex and clears the
				// listener.
				popupWindow.setOnDismissListener(this);
				popupWindow.dismiss();
				notifyContentHidden();
			}
		} else {
			if (popupWindow.isShowing()) {
				popupWindow.dismiss();
				notifyContentHidden();

			}
		}
	}
	private void showPopup(int index){
		// The zoom callback goes to the view at currentIndex rather than index, and both are the
		// same at every call here.
		View container = contentLayouts.get(currentIndex).getChildAt(0);
		if (container instanceof OnZoomStateListener) {
			((OnZoomStateListener) container).onZoomEnd();
		}
		if(popupWindow.getContentView() != contentLayouts.get(index)){
			popupWindow.setContentView(contentLayouts.get(index));
		}
		popupWindow.showAsDropDown(this, 0, 1);
	}

	private void notifyContentHidden(){
		View container = contentLayouts.get(currentIndex).getChildAt(0);
		if (container instanceof OnZoomStateListener) {
			((OnZoomStateListener) container).onZoomStart();
		}
	}

	public void setTitle(String title, int position) {
		if (position < toggleButtons.size()) {
			toggleButtons.get(position).setText(title);
		}
	}

	ToggleButton expandButton;
	/**
	 * Each call appends to the existing layouts and toggles without clearing them, and titles must
	 * have at least as many entries as views.
	 */
	public void setTabs(ArrayList<String> titles, ArrayList<View> views) {
		if (context == null)
			return;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.titles = titles;
		for(int i=0; i<views.size(); i++){
			RelativeLayout layout = new RelativeLayout(context);
			// For example, a 1920 px screen gives 1344 px panels.
			int height =(int)(screenHeight*0.7);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
			layout.addView(views.get(i), params);
			contentLayouts.add(layout);
			layout.setTag(0);

			ToggleButton tabButton = (ToggleButton) inflater.inflate(R.layout.expand_tab_view_expandbutton_item, this, false);
			addView(tabButton);
			TextView textView = new TextView(context);
			textView.setBackgroundResource(2131034163);
			// The 1 px wide divider with 10 px top and bottom margins goes only between tabs, so n
			// views give n-1 dividers.
			if(i<views.size()-1){
				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(1, LayoutParams.MATCH_PARENT);
				textParams.setMargins(0, 10, 0, 10);
				addView(textView, textParams);
			}
			toggleButtons.add(tabButton);
			tabButton.setTag(i);
			tabButton.setText(this.titles.get(i));
			layout.setOnClickListener(new ExpandTabViewClickListener(this));
			layout.setBackgroundColor(context.getResources().getColor(R.color.bg_fuzzy_gray));
			tabButton.setOnClickListener(new TabClickListener(this));
		}

	}

	/**
	 * Returns true only when a showing popup was closed, also unchecking expandButton if it is
	 * set, and returns false otherwise.
	 */
	public boolean dismissPopup() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			notifyContentHidden();
			if(expandButton != null)
				expandButton.setChecked(false);
			return true;
		}
		return false;
	}

	@Override
	public void onDismiss() {

		showPopup(currentIndex);
		popupWindow.setOnDismissListener(null);
	}
	
	public void setOnButtonClickListener(OnTabSelectListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
