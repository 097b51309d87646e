/*
 * A click on the template strip starts a TemplateLoadTask with the id of the template at that
 * position, which loads its detail and swaps the layout once it arrives.
 */
package com.evralin.memeda;

import android.view.View;

import com.evralin.memeda.adapter.OnTemplateClickListener;

/**
 * A template picked in the strip replaces the current layout.
 */
class TemplateSelectListener implements OnTemplateClickListener {
    final GoJigsawActivity activity;

    TemplateSelectListener(GoJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        new TemplateLoadTask(activity, activity.context, activity.templates.get(position).getId()).start();
    }
}
