/*
 * Shows template thumbnails in a RecyclerView in which the selected template is framed. Its
 * container gets a blue background plus 2 dp padding, so the color shows as a border around the
 * thumbnail. The adapter tracks the selected position and its container: each bind redraws the
 * frame from the position, and TemplateClickListener moves it on a tap. Nothing starts selected,
 * and the click handler sits on the whole item view.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.TemplateEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<TemplateEntity> templates;
    OnTemplateClickListener clickListener;
    private OnTemplateLastItemListener lastItemListener;
    LinearLayout selectedView;
    /**
     * -1 means no template is framed until the first tap.
     */
    int selectedPosition = -1;

    public TemplateAdapter(Context context, List<TemplateEntity> templates) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.templates = templates;
    }

    @Override
    public int getItemCount() {
        return templates != null ? templates.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createTemplateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindTemplate((TemplateViewHolder) viewHolder, i);
    }

    public void setClickListener(OnTemplateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLastItemListener(OnTemplateLastItemListener lastItemListener) {
        this.lastItemListener = lastItemListener;
    }

    public void bindTemplate(final TemplateViewHolder viewHolder, final int i) {
        ViewGroup.LayoutParams layoutParams = viewHolder.thumb.getLayoutParams();
        // Fixes the thumbnail at 79 dp square, converted to pixels.
        layoutParams.height = ScreenUtils.dp(context, 79.0F);
        layoutParams.width = ScreenUtils.dp(context, 79.0F);
        viewHolder.thumb.setLayoutParams(layoutParams);
        ImageLoaderHelper.displayImage(templates.get(i).getThumb_url(), viewHolder.thumb);

        // Passed to the click listener as well, so a tap and a bind draw the frame with the same
        // width.
        final int padding = ScreenUtils.dp(context, 2.0F);
        // Both branches set the background and the padding because a recycled holder may still
        // carry another row's frame.
        if (i == selectedPosition) {
            viewHolder.container.setBackgroundResource(R.color.my_blue);
            viewHolder.container.setPadding(padding, padding, padding, padding);
            selectedView = viewHolder.container;
        } else {
            viewHolder.container.setBackgroundResource(R.color.border_shape);
            viewHolder.container.setPadding(0, 0, 0, 0);
        }

        // Attached only when a click listener exists at bind time, so rows bound earlier get no
        // handler.
        if (clickListener != null) viewHolder.itemView.setOnClickListener(new TemplateClickListener(this, viewHolder, i, padding));

        // Passes the last index and fires on every rebind of that row, not just once.
        if (lastItemListener != null && i == templates.size() - 1) lastItemListener.onLastItemBound(i);

    }

    public TemplateViewHolder createTemplateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the item layout's own size
        // parameters apply.
        View view = inflater.inflate(R.layout.item_template, viewGroup, false);
        return new TemplateViewHolder(this, view);
    }

    public List<TemplateEntity> getTemplates() {
        return templates;
    }
}
