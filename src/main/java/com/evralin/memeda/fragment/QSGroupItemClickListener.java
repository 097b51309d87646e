package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.DPDetailActivity;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;

/**
 * Opens the detail screen of the tapped set. The list has two header rows (the pull header and the
 * banner), so row position 2 is set 0.
 */
class QSGroupItemClickListener implements AdapterView.OnItemClickListener {
    final QSGroupFragment fragment;

    QSGroupItemClickListener(QSGroupFragment qSGroupFragment) {
        this.fragment = qSGroupFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position >= 2) {
            GroupSetsEntity set = this.fragment.bannerAdapter.getItems().get(position - 2);
            Intent intent = new Intent(this.fragment.getActivity(), DPDetailActivity.class);
            intent.putExtra("setId", set.getSetId());
            intent.putExtra("uri", set.getImage().getUrl());
            this.fragment.startActivity(intent);
        }
    }
}
