/*
 * Opens ZDReplaceSingleActivity for a tapped grid item, passing the item's id as "iid" and its url
 * as "uri". position indexes the adapter's current item list, so the list must match what the grid
 * displays.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.ZDReplaceSingleActivity;
import com.evralin.memeda.entity.grouplist.ZDICItem;

class RecommendAllItemClickListener
    implements AdapterView.OnItemClickListener
  {
    final ZDRecommendAllFragment fragment;

    RecommendAllItemClickListener(ZDRecommendAllFragment fragment)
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
