/*
 * Toggles a followed set's like state when its like button is tapped. It updates the button icon,
 * the shown count and the set entity together, then starts a RequestTask on the add or delete URI
 * for that set. The button's Integer tag holds the state the toggle works from: 0 means not liked,
 * 1 means liked.
 */
package com.evralin.memeda.fragment;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.OnAttentionSetClickListener;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;
import com.evralin.memeda.util.RequestTask;

class AttentionLikeClickHandler implements OnAttentionSetClickListener {
    final AttentionLoadTask task;

    AttentionLikeClickHandler(AttentionLoadTask task) {
        this.task = task;
    }

    @Override
    public void onItemLike(View v1, WDAttentionSet set) {
        TextView like = (TextView)v1;
        int oldFlag = set.getHasLiked();
        int count = set.getLike();
        // The tag must already hold an Integer; a null tag throws NullPointerException when
        // unboxed.
        if ((Integer)like.getTag() == 0) {
            Drawable dra = task.fragment.getResources().getDrawable(R.drawable.like_btn_highlight);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would not show.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            like.setCompoundDrawables(dra, null, null, null);
            like.setTag(1);
            set.setHasLiked(1);
            // The new count depends on hasLiked, not on the tag: with like 5 and hasLiked 0 the
            // view shows 6, while hasLiked already 1 keeps 5, so a set already marked liked is not
            // counted twice.
            if(oldFlag == 1) {
                like.setText(count + "");
                set.setLike(count);
            } else {
                like.setText((count + 1) + "");
                set.setLike(count + 1);
            }
            // The view and entity change before the request runs, and this method does not wait
            // for its result; setId must parse as an int or NumberFormatException is thrown.
            String requestUri = RequestTask.buildSetAdd(Integer.parseInt(set.getSetId()));
            RequestTask requestTask = new RequestTask(task.fragment.getActivity(), requestUri);
            requestTask.start();
        } else {
            Drawable dra = task.fragment.getResources().getDrawable(R.drawable.like_btn);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            like.setCompoundDrawables(dra, null, null, null);
            like.setTag(0);
            set.setHasLiked(0);
            // Mirror of the like branch: with like 6 and hasLiked 1 the count drops to 5; with
            // hasLiked 0 it stays unchanged.
            if(oldFlag == 1) {
                like.setText((count - 1) + "");
                set.setLike(count - 1);
            } else {
                like.setText((count) + "");
                set.setLike(count);
            }
            String requestUri = RequestTask.buildSetDelete(Integer.parseInt(set.getSetId()));
            RequestTask requestTask = new RequestTask(task.fragment.getActivity(), requestUri);
            requestTask.start();

        }
    }
}
