/*
 * Compose screen with title and content fields and close and submit icons. setupView binds the
 * four views, and setModel gives both icons one ReleaseClickListener.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

public class ZDReleaseActivity extends BaseActivity {

	private ImageView closeIcon;
	private ImageView submitIcon;
	EditText titleEdit;
	EditText contentEdit;
	
	Intent resultIntent;
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.activity_release);
	}

	@Override
	public void setModel() {
		// One listener serves both icons, so it has to tell them apart by view.
		ReleaseClickListener listener = new ReleaseClickListener(this);
		closeIcon.setOnClickListener(listener);
		submitIcon.setOnClickListener(listener);
	}

	@Override
	public void setupView() {
		closeIcon = getImageView(R.id.iv_release_close);
		submitIcon = getImageView(R.id.iv_release_submit);
		titleEdit = getEdit(R.id.et_release_title);
		contentEdit = getEdit(R.id.et_release_content);
	}

}
