package com.evralin.memeda.test;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evralin.memeda.util.GroupLoader;
import com.evralin.memeda.util.ImageLoader2;

public class BigImageViewActivity extends BaseActivity{
	
	private ImageView imageView;
	
	private String url;
	
	private LinearLayout container;
	
	@Override
	public void initViews() {
		imageView=findImageView(R.id.image_view);
		container=findLinearLayout(R.id.container);
	}

	@Override
	public void setLayout() {
		setContentView(R.layout.activity_big_image);
	}

	@Override
	public void bindData() {
		
		new GroupLoader(context);
		
		ImageLoader2.displayImage(url, imageView);
		
		container.setOnTouchListener(new BigImageTouchListener(this));

	}

	@Override
	public boolean readArguments() {
		// Null when the intent has no "url" extra. Views are still bound because this always
		// returns true.
		url=getIntent().getStringExtra("url");
		return true;
	}
	
	float touchX;
	
	float touchY;

}
