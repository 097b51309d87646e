/*
 * List footer with a hint text and a progress indicator, inflated from xlistview_footer and added
 * as a full-width child. Callers stretch it by changing its inner content's bottom margin and
 * choose the text and progress visibility with setState.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;

public class XListViewFooter extends LinearLayout {
	private Context context;
	private View contentView;
	private View progressView;
	private TextView hintView;

	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer,
				null);
		this.addView(moreView);
		moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressView = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	public int getBottomMargin() {
		// The cast requires the content view's layout params to be LinearLayout.LayoutParams, or
		// it throws.
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		return lp.bottomMargin;
	}

	public void setBottomMargin(int height) {
		// Negative heights are ignored and leave the margin unchanged.
		if (height < 0)
			return;
		LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	/**
	 * Each call first sets the text black and hides progress, then applies the per-state text: 1
	 * gives the normal hint, 2 shows progress with the header's loading string, 3 and 4 give the
	 * no-more hint, and any other value the fail hint.
	 */
	public void setState(int state) {
		hintView.setTextColor(Color.BLACK);
		progressView.setVisibility(View.INVISIBLE);
		switch (state) {
		case 1:
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_normal);
			break;
		case 3:
			progressView.setVisibility(View.INVISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_no_more);
			break;
		case 2:
			progressView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_header_hint_loading);
			break;
		case 4:
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_no_more);
			break;
		default:
			hintView.setVisibility(View.VISIBLE);
			hintView.setText(R.string.xlistview_footer_hint_fail);
			break;
		}
	}
}
