package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.util.LoginStore;

/**
 * Buttons of the template screen: back, next (goes on to the free editor with the laid-out
 * template), publish (asks for title and text, request code 0, needs a login), and moving the
 * selected piece up or down the stack.
 */
class ToolbarClickListener implements View.OnClickListener {
    final GoJigsawActivity activity;

    ToolbarClickListener(GoJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_button:
            activity.finish();
            break;
        case R.id.next_button:
            activity.serializeTemplate();
            activity.launchIntent = new Intent(activity.context, PuzzleActivity.class);
            activity.launchIntent.putExtra("GoJigsawActivity", activity.templateJson);
            activity.startActivity(activity.launchIntent);
            activity.finish();
            break;
        case R.id.publish:
            if (LoginStore.getInstance(activity.context).isLogin()) {
                activity.launchIntent = new Intent(activity.context, ZDReleaseActivity.class);
                activity.startActivityForResult(activity.launchIntent, 0);
            } else {
                activity.launchIntent = new Intent(activity.context, LoginActivity.class);
                activity.startActivity(activity.launchIntent);
            }
            break;
        case R.id.title:
            activity.bringForward();
            break;
        case R.id.delete:
            activity.sendBackward();
            break;
        }
    }
}
