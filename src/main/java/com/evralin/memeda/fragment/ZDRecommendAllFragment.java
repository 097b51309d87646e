package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.ImageGridAdapter;
import com.evralin.memeda.api2.IcService;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.entity.grouplist.ZDICItem;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.util.SearchParams;

import java.util.List;

/**
 * The Class ZDRecommendAllFragment.
 */
public class ZDRecommendAllFragment extends BaseFragment {
    /**
     * The grid view.
     */
    public GridView gridView;

    /**
     * The context.
     */
    Context context;

    /**
     * The data loader.
     */
    IcService loader;

    /**
     * The grid adapter.
     */
    ImageGridAdapter adapter;

    /**
     * The entity.
     */
    ZDICEntity entity;

    /**
     * The items.
     */
    List<ZDICItem> items;

    /**
     * The progress bar.
     */
    ProgressBar progressBar;

    /**
     * Whether the fragment is still alive.
     */
    volatile boolean running = true;

    /**
     * The handler.
     */
    Handler handler = new RecommendAllHandler(this);

    /**
     * The category.
     */
    private int category;

    /**
     * The url.
     */
    String url;

    /**
     * The search params.
     */
    SearchParams searchParams;

    /**
     * The root view.
     */
    private View rootView;

    /**
     * The default entity.
     */
    ZDICEntity defaultEntity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run before the task and the listeners, which use the grid and progress
        // bar it finds.
        initViews();
        new RecommendAllLoadTask(this, context).start();
        gridView.setOnItemClickListener(new RecommendAllItemClickListener(this));
        gridView.setOnScrollListener(new RecommendAllScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is captured here and used by the load task started in onActivityCreated.
        context = getActivity();
        LayoutInflater inflater_zdal = LayoutInflater.from(context);
        rootView = inflater_zdal.inflate(R.layout.component_gridview, null);
        return rootView;
    }

    /** Used when the system restores the fragment; the activity adds a new one for its category. */
    public ZDRecommendAllFragment() {
        this(0);
    }

    /**
     * Instantiates a new zD recommend all fragment.
     *
     * @param category the category
     */
    public ZDRecommendAllFragment(int category) {
        // The category becomes the cat query parameter of the url. A new search starts at page 1
        // with subcolor -1.
        this.category = category;
        this.url = "http://api.service.example/search/search_item?cat=" + category;
        defaultEntity = new ZDICEntity();
        searchParams = new SearchParams();
        searchParams.setPage(1);
        searchParams.setSubcolor(-1);
    }

    /**
     * Gets the default entity.
     *
     * @return the default entity
     */
    public ZDICEntity getDefaultEntity() {
        return defaultEntity;
    }

    /**
     * Gets the search params.
     *
     * @return the search params
     */
    public SearchParams getSearchParams() {
        return searchParams;
    }

    /**
     * Shows the cached result for the key, or waits for it on a background thread.
     *
     * @param cacheKey the cache key
     * @param params the params
     */
    public void showResult(String cacheKey, SearchParams params) {
        // The params are stored before the cache lookup, so later loads use them even on a cache
        // miss.
        this.searchParams = params;
        entity = (ZDICEntity) ResponseCache.getInstance().get(cacheKey);
        // The progress bar stays visible on a miss while the polling thread waits.
        progressBar.setVisibility(View.VISIBLE);
        if (entity != null) {
            progressBar.setVisibility(View.GONE);
            // A nonzero psj shows the no-results toast but still puts the returned items in the
            // grid.
            if (entity.getPsj() != 0) {
                ScreenUtils.showToast(getActivity(), "没有收索结果");
                items = entity.getItems();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            } else {
                items = entity.getItems();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        } else {
            // On a miss the cache key is handed to a new thread; no fragment data changes here.
            new Thread(new RecommendAllPollRunnable(this, cacheKey)).start();
        }
    }

    /**
     * Gets the url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Initialize views in this fragment.
     */
    public void initViews() {
        gridView = (GridView) rootView.findViewById(R.id.gv_allgoogs);
        progressBar = (ProgressBar) rootView.findViewById(R.id.allgoods_common_progressbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // running is volatile, so threads other than the main thread see it cleared after destroy.
        running = false;
    }
}
