/*
 * Handles a tap on the collocation grid: builds an Intent for DPDetailActivity with the tapped
 * set's id and image URL, keeps it in the fragment's intent field and starts it.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

class CollocationItemClickListenerAlt implements AdapterView.OnItemClickListener {
    final WD_CollocationFragment fragment;

    CollocationItemClickListenerAlt(WD_CollocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position ,long id) {
        fragment.intent = new Intent(fragment.getActivity(), DPDetailActivity.class);
        fragment.intent.putExtra("setId", fragment.collocationAdapter.getEntities().get(position).getSetId());
        // The URL is read through getImage(); a set without an image entity throws
        // NullPointerException, and an out-of-range position throws IndexOutOfBoundsException.
        fragment.intent.putExtra("uri", fragment.collocationAdapter.getEntities().get(position).getImage().getUrl());
        fragment.startActivity(fragment.intent);
    }
}
