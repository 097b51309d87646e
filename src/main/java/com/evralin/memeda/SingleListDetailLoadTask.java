/*
 * Loads one topic's detail in the background and then builds its page. doInBackground stores the
 * fetched detail and its content list on the activity. onSuccess reveals the share button and
 * container, fills the publisher header, and appends row views to the container, choosing the
 * layout by each entry's type. All state lives in SingleListDetailActivity fields, and the
 * constructor must run first because it creates the activity's dataLoader.
 */
package com.evralin.memeda;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.api2.ListDetailService;
import com.evralin.memeda.entity.grouplist.FreeTermEntity;
import com.evralin.memeda.entity.grouplist.Type3ItemListEntity;
import com.evralin.memeda.entity.grouplist.Type4ItemListEntity;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

import java.util.List;

class SingleListDetailLoadTask extends AsyncTaskBase {

	final SingleListDetailActivity activity;

	public SingleListDetailLoadTask(SingleListDetailActivity activity, Context context) {
		super(context);
		this.activity = activity;

		activity.dataLoader = new ListDetailService(context);
	}

	@Override
	public void onSuccess() {
		if (activity.progressBar.getVisibility() == View.VISIBLE)
			activity.progressBar.setVisibility(View.GONE);

		// With no detail, only the progress bar is hidden and no rows are built.
		if (activity.detail != null) {
			if (activity.shareButton.getVisibility() == View.GONE)
				activity.shareButton.setVisibility(View.VISIBLE);
			if (activity.container.getVisibility() == View.GONE)
				activity.container.setVisibility(View.VISIBLE);

			activity.titleView.setText(activity.detail.getTitle());
			ImageLoaderHelper.displayImage(activity.detail.getPublisherIcon(), activity.coverImage);
			activity.subtitleView.setText(activity.detail.getPublisherName());
			activity.countView.setText(activity.detail.getPublisherSign());

			// Rows are only ever appended here, so running onSuccess twice on one activity would
			// add the content a second time.
			for (FreeTermEntity freeTerm : activity.items) {
				View rowView;
				ImageView imageView, imageView2, imageView3;
				TextView textView;
				LayoutInflater inflater;
				// These widths use integer division: on a 1080-pixel screen the half is 540 and
				// the third is 360.
				int leftSplitWidth = activity.screenWidth / 2;
				int singleWidth = activity.screenWidth / 3;
				int iHeight;

				switch (freeTerm.getType()) {
				case 1:
					inflater = LayoutInflater.from(activity.context);
					rowView = inflater.inflate(R.layout.free_cell_type1, null);

					// Type 1 keeps the image's aspect ratio at full screen width: a height of 600
					// and a width of 400 on a 1080 screen gives 1.5 × 1080 = 1620. Both sizes are
					// strings parsed here, so a non-numeric value throws NumberFormatException.
					iHeight = (int) (((double) Integer.parseInt(freeTerm.getImgHei()) / (double) Integer.parseInt(freeTerm
							.getImgWid())) * activity.screenWidth);

					imageView = (ImageView) rowView.findViewById(R.id.free_type1_cell_square);
					ImageLoaderHelper.displayImage(freeTerm.getImgURL(), imageView);
					// dividerParams is a scratch field on the activity that every branch reuses
					// for the view it is sizing.
					activity.dividerParams = imageView.getLayoutParams();
					activity.dividerParams.width = activity.screenWidth;
					activity.dividerParams.height = iHeight;
					imageView.setLayoutParams(activity.dividerParams);
					activity.container.addView(rowView);
					break;

				case 2:

					inflater = LayoutInflater.from(activity.context);
					rowView = inflater.inflate(R.layout.free_cell_type2, null);

					textView = (TextView) rowView.findViewById(R.id.free_type2_cell_text);
					textView.setText(freeTerm.getText());
					activity.container.addView(rowView);
					break;

				case 3:

					// 灰色分割线
					activity.addDivider();
					// Type 3 lays items out two per row. Even indices inflate a new row and fill
					// its left side, and odd indices fill the right side of that same row and add
					// the row. With three items, the first row is added at index 1 and the lone
					// left-image row is added after the loop.
					int triCount = 0;
					rowView = null;

					for (Type3ItemListEntity entity : freeTerm.getItemList()) {
						if (triCount % 2 == 0) {
							// 左侧图
							inflater = LayoutInflater.from(activity.context);
							rowView = inflater.inflate(R.layout.free_cell_type3, null);
							imageView = (ImageView) rowView.findViewById(R.id.free_type3_cell_left_image);
							textView = (TextView) rowView.findViewById(R.id.free_type3_cell_left_text);

							activity.dividerParams = imageView.getLayoutParams();
							activity.dividerParams.width = leftSplitWidth;
							activity.dividerParams.height = leftSplitWidth;
							imageView.setLayoutParams(activity.dividerParams);

							ImageLoaderHelper.displayImage(entity.getImgURL(), imageView);
							textView.setText(entity.getBrand());

							imageView.setOnClickListener(new Type3LeftItemClickListener(this, entity));

						} else {
							// 右侧图
							imageView2 = (ImageView) rowView.findViewById(R.id.free_type3_cell_right_image);
							textView = (TextView) rowView.findViewById(R.id.free_type3_cell_right_text);

							ImageLoaderHelper.displayImage(entity.getImgURL(), imageView2);
							textView.setText(entity.getBrand());

							activity.dividerParams = imageView2.getLayoutParams();
							activity.dividerParams.width = leftSplitWidth;
							activity.dividerParams.height = leftSplitWidth;
							imageView2.setLayoutParams(activity.dividerParams);

							imageView2.setOnClickListener(new Type3RightItemClickListener(this, entity));

							activity.container.addView(rowView);
						}
						triCount++;

					}
					// a row holding only a left image has not been added yet
					if(rowView != null && rowView.getParent() == null)
						activity.container.addView(rowView);

					// 灰色分割线
					activity.addDivider();
					break;

				case 4:

					inflater = LayoutInflater.from(activity.context);
					rowView = inflater.inflate(R.layout.free_cell_type4, null);
					imageView = (ImageView) rowView.findViewById(R.id.free_type4_cell_image_a);
					imageView2 = (ImageView) rowView.findViewById(R.id.free_type4_cell_image_b);
					imageView3 = (ImageView) rowView.findViewById(R.id.free_type4_cell_image_c);
					TextView triText = (TextView) rowView.findViewById(R.id.view_bottom_text);

					List<Type4ItemListEntity> triList = freeTerm.getTripleList();

					// Type 4 reads exactly the first three entries: a shorter triple list throws
					// IndexOutOfBoundsException, and any later entries are ignored.
					Type4ItemListEntity typeA = triList.get(0);
					Type4ItemListEntity typeB = triList.get(1);
					Type4ItemListEntity typeC = triList.get(2);

					// All three images receive the same LayoutParams object, so each becomes a
					// square one third of the screen wide.
					activity.dividerParams = imageView.getLayoutParams();
					activity.dividerParams.width = singleWidth;
					activity.dividerParams.height = singleWidth;
					imageView.setLayoutParams(activity.dividerParams);
					imageView2.setLayoutParams(activity.dividerParams);
					imageView3.setLayoutParams(activity.dividerParams);

					ImageLoaderHelper.displayImage(typeA.getImgURL(), imageView);
					ImageLoaderHelper.displayImage(typeB.getImgURL(), imageView2);
					ImageLoaderHelper.displayImage(typeC.getImgURL(), imageView3);
					triText.setText(freeTerm.getTripleTitle());

					imageView.setOnClickListener(new Type4LeftItemClickListener(this, typeA));
					imageView2.setOnClickListener(new Type4MiddleItemClickListener(this, typeB));
					imageView3.setOnClickListener(new Type4RightItemClickListener(this, typeC));

					activity.container.addView(rowView);
					// 灰色分割线
					activity.addDivider();
					break;

				// Entries of any other type add nothing to the page.
				default:
					break;
				}
			}
		}

	}

	@Override
	public void onProgress(Message msg) {

	}

	@Override
	public void onFailure() {
		// Failure only hides the progress bar; the container and share button keep their current
		// visibility.
		if (activity.progressBar.getVisibility() == View.VISIBLE)
			activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void doInBackground(Message msg) {
		// Results go into activity fields rather than a return value, since onSuccess takes no
		// arguments and reads them from there.
		activity.detail = activity.dataLoader.getListDetail(activity.topicId, 0);
		activity.items = activity.detail.getContent();
	}

}
