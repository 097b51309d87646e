/*
 * Opens QSSaleDetailActivity for a tapped topic, passing its topic id and title; tapping row 0
 * only shows a toast.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.QSSaleDetailActivity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.util.ScreenUtils;

class QSSaleItemClickListener implements AdapterView.OnItemClickListener {
    final QSSaleFragment fragment;

    QSSaleItemClickListener(QSSaleFragment qSSaleFragment) {
        this.fragment = qSSaleFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ScreenUtils.showToast(this.fragment.context, "啊哟~~这都被你发现了,稍微等一下嘛");
        }
        // Positions are one ahead of the adapter's topics, so position 1 maps to
        // getTopics().get(0) and position 4 to get(3).
        if (position > 0) {
            Intent intent = new Intent(this.fragment.context, QSSaleDetailActivity.class);
            intent.putExtra("topicId", this.fragment.adapter.getTopics().get(position - 1).getTopicId());
            intent.putExtra("title", this.fragment.adapter.getTopics().get(position - 1).getTitle());
            this.fragment.startActivity(intent);
        }
    }
}
