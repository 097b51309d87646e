/*
 * Binds a release form made of a back image, a submit image, and title and content text fields.
 * One ReleaseClickListener instance is shared by both images. The screen reads no launch extras,
 * so readIntentExtras always returns true and places no requirement on the intent.
 */
package com.evralin.memeda.test;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.evralin.memeda.R;

public class ZDReleaseActivity extends BaseActivity{

	private ImageView ivBack;
	private ImageView ivSubmit;
	EditText etTitle;
	EditText etContent;
	
	
	Intent intent;
	@Override
	public void initViews() {
		ivBack = findImageView(R.id.iv_zd_release_back);
		ivSubmit = findImageView(R.id.iv_zd_shaiqian_submit);
		etTitle = findEditText(R.id.et_zd_shaiqian_title);
		etContent = findEditText(R.id.et_zd_shaiqian_content);
	}

	@Override
	public void applyLayout() {
		setContentView(R.layout.view_zd_release_layout);
	}

	@Override
	public void setListeners() {
		ReleaseClickListener releaseClickListener = new ReleaseClickListener(this);
		ivBack.setOnClickListener(releaseClickListener);
		ivSubmit.setOnClickListener(releaseClickListener);
	}

	@Override
	public boolean readIntentExtras() {
		return true;
	}

}
