/*
 * Shows the category filters for the response stored under the intent's key. When ResponseCache
 * already holds that response, the list is filled at once; otherwise a CategoryLoadRunnable is
 * started on a new thread. A nonzero psj means there is nothing to pick, and only a toast is
 * shown. onDestroy clears running.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.CategoryAdapter;
import com.evralin.memeda.entity.grouplist.ZDFiltercategoryEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class GuolvAllGoogsActivity extends BaseActivity {

    ExpandableListView categoryList;

    ZDICEntity filterEntity;
    List<ZDFiltercategoryEntity> categories;
    private ImageView backButton;
    CategoryAdapter categoryAdapter;
    ProgressBar progressBar;



    /**
     * volatile, so another thread reads the false written in onDestroy without locking.
     */
    volatile boolean running = true;

    Handler handler = new CategoryHandler(this);

    @Override
    public void setupView() {
        backButton = getImageView(R.id.go_back);
        categoryList = (ExpandableListView) findViewById(R.id.category_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.all_goods_activity);
    }

    @Override
    public void setModel() {
        String key = getIntent().getStringExtra("key");
        filterEntity = ResponseCache.getInstance().get(key);
        if (filterEntity != null) {
            progressBar.setVisibility(View.GONE);
            // With a nonzero psj the list gets no adapter.
            if (filterEntity.getPsj() != 0) {
                ScreenUtils.showToast(context, "没有可选商品");
            } else {
                categories = filterEntity.getFilters().getCategory();
                categoryAdapter = new CategoryAdapter(context, categories);
                categoryList.setAdapter(categoryAdapter);
                categoryList.expandGroup(0);
            }
        } else {
            new Thread(new CategoryLoadRunnable(this, key)).start();
        }

        // Listeners are attached whether or not the data was cached.
        CategoryBackListener onClickListener = new CategoryBackListener(this);
        backButton.setOnClickListener(onClickListener);
        categoryList.setOnChildClickListener(new ChildClickListener(this));

    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        running = false;
    }

}
