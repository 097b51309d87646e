/*
 * Shows single items as rows with a square rounded thumbnail a third of the screen wide, the brand
 * name and, for items of type 1, a rotated price tag. Sizes derive from the screen width read once
 * in the constructor, so a later width change is not reflected. getView reads only the first image
 * and, for type 1, only the first price, so each item must have at least one image, and each type
 * 1 item at least one price.
 */
package com.evralin.memeda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.entity.grouplist.GroupSetsImageEntity;
import com.evralin.memeda.entity.grouplist.PricesEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.RotateTextView;

import java.util.List;

public class SingleItemAdapter extends BaseAdapter {
    private Context context;
    private SingleItemViewHolder holder;
    private List<SingleItemEntity> items;
    /**
     * Pixel width of the screen, read once in the constructor.
     */
    private int screenWidth;
    /**
     * Scratch field used first for the thumbnail and then for the price tag, overwritten on each
     * use.
     */
    private ViewGroup.LayoutParams layoutParams;

    public SingleItemAdapter(Context context, List<SingleItemEntity> items) {
        this.context = context;
        this.items = items;
        screenWidth = ScreenUtils.screenWidth(context);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fashion, null);
            holder = new SingleItemViewHolder(this);
            holder.image = (ImageView) convertView.findViewById(R.id.fashion_thumb);
            holder.brandName = (TextView) convertView.findViewById(R.id.fashion_brand);
            holder.priceTag = (RotateTextView) convertView.findViewById(R.id.fashion_price);
            layoutParams = holder.image.getLayoutParams();
            // The thumbnail side is a third of the screen width less 16 dp. On a 1080-pixel screen
            // at 3x density that is (1080 - 48) / 3 = 344 pixels. It is set only on first
            // inflation because recycled views keep it.
            layoutParams.width = (screenWidth - ScreenUtils.dp(context, 16.0F))/3;
            layoutParams.height = (screenWidth - ScreenUtils.dp(context, 16.0F))/3;
            holder.image.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (SingleItemViewHolder) convertView.getTag();
        }
        SingleItemEntity item = items.get(position);
        GroupSetsImageEntity image = item.getImages().get(0);
        ImageLoaderHelper.displayRounded(image.getUrl(), holder.image);
        holder.brandName.setText(item.getBrand().getBrE());
        // Alpha 160 of 255 makes the brand label's background partly transparent.
        holder.brandName.getBackground().setAlpha(160);
        if (item.getType() == 1) {
            holder.priceTag.setVisibility(View.VISIBLE);
            layoutParams = holder.priceTag.getLayoutParams();
            // The tag side is half a cell computed with a 20 dp margin. On a 1080-pixel screen at
            // 3x density that is (1080 - 60) / 3 / 2 = 170 pixels, and integer division truncates
            // at each step.
            layoutParams.width = (screenWidth - ScreenUtils.dp(context, 20.0F))/3/2;
            layoutParams.height = (screenWidth - ScreenUtils.dp(context, 20.0F))/3/2;
            holder.priceTag.setLayoutParams(layoutParams);
            holder.priceTag.setDegrees(45);
            holder.priceTag.setBackgroundResource(R.drawable.price_tag);
            PricesEntity price = item.getPrices().get(0);
            String unit = price.getUnit();
            // A blank unit clears the text. Units not listed below get no symbol, only
            // the number. RMB and CNY both map to ¥.
            if (unit != null && !unit.trim().equals("")) {
                String rmb = "";
                if (unit.equals("RMB") || unit.equals("CNY")) {
                	rmb = "¥ ";
                } else if (unit.equals("HKD")) {
                	rmb = "HK$ ";
                } else if (unit.equals("USD")) {
                	rmb = "$ ";
                } else if (unit.equals("EUR")) {
                	rmb = "€ ";
                } else if (unit.equals("GBP")) {
                	rmb = "£ ";
                }
                // Example: unit HKD with price 120 displays as HK$ 120, the symbol string followed
                // by getPrc's value.
                holder.priceTag.setText(rmb + item.getPrices().get(0).getPrc());
            } else {
                holder.priceTag.setText("");
            }
        } else {
            // INVISIBLE keeps the tag's space so rows of both types lay out alike. The tag must
            // also be hidden here because a recycled view from a type 1 item still shows it.
            holder.priceTag.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
