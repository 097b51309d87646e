/*
 * Shows recommendation thumbnails in a RecyclerView with one highlighted entry. The adapter keeps
 * the selected position and the container currently showing it. Each bind paints the highlight
 * from that position, and RecommendClickListener moves it on a tap by repainting the old container
 * directly. Listeners must be set before binding, because a row gets a click handler, and the
 * last-row callback fires, only when the listener exists at bind time.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.ZDRecommendItemEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.ImageLoaderHelper;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ZDRecommendItemEntity> items;
    OnRecommendClickListener clickListener;
    private OnRecommendLastItemListener lastItemListener;
    /**
     * Starts at 0, so the first recommendation is highlighted before any tap.
     */
    int selectedPosition = 0;
    /**
     * The container last painted as selected; a tap repaints it white instead of rebinding the
     * list.
     */
    LinearLayout selectedView;

    public RecommendAdapter(Context context, List<ZDRecommendItemEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createRecommendViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindRecommend((RecommendViewHolder) viewHolder, i);
    }

    public void setClickListener(OnRecommendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLastItemListener(OnRecommendLastItemListener lastItemListener) {
        this.lastItemListener = lastItemListener;
    }

    //加载推荐结果
    public void bindRecommend(final RecommendViewHolder viewHolder, final int i) {
        ViewGroup.LayoutParams layoutParams = viewHolder.thumb.getLayoutParams();
        // Fixes the thumbnail at 78 dp square, converted to pixels for this screen.
        layoutParams.height = ScreenUtils.dp(context, 78.0F);
        layoutParams.width = ScreenUtils.dp(context, 78.0F);
        viewHolder.thumb.setLayoutParams(layoutParams);
        ImageLoaderHelper.displayImage(items.get(i).getUrl(), viewHolder.thumb);

        // The background is repainted on every bind because a recycled holder may still show
        // another row's highlight.
        if (i == selectedPosition) {
            viewHolder.container.setBackgroundResource(R.color.my_blue);
            selectedView = viewHolder.container;
        } else viewHolder.container.setBackgroundResource(R.color.light_white);


        if (clickListener != null) viewHolder.thumb.setOnClickListener(new RecommendClickListener(this, viewHolder, i));

        // Fires on every bind of the last position, so scrolling back to the end calls it again.
        if (lastItemListener != null && i == items.size() - 1) lastItemListener.onLastItemBound();

    }

    public RecommendViewHolder createRecommendViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the layout_ parameters of the XML root are not applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recommend, null);
        return new RecommendViewHolder(view);
    }

    public List<ZDRecommendItemEntity> getItems() {
        return items;
    }
}
