/*
 * Shows one good's details. readIntentExtras takes the id from the intent extra "id", initViews
 * looks up the image, name, price and description views, and loadData creates a GoodRepository and
 * starts a GoodLoadTask.
 */
package com.evralin.memeda.test;

import android.widget.ImageView;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.data.GoodRepository;
import com.evralin.memeda.entity.GoodEntity;
import com.evralin.memeda.util.AppUtils;

public class GoodInfoActivity extends BaseActivity {

    String goodId;
    ImageView imageView;
    TextView nameView;
    TextView priceView;
    TextView descView;
    GoodEntity good;

    GoodRepository goodRepository;

    @Override
    public void initViews() {
        imageView = findImageView(R.id.good_info_image);
        nameView = findTextView(R.id.good_info_name);
        priceView = findTextView(R.id.good_info_price);
        descView = findTextView(R.id.good_info_desc);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.good_info_view);
    }

    @Override
    public void loadData() {
        goodRepository = new GoodRepository(context);
        new GoodLoadTask(this, context).start();
    }

    @Override
    public boolean readIntentExtras() {
        goodId = getIntent().getStringExtra("id");
        // A null or empty id shows a toast and returns false; any other value returns true.
        if (goodId != null && !goodId.equals("")) {
            return true;
        } else {
            AppUtils.showToast(context, "未找到商品");
            return false;
        }
    }

}
