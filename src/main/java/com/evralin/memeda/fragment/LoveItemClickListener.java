/*
 * Opens the detail screen for a tapped cell of the love grid, choosing the target by the adapter's
 * view type at that position. Type 0 cells hold a set and open DPDetailActivity with its id and
 * image URL; every other type holds a single item and opens SingleDetailActivity with its item id
 * and first image URL, after recording an "itbuy" analytics event.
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

class LoveItemClickListener implements AdapterView.OnItemClickListener {
    final WD_LoveFragment fragment;

    LoveItemClickListener(WD_LoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The casts rely on view type 0 carrying a GroupSetsEntity and any other type a
        // SingleItemEntity; a mismatch throws ClassCastException.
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
            // Only the first image is sent; an item with an empty image list throws
            // IndexOutOfBoundsException.
            fragment.intent.putExtra("uri", (entity
                    .getImages().get(0)).getUrl());
            // The same label goes to both Umeng and StatisticsUtil: item id "42" gives "0__42".
            // Both events are sent before the activity starts.
            MobclickAgent.onEvent(fragment.getActivity(), "itbuy", "0__" + itemId);
            StatisticsUtil.onEvent(fragment.getActivity(),"itbuy","0__" + itemId);
            fragment.startActivity(fragment.intent);
        }
    }
}
