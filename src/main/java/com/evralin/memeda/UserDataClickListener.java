/*
 * Dispatches clicks on the user profile header by view id. The follow button toggles following, or
 * sends a logged-out user to login. The two count labels open WDFansActivity, and the third label
 * opens WDUpdataProfileActivity. Each launch reuses the activity's shared intent field and passes
 * sourceTitle, the gender that UserDataLoadTask stored, as "gender".
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evralin.memeda.util.LoginStore;

class UserDataClickListener implements OnClickListener {

	final UserDataActivity activity;

	UserDataClickListener(UserDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.activity_user_data_header_backBtn_iv:
			activity.finish();
			break;
		case R.id.activity_user_data_header_headleft_follow_btn:
			// Login is checked through LoginStore at click time; without it, the login screen
			// opens with a slide animation.
			if (LoginStore.getInstance(activity.context).isLogin()) {
				if (activity.followState == 0) {
					activity.unfollow();
				} else {
					activity.follow();
				}
			} else {

				activity.intent = new Intent(activity.context, LoginActivity.class);
				activity.startActivity(activity.intent);
				activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
			break;
		case R.id.activity_user_data_header_txt_hasfollow_tv:
			activity.intent = new Intent(activity.context, WDFansActivity.class);
			activity.intent.putExtra("uid", activity.uid);
			// Flag 3 here and 4 below is the only extra that differs between the two count labels.
			activity.intent.putExtra("flag", 3);
			activity.intent.putExtra("gender", activity.sourceTitle);
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_user_data_header_txt_hasvip_tv:
			activity.intent = new Intent(activity.context, WDFansActivity.class);
			activity.intent.putExtra("uid", activity.uid);
			activity.intent.putExtra("flag", 4);
			activity.intent.putExtra("gender", activity.sourceTitle);
			activity.startActivity(activity.intent);
			break;
		case R.id.activity_user_data_header_txt_lueretimes_tv:
			activity.intent = new Intent(activity.context, WDUpdataProfileActivity.class);
			activity.intent.putExtra("flag", 2);
			// Name and sign come from userInfo, so this label works only after UserDataLoadTask
			// has filled it.
			activity.intent.putExtra("name", activity.userInfo.getProfile().getName());
			activity.intent.putExtra("sign", activity.userInfo.getProfile().getSign());
			activity.intent.putExtra("gender", activity.sourceTitle);
			activity.startActivity(activity.intent);
			break;
		default:
			break;
		}

	}

}
