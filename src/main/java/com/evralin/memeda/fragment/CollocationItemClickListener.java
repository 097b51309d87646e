/*
 * Opens DPDetailActivity for a tapped cell of the collocation grid, passing the set's id as
 * "setId" and its image URL as "uri". The Intent is stored in the fragment's intent field before
 * being started.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

class CollocationItemClickListener implements AdapterView.OnItemClickListener {
    final WD_CollocationFragment fragment;

    CollocationItemClickListener(WD_CollocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.intent = new Intent(fragment.getActivity(), DPDetailActivity.class);
        fragment.intent.putExtra("setId", fragment.collocationAdapter.getEntities().get(position).getSetId());
        // The URL comes from the set's image entity, so a set whose getImage() returns null throws
        // NullPointerException here.
        fragment.intent.putExtra("uri", fragment.collocationAdapter.getEntities().get(position).getImage().getUrl());
        fragment.startActivity(fragment.intent);
    }
}
