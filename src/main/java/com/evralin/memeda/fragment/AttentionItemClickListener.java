/*
 * Opens DPDetailActivity when a row of the followed-sets list is tapped, passing the tapped set's
 * id as "setId" and its URL as "uri". The Intent is stored in the fragment's shared intent field
 * before being started, so each tap overwrites the previous one.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;

class AttentionItemClickListener implements AdapterView.OnItemClickListener {
    final WD_AttentionFragment fragment;

    AttentionItemClickListener(WD_AttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.fragment.intent = new Intent(this.fragment.getActivity(), DPDetailActivity.class);
        // position indexes the adapter's current entity list directly; a position outside that
        // list throws IndexOutOfBoundsException.
        fragment.intent.putExtra("setId", fragment.attentionAdapter.getEntities().get(position).getSetId());
        fragment.intent.putExtra("uri", fragment.attentionAdapter.getEntities().get(position).getUrl());
        fragment.startActivity(fragment.intent);
    }
}
