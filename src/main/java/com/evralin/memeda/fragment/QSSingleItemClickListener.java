/*
 * Opens SingleListDetailActivity for a tapped topic with its id, title and image. Row 0 only shows
 * a toast, built from fragment.context, while the intent uses getActivity().
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.SingleListDetailActivity;
import com.evralin.memeda.entity.grouplist.TopicsEntity;
import com.evralin.memeda.util.ScreenUtils;

class QSSingleItemClickListener implements AdapterView.OnItemClickListener {
    final QSSingleFragment fragment;

    QSSingleItemClickListener(QSSingleFragment qSSingleFragment) {
        this.fragment = qSSingleFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ScreenUtils.showToast(this.fragment.context, "啊哟~~这都被你发现了,稍微等一下嘛");
        }
        // Rows are one ahead of the adapter's topics, so position 2 reads getTopics().get(1) for
        // all three extras.
        if (position > 0) {
            Intent intent = new Intent(this.fragment.getActivity(), SingleListDetailActivity.class);
            intent.putExtra("itemTopicID", this.fragment.adapter.getTopics().get(position - 1).getTopicId());
            intent.putExtra("title", this.fragment.adapter.getTopics().get(position - 1).getTitle());
            intent.putExtra("uri", this.fragment.adapter.getTopics().get(position - 1).getImg());
            this.fragment.startActivity(intent);
        }
    }
}
