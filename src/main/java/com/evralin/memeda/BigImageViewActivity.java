/*
 * Full-screen viewer that loads the picture named by the "url" extra and closes on a tap on the
 * picture or on the surrounding container.
 */
package com.evralin.memeda;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evralin.memeda.util.ImageLoaderHelper;

public class BigImageViewActivity extends BaseActivity{
	
	private ImageView imageView;
	
	private String url;
	
	private LinearLayout container;
	
	@Override
	public void setupView() {
		imageView=getImageView(R.id.image_view);
		container=getLinearLayout(R.id.container);
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_big_image);
	}

	@Override
	public void setModel() {
		
		ImageLoaderHelper.displayImage(url, imageView);
		
		imageView.setOnClickListener(new BigImageViewClickListener(this));
		container.setOnClickListener(new BigImageCloseListener(this));

	}

	@Override
	public boolean getIntentValue() {
		// Returns true even when the extra is absent, so setModel always runs, with url then null.
		url=getIntent().getStringExtra("url");
		return true;
	}
	
	/**
	 * A tap on the picture closes the viewer, as a tap beside it does.
	 */
	final void handleClick() {
		finish();
	}

}
