package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import java.io.File;

/**
 * Crop screen buttons: back and cancel close it; confirm saves the cropped part and sends it to
 * recognition.
 */
class CropClickListener implements View.OnClickListener {

	final ShituCropActivity activity;

	CropClickListener(ShituCropActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shitu_crop_confirm:
			activity.outputPath = new File(activity.getCacheDir(), "shitu_crop.jpg").getPath();
			activity.saveBitmapToFile(activity.outputPath, activity.cropImageView.getCroppedImage());
			activity.intent = new Intent(activity.context, ShituMainActivity.class);
			activity.intent.putExtra("imagePath", activity.outputPath);
			activity.startActivity(activity.intent);
			activity.finish();
			break;
		default:
			activity.finish();
			break;
		}
	}
}
