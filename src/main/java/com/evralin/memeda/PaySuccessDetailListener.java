/*
 * On click, opens the order detail screen for the activity's orderId and finishes the payment
 * success screen, so pressing back does not return to it.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

class PaySuccessDetailListener implements View.OnClickListener {
    final PaySuccessActivity activity;

    PaySuccessDetailListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context,OrderDetailActivity.class);
        intent.putExtra("orderId",activity.orderId);
        activity.startActivity(intent);
        activity.finish();
    }
}
