/*
 * Prepares a photo for cropping. setModel decodes the file at half size, re-encodes it as JPEG
 * until the encoding is at most about 800 KB, turns it upright from its EXIF orientation, and
 * shows it in a CropImageView. One CropClickListener handles the back, confirm and cancel buttons.
 * scaleBitmap, rotateBitmap and saveBitmapToFile are public helpers for sizing, rotating and
 * writing JPEG files.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.Button;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShituCropActivity extends BaseActivity {

	private ImageView backButton;
	CropImageView cropImageView;
	private Button confirmButton, cancelButton;

	String outputPath;
	HashMap<String, String> exifParams;

	private String imagePath;
	Intent intent;
	
	/**
	 * Maps the EXIF orientation to 0, 90, 180 or 270 degrees. Any other orientation value, such as
	 * a mirrored one, and any IOException while reading give 0.
	 */
	private int readRotationDegrees(String path) {
		int rotationDegrees = 0;

		ExifInterface exif;
		try {
			exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotationDegrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotationDegrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotationDegrees = 270;
				break;
			case ExifInterface.ORIENTATION_NORMAL:
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return rotationDegrees;
	}

	/**
	 * If either side exceeds 1000px, both sides are scaled by the smaller ratio, so the longer
	 * side becomes 1000. For example, 4000x3000 gives ratios 0.25 and 0.333, so the 0.25 ratio
	 * produces 1000x750. Smaller bitmaps are returned as the same object.
	 */
	public static Bitmap scaleBitmap(Bitmap bitmapOrg) {
		Matrix matrix = new Matrix();
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		
		if (width > 1000 || height > 1000) {
			float scaleWidth = ((float) 1000) / width;
			float scaleHeight = ((float) 1000) / height;
			
			
			if(scaleWidth >= scaleHeight){
				matrix.postScale(scaleHeight, scaleHeight);
			}else{
				matrix.postScale(scaleWidth, scaleWidth);
			}
			
			return Bitmap.createBitmap(bitmapOrg, 0, 0, width, height, matrix, true);
		} else {
			return bitmapOrg;
		}
	}

	/**
	 * When a new bitmap is produced, the source is recycled, so callers must stop using it
	 * afterwards. If createBitmap runs out of memory, the source is returned unrotated and left
	 * intact. If createBitmap returns the source itself, it is not recycled.
	 */
	public static Bitmap rotateBitmap(Bitmap source, int rotationDegree) {
		Matrix matrix = new Matrix();
		matrix.postRotate(rotationDegree);

		Bitmap bmp = null;
		try {
			bmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {}

		if (bmp == null) {
			bmp = source;
		}
		if (source != bmp) {
			source.recycle();
		}
		return bmp;
	}

	/**
	 * The image is encoded at quality 100, then re-encoded while the output exceeds 800 KB by
	 * integer division, meaning 820224 bytes or more. The qualities tried inside the loop run 100,
	 * 90, 80 and so on. The result is a new Bitmap decoded from the final JPEG bytes, so it
	 * carries any compression artifacts but no EXIF data.
	 */
	private Bitmap compressBitmapBelowLimit(Bitmap bitmap) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		while (baos.toByteArray().length / 1024 > 800) {
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
			options -= 10;
		}

		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		Bitmap decodeBitmap = BitmapFactory.decodeStream(isBm, null, null);

		return decodeBitmap;
	}
	
	/**
	 * Writes the bitmap as a JPEG at quality 80. Failures are only printed, never thrown, and the
	 * stream is closed in finally whether or not the write succeeded.
	 */
	public void saveBitmapToFile(String filename, Bitmap bitmap) {
		FileOutputStream out = null;
		File file = new File(filename);
		
		try {
			file.createNewFile();
			out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean getIntentValue() {
		imagePath = getIntent().getStringExtra("imagePath");
		return true;
	}
	
	@Override
	public void setContent() {
		setContentView(2130903214);
	}

	@Override
	public void setupView() {
		backButton = (ImageView) findViewById(R.id.shitu_crop_back);
		cropImageView = (CropImageView) findViewById(R.id.CropImageView);
		confirmButton = (Button) findViewById(R.id.shitu_crop_confirm);
		cancelButton = (Button) findViewById(R.id.shitu_crop_cancel);
	}
	
	@Override
	public void setModel() {
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 2 halves each dimension, so the decoded image has a quarter of the
		// pixels.
		options.inSampleSize = 2;
		Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
		bitmap = compressBitmapBelowLimit(bitmap);
		// The orientation is read from the original file, because the decoded and re-encoded
		// bitmap no longer carries EXIF data.
		int angle = readRotationDegrees(imagePath);
		// rotateBitmap may recycle the compressed bitmap, so only the returned one is used from
		// here on.
		bitmap = rotateBitmap(bitmap, angle);

		cropImageView.setImageBitmap(bitmap);
		CropClickListener listener = new CropClickListener(this);
		backButton.setOnClickListener(listener);
		confirmButton.setOnClickListener(listener);
		cancelButton.setOnClickListener(listener);

	}
	
}
