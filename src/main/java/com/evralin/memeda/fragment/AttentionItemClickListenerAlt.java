/*
 * Handles a tap on the followed-sets list: builds an Intent for DPDetailActivity with the tapped
 * set's id and URL, keeps it in the fragment's intent field and starts it.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;

class AttentionItemClickListenerAlt implements AdapterView.OnItemClickListener {
    final WD_AttentionFragment fragment;

    AttentionItemClickListenerAlt(WD_AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position , long id) {
        fragment.intent = new Intent(fragment.getActivity(), DPDetailActivity.class);
        // The entity is looked up by position in the adapter's current list; an out-of-range
        // position throws IndexOutOfBoundsException.
        fragment.intent.putExtra("setId", fragment.attentionAdapter.getEntities().get(position).getSetId());
        fragment.intent.putExtra("uri", fragment.attentionAdapter.getEntities().get(position).getUrl());
        fragment.startActivity(fragment.intent);
    }
}
