/*
 * Fetches package tracking data for the activity's order and vendor in the background, then fills
 * the header and attaches a TrackAdapter over the track list. The constructor creates the
 * activity's trackingLoader, so the task must be constructed before it runs.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.TrackAdapter;
import com.evralin.memeda.api2.PackageService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

class TrackingPackageLoadTask extends AsyncTaskBase {

	final TrackingPackageActivity activity;

	public TrackingPackageLoadTask(TrackingPackageActivity activity, Context context) {
		super(context);
		this.activity = activity;
		activity.trackingLoader = new PackageService(context);
	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onSuccess() {
		activity.progressBar.setVisibility(View.GONE);
		// Content is shown only when getPsj() returns 0. Any other value leaves the scroll view
		// unchanged, and the only visible effect is the hidden progress bar.
		if (activity.packageInfo.getPsj() == 0) {
			activity.scrollView.setVisibility(View.VISIBLE);
			ImageLoaderHelper.displayImage(activity.packageInfo.getLogo(), activity.headerImage);
			activity.titleView.setText(activity.packageInfo.getVendorName());

			activity.tracks = activity.packageInfo.getPackageTracks();
			activity.adapter = new TrackAdapter(activity.context, activity.tracks);
			activity.commentList.setAdapter(activity.adapter);
		}
	}

	@Override
	public void doInBackground(Message msg) {
		activity.packageInfo = activity.trackingLoader.getPackage(activity.orderId, activity.vendorId);
	}

}
