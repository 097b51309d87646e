/*
 * Lists the brands of the cached filter response, sorted by SideIndexComparator and tagged with
 * the first letter of each name's pinyin, with a side letter bar and a search box. The data comes
 * from ResponseCache under the intent's key, or from a BrandLoadRunnable on a new thread when
 * nothing is cached. toBrandItems turns raw brand entities into ColorItem rows, and filterBrands
 * narrows and re-sorts them for the adapter. onDestroy clears running.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.adapter.BrandIndexAdapter;
import com.evralin.memeda.entity.grouplist.ZDChildrenEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.model.ColorItem;
import com.evralin.memeda.util.PinyinHelper;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.SideIndexComparator;
import com.evralin.memeda.view.ClearEditText;
import com.evralin.memeda.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuolvBrandActivity extends BaseActivity {

    ClearEditText searchInput;
    private ImageView backButton;
    ListView brandList;
    ZDICEntity filterEntity;
    List<ZDChildrenEntity> brands;
    SideBar sideBar;
    private TextView letterHint;
    BrandIndexAdapter brandAdapter;
    List<ColorItem> brandItems;
    ProgressBar progressBar;

    /**
     * Set in setupView; toBrandItems and filterBrands both call it, so they need setupView to have
     * run.
     */
    private PinyinHelper pinyinHelper;
    SideIndexComparator pinyinComparator;

    /**
     * Copies the name and count, stores the brand id in the colour value field, and sets detail to
     * the upper-cased first pinyin letter. When that character is not A-Z, for example a digit,
     * detail is "#".
     */
    List<ColorItem> toBrandItems(List<ZDChildrenEntity> rawBrands) {
        List<ColorItem> ret = new ArrayList<ColorItem>();
        for (int i = 0; i < rawBrands.size(); i++) {
            ColorItem brandItem = new ColorItem();
            brandItem.setName(rawBrands.get(i).getValue());
            brandItem.setCount(rawBrands.get(i).getCount());
            brandItem.setColorValue(rawBrands.get(i).getId());
            String c = pinyinHelper.toPinyin(rawBrands.get(i).getValue())
                    .substring(0, 1).toUpperCase();

            if (c.matches("[A-Z]")) {
                brandItem.setDetail(c.toUpperCase());
            } else {
                brandItem.setDetail("#");
            }
            ret.add(brandItem);
        }
        return ret;
    }

    /**
     * volatile, so another thread reads the false written in onDestroy without locking.
     */
    volatile boolean running = true;

    Handler handler = new BrandHandler(this);

    /**
     * An empty query shows every brand. Otherwise a brand is kept when its name contains the query
     * or its pinyin starts with it, so the query "z" keeps a name whose pinyin begins with z.
     * Needs brandItems and brandAdapter to be set already.
     */
    void filterBrands(String filterStr) {

        List<ColorItem> filterBrandItems = new ArrayList<ColorItem>();
        if (!TextUtils.isEmpty(filterStr)) {
            filterBrandItems.clear();
            for (ColorItem sortModel : brandItems) {
                String name = sortModel.getName();
                if (name.indexOf(filterStr.toString()) != -1
                        || pinyinHelper.toPinyin(name)
                        .startsWith(filterStr.toString())) {
                    filterBrandItems.add(sortModel);
                }
            }
        } else {
            // This reuses brandItems itself, so the sort below reorders the full list in place.
            filterBrandItems = brandItems;
        }

        // 根据a-z进行排序
        Collections.sort(filterBrandItems, pinyinComparator);
        brandAdapter.updateItems(filterBrandItems, 0);
    }

    @Override
    public void setupView() {
        backButton = getImageView(R.id.brand_back_img);
        brandList = getListView(R.id.brand_list);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        letterHint = (TextView) findViewById(R.id.dialog);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        searchInput = (ClearEditText) findViewById(R.id.filter_edit);

        pinyinHelper = PinyinHelper.getInstance();
        pinyinComparator = new SideIndexComparator();

        sideBar.setTextView(letterHint);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.guolv_brand);
    }

    @Override
    public void setModel() {
        String key = getIntent().getStringExtra("key");
        filterEntity = ResponseCache.getInstance().get(key);
        if (filterEntity != null) {
            progressBar.setVisibility(View.GONE);
            // A nonzero psj means there are no brands to pick: a toast is shown, the search box
            // and side bar are hidden, and no adapter is set.
            if (filterEntity.getPsj() != 0) {
                ScreenUtils.showToast(context, "没有可选品牌");
                searchInput.setVisibility(View.GONE);
                sideBar.setVisibility(View.GONE);
            } else {

                brands = filterEntity.getFilters().getBrand();
                // Rows are built and sorted before the adapter gets them, and row clicks go to a
                // BrandItemClickListener.
                brandItems = toBrandItems(brands);
                Collections.sort(brandItems, pinyinComparator);
                brandAdapter = new BrandIndexAdapter(this, brandItems);
                brandAdapter.setListener(new BrandItemClickListener(this));
                brandList.setAdapter(brandAdapter);
            }
        } else {
            // Nothing cached: loading runs on a new thread, and the listeners below are attached
            // either way.
            new Thread(new BrandLoadRunnable(this, key)).start();
        }

        // 返回键
        BrandBackListener onClickListener = new BrandBackListener(this);
        backButton.setOnClickListener(onClickListener);
        // 右侧字母搜索框
        sideBar.setOnTouchingLetterChangedListener(new LetterChangeListener(this));
        // 搜索输入框
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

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
