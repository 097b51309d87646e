package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Close leaves without a result; submit hands the title and content back to the editor as
 * "theme" and "content".
 */
class ReleaseClickListener implements View.OnClickListener {
    final ZDReleaseActivity activity;

    ReleaseClickListener(ZDReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_release_close:
            activity.finish();
            break;
        case R.id.iv_release_submit:
            activity.resultIntent = new Intent();
            activity.resultIntent.putExtra("theme", activity.titleEdit.getText().toString());
            activity.resultIntent.putExtra("content", activity.contentEdit.getText().toString());
            activity.setResult(Activity.RESULT_OK, activity.resultIntent);
            activity.finish();
            break;
        }
    }
}
