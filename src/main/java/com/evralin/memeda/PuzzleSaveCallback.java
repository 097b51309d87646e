package com.evralin.memeda;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.api2.ZDPublishApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * Runs a publish or a draft save. doInBackground makes the call and fills publishEntity and
 * saveStatus. onSuccess keeps the returned setId and reports the result from those fields.
 */
class PuzzleSaveCallback extends AsyncTaskBase {
    final PuzzleActivity activity;
    // The set being saved. Taken when the save starts, because clearPieces resets the activity's
    // setId right after starting a save.
    private final String setId;

    public PuzzleSaveCallback(PuzzleActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.setId = activity.setId;
        // Each callback installs a new publishApi on the activity.
        activity.publishApi = new ZDPublishApi(context);
    }

    @Override
    public void onSuccess() {
        // A null publishEntity leaves the loading text unchanged.
        if (activity.publishEntity != null) {
            // saveStatus holds getPsj(). Only 0 is treated as success; any other value shows the
            // failure text.
            if (activity.saveStatus == 0) {
                // The returned set id is passed to the next save, so it goes to the same set; not
                // when the canvas was cleared for a new collage meanwhile.
                if (setId.equals(activity.setId))
                    activity.setId = activity.publishEntity.getSetId();
                // With psj 0, save types other than "publish" and "draft" show nothing.
                if (activity.saveType.equals("publish")) {
                    activity.loadingBar.setVisibility(View.GONE);
                    activity.loadingText.setText("发布成功");
                    activity.eventParams = new HashMap<String, String>();
                    // The set id goes to both analytics calls under "publish_Id".
                    activity.eventParams.put("publish_Id", activity.publishEntity.getSetId());
                    MobclickAgent.onEvent(activity.context, "coll_publish", activity.eventParams);
                    StatisticsUtil.logEvent(activity.context, "ub", "coll_publish", activity.eventParams);
                    activity.launchIntent = new Intent(activity.context, DPDetailActivity.class);
                    activity.launchIntent.putExtra("setId", activity.publishEntity.getSetId());
                    activity.launchIntent.putExtra("sign", "publish");
                    activity.startActivity(activity.launchIntent);
                    activity.popupDialog.dismiss();
                    activity.clearPieces(false);
                    // The editor is cleared and finished, so back from the detail screen does not
                    // return to it.
                    activity.finish();
                } else if (activity.saveType.equals("draft")) {
                    activity.loadingText.setText("保存成功");
                    // A draft stays in the editor. Follow-up work runs on a new thread.
                    new Thread(new PuzzleDraftSavedRunnable(this)).start();

                }
            } else {
                if (activity.saveType.equals("publish")) {
                    activity.loadingText.setText("发布失败");
                } else {
                    activity.loadingText.setText("保存失败");
                }
                new Thread(new PuzzleSaveFailedRunnable(this)).start();
            }
        }
    }

    @Override
    public void doInBackground(Message msg) {
        activity.publishEntity = activity.publishApi.publishPostWithType(activity.puzzleJson, activity.publishTheme, activity.publishContent, activity.saveType, setId);
        activity.saveStatus = activity.publishEntity.getPsj();
    }

    @Override
    public void onFailure() {
        if (activity.saveType.equals("publish")) {
            activity.loadingText.setText("发布失败");
        } else {
            activity.loadingText.setText("保存失败");
        }
        new Thread(new PuzzlePublishFailedRunnable(this)).start();

    }

    @Override
    public void onProgress(Message msg) {
        if (activity.saveType.equals("publish")) {
            activity.loadingText.setText("发布失败");
        } else {
            activity.loadingText.setText("保存失败");
        }
        new Thread(new PuzzleErrorRunnable(this)).start();

    }
}
