/*
 * Routes clicks on the about-us screen by view id. The back button finishes the activity. The two
 * text entries each open WDAboutClausActivity with a "tatle" extra that carries the page heading,
 * either terms of service or privacy statement, and they store the intent in the activity's shared
 * intent field.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AboutUsClickListener implements OnClickListener {

	final WDAboutUsActivity activity;

	AboutUsClickListener(WDAboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_about_us_backBtn:
			activity.finish();
			break;
		case R.id.activity_about_us_feedback_txt_tv:
			activity.intent = new Intent(activity.context, WDAboutClausActivity.class);
			activity.intent.putExtra("tatle", "服务条款");
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_about_us_website_txt_tv:
			activity.intent = new Intent(activity.context, WDAboutClausActivity.class);
			activity.intent.putExtra("tatle", "隐私声明");
			activity.startActivity(activity.intent);
			break;
		default:
			break;
		}
	}
}
