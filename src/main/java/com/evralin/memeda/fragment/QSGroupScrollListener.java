package com.evralin.memeda.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.view.TagItemView;

/**
 * Lays the tags over the set images of the rows on screen whenever the rows shown change. Each
 * row's TagItemView carries its row position as its tag (GroupSetsAdapter).
 */
class QSGroupScrollListener implements AbsListView.OnScrollListener {
    final QSGroupFragment fragment;

    QSGroupScrollListener(QSGroupFragment qSGroupFragment) {
        this.fragment = qSGroupFragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        for (int i = 0; i < view.getChildCount(); i++) {
            TagItemView itemView = (TagItemView) view.getChildAt(i).findViewById(R.id.my_homepage_tag_view);
            if (itemView == null || itemView.getTag() == null) {
                continue;
            }
            GroupSetsEntity set = this.fragment.bannerAdapter.getItems().get((Integer) itemView.getTag());
            // The view remembers the set it was last laid out for, so a recycled or rebound view
            // is laid out again and the others are left alone.
            if (itemView.getTag(R.id.my_homepage_tag_view) != set) {
                this.fragment.layoutTags(itemView, set);
                itemView.setTag(R.id.my_homepage_tag_view, set);
            }
        }
    }
}
