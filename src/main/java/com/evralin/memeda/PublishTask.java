/*
 * Runs a publish request as an AsyncTaskBase. doInBackground sends templateJson, theme and content
 * from GoJigsawActivity and records the status code. onSuccess or onFailure then closes the
 * progress dialog. A zero status counts as success: the new set id feeds two analytics events and
 * the DPDetailActivity launch, and then the editor finishes.
 */
package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.api2.ZDPublishApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Publishes the laid-out template with the title and text from the release screen, then opens the
 * new set's detail.
 */
class PublishTask extends AsyncTaskBase {
    final GoJigsawActivity activity;

    PublishTask(GoJigsawActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void doInBackground(Message msg) {
        activity.publishEntity = new ZDPublishApi(context).publishPost(activity.templateJson, activity.theme, activity.content);
        activity.publishStatus = activity.publishEntity.getPsj();
    }

    @Override
    public void onSuccess() {
        activity.progressDialog.dismiss();
        // Any nonzero status is treated as a failed publish. The toast shows and the editor stays
        // open with its layout, so the user can try again.
        if (activity.publishStatus != 0) {
            ScreenUtils.showToast(context, "发布失败");
            return;
        }
        activity.params = new HashMap<String, String>();
        activity.params.put("publish_Id", activity.publishEntity.getSetId());
        // The same params map, keyed "publish_Id", goes to both MobclickAgent and StatisticsUtil
        // under the event name "coll_publish".
        MobclickAgent.onEvent(context, "coll_publish", activity.params);
        StatisticsUtil.logEvent(context, "ub", "coll_publish", activity.params);
        activity.launchIntent = new Intent(context, DPDetailActivity.class);
        activity.launchIntent.putExtra("setId", activity.publishEntity.getSetId());
        // The "sign" extra tags this detail launch with the value "publish".
        activity.launchIntent.putExtra("sign", "publish");
        activity.startActivity(activity.launchIntent);
        activity.finish();
    }

    @Override
    public void onFailure() {
        activity.progressDialog.dismiss();
        ScreenUtils.showToast(context, "发布失败");
    }
}
