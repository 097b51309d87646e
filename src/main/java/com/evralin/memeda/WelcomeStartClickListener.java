/*
 * On the welcome start tap, records loading_flag as true in private preferences named after the
 * app version, then opens MeMeDaActivity and finishes the welcome screen so it leaves the back
 * stack.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evralin.memeda.util.ScreenUtils;

class WelcomeStartClickListener implements View.OnClickListener {

    final WelcomeViewPagerActivity activity;

    WelcomeStartClickListener(WelcomeViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 记录引导页面已经看过的标记值
        try {
            activity.prefs = activity.getSharedPreferences(
                    "loading" + ScreenUtils.getVersionName(activity.context), Context.MODE_PRIVATE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // commit writes synchronously; if the lookup above threw, the earlier prefs value is used.
        activity.prefs.edit().putBoolean("loading_flag", true).commit();

        // 跳转到主页面
        activity.launchIntent = new Intent(activity,
                MeMeDaActivity.class);
        activity.startActivity(activity.launchIntent);
        activity.finish();
    }
}
