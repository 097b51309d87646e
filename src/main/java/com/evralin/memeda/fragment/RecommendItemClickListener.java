/*
 * Opens ZDReplaceSingleActivity for a tapped grid item, passing the item's id as "iid" and its url
 * as "uri". position indexes the adapter's current item list, which must match what the grid
 * shows.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.ZDReplaceSingleActivity;
import com.evralin.memeda.entity.grouplist.ZDICItem;

class RecommendItemClickListener
    implements AdapterView.OnItemClickListener
  {
    final ZDRecommendFragment fragment;

    RecommendItemClickListener(ZDRecommendFragment fragment)
    {
      this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
      Intent intent = new Intent(fragment.context, ZDReplaceSingleActivity.class);
      intent.putExtra("iid", fragment.adapter.getItems().get(position).getId());
      intent.putExtra("uri", fragment.adapter.getItems().get(position).getUrl());
      fragment.startActivity(intent);
    }
  }
