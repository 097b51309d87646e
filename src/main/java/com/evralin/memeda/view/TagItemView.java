package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A set's photo filling the view, with a TagView laid over it for each TagInfo.
 */
public class TagItemView extends RelativeLayout {
	private ImageView imageView;
	private List<View> tagViews = new ArrayList<View>();

	public TagItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ImageView getImageView() {
		return imageView;
	}

	/** Replaces the shown tags; each is placed by its margins, from the left or the right edge. */
	public void setInfos(ArrayList<TagInfo> infos) {
		for (View v : tagViews)
			removeView(v);
		tagViews.clear();
		for (TagInfo info : infos) {
			TagView tagView = new ClassicTagView(getContext());
			tagView.setData(info);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.topMargin = info.topMargin;
			if (info.direction == Side.Right) {
				lp.addRule(ALIGN_PARENT_RIGHT);
				lp.rightMargin = info.rightMargin;
			} else {
				lp.leftMargin = info.leftMargin;
			}
			addView(tagView, lp);
			tagViews.add(tagView);
		}
	}
}
