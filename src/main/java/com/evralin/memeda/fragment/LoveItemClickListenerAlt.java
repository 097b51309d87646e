/*
 * Handles a tap on the love grid by view type: type 0 opens DPDetailActivity for a set with its id
 * and image URL, any other type logs an "itbuy" event and opens SingleDetailActivity with the item
 * id and first image URL. The Intent is kept in the fragment's intent field.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.SingleDetailActivity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.GroupSetsImageEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.umeng.analytics.MobclickAgent;
import com.device.collect.StatisticsUtil;

class LoveItemClickListenerAlt implements AdapterView.OnItemClickListener {
    final WD_LoveFragment fragment;

    LoveItemClickListenerAlt(WD_LoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The casts below require view type 0 to hold a GroupSetsEntity and other types a
        // SingleItemEntity; otherwise ClassCastException is thrown.
        if (fragment.gridAdapter.getItemViewType(position) == 0) {
            fragment.intent = new Intent(fragment.getActivity(), DPDetailActivity.class);
            GroupSetsEntity entity = (GroupSetsEntity) fragment.gridAdapter.getItems().get(position).getData();
            fragment.intent.putExtra("setId", entity.getSetId());
            fragment.intent.putExtra("uri", entity.getImage().getUrl());
            fragment.startActivity(fragment.intent);
        } else {
            fragment.intent = new Intent(fragment.getActivity(), SingleDetailActivity.class);
            SingleItemEntity entity = (SingleItemEntity) fragment.gridAdapter.getItems()
                    .get(position).getData();
            String itemId = entity.getItemId();
            fragment.intent.putExtra("iid", itemId);
            // Uses the first image only; an empty image list throws IndexOutOfBoundsException.
            fragment.intent.putExtra("uri", (entity
                    .getImages().get(0)).getUrl());
            // Both analytics calls get the label "0__" plus the item id, e.g. "42" gives "0__42",
            // and run before the activity starts.
            MobclickAgent.onEvent(fragment.getActivity(), "itbuy", "0__" + itemId);
            StatisticsUtil.onEvent(fragment.getActivity(),"itbuy","0__" + itemId);
            fragment.startActivity(fragment.intent);
        }
    }
}
