/*
 * Handles taps on the Mgc set list. Row 0 only shows a toast, and any later row opens
 * DPDetailActivity for the matching set after logging a view event to both analytics trackers.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.device.collect.StatisticsUtil;
import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.MGCSetEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

class QSMgcItemClickListener implements AdapterView.OnItemClickListener {
    final QSMgcFragment fragment;

    QSMgcItemClickListener(QSMgcFragment qSMgcFragment) {
        this.fragment = qSMgcFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ScreenUtils.showToast(this.fragment.getActivity(), "啊哟~~这都被你发现了,稍微等一下嘛");
        }
        // Rows are one ahead of the adapter's sets, so position 3 reads getSets().get(2); that
        // set's id and first image URL go into the intent.
        if (position >= 1) {
            Intent intent = new Intent(this.fragment.getActivity(), DPDetailActivity.class);
            intent.putExtra("setId", this.fragment.mgcAdapter.getSets().get(position - 1).getSetId());
            intent.putExtra("uri", this.fragment.mgcAdapter.getSets().get(position - 1).getUrl1());
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("mgcsetId", this.fragment.mgcAdapter.getSets().get(position - 1).getSetId());
            // The same one-entry map, keyed by the set id, goes to MobclickAgent and
            // StatisticsUtil before the detail screen starts.
            MobclickAgent.onEvent(this.fragment.getActivity(), "dw_view", hashMap);
            StatisticsUtil.onEvent(this.fragment.getActivity(), "ub", "dw_view", hashMap);
            this.fragment.startActivity(intent);
        }
    }
}
