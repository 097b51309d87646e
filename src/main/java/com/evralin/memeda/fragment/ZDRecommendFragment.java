package com.evralin.memeda.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
 * The Class ZDRecommendFragment.
 */
@SuppressLint("ValidFragment")
public class ZDRecommendFragment extends BaseFragment {
    /**
     * The rule.
     */
    private String rule;

    /**
     * The part.
     */
    private int part;

    /**
     * The url.
     */
    String url;

    /**
     * The grid view.
     */
    GridView gridView;

    /**
     * The entity.
     */
    ZDICEntity entity;

    /**
     * The items.
     */
    List<ZDICItem> items;

    /**
     * The context.
     */
    Context context;

    /**
     * The loader.
     */
    IcService loader;

    /**
     * The grid adapter.
     */
    ImageGridAdapter adapter;

    /**
     * The root view.
     */
    private View rootView;

    /**
     * The progress bar.
     */
    ProgressBar progressBar;

    /**
     * The search params.
     */
    SearchParams searchParams;

    /**
     * Whether the fragment is still alive.
     */
    volatile boolean active = true;

    /**
     * The handler.
     */
    Handler handler = new RecommendHandler(this);

    /**
     * The default entity.
     */
    ZDICEntity defaultEntity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must run first; besides finding the grid and progress bar, it also sets the
        // item click listener.
        initViews();
        new RecommendLoadTask(this, context).start();
        gridView.setOnScrollListener(new RecommendScrollListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        LayoutInflater inflaterzdr = LayoutInflater.from(context);
        rootView = inflaterzdr.inflate(R.layout.component_gridview, null);
        return rootView;
    }

    /** Used when the system restores the fragment; the activity adds a new one for its slot. */
    public ZDRecommendFragment() {
        this(0, null);
    }

    /**
     * Instantiates a new zD recommend fragment.
     *
     * @param part the part
     * @param rule the rule
     */
    public ZDRecommendFragment(int part, String rule) {
        super();
        // rule and part are appended to the url as the rule and part query parameters. A new
        // search starts at page 1 with subcolor -1.
        this.part = part;
        this.rule = rule;
        this.url = "http://api.service.example/ic/get_itemlist?rule=" + rule + "&part=" + part;
        defaultEntity = new ZDICEntity();
        searchParams = new SearchParams();
        searchParams.setPage(1);
        searchParams.setSubcolor(-1);
    }

    /**
     * Initialize views in this fragment.
     */
    public void initViews() {
        gridView = (GridView) rootView.findViewById(R.id.gv_allgoogs);
        progressBar = (ProgressBar) rootView.findViewById(R.id.allgoods_common_progressbar);
        gridView.setOnItemClickListener(new RecommendItemClickListener(this));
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
     * Show result data from request.
     *
     * @param cacheKey the cache key
     * @param params the search parameters
     */
    public void showResult(String cacheKey, SearchParams params) {
        // The params are stored before the cache lookup, so they apply even on a miss.
        this.searchParams = params;
        // The progress bar stays visible on a miss while the polling thread waits.
        progressBar.setVisibility(View.VISIBLE);
        entity = (ZDICEntity) ResponseCache.getInstance().get(cacheKey);
        if (entity != null) {
            progressBar.setVisibility(View.GONE);
            Log.i("FILTER", "entity != null");
            // A nonzero psj shows the no-results toast and empties the grid by passing null. The
            // items field keeps its previous value.
            if (entity.getPsj() != 0) {
                ScreenUtils.showToast(getActivity(), "没有收索结果");
                adapter.setItems(null);
                adapter.notifyDataSetChanged();
            } else {
                items = entity.getItems();
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        } else {
            // On a miss the cache key is handed to a new thread; no fragment data changes here.
            new Thread(new RecommendPollRunnable(this, cacheKey)).start();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // active is volatile, so threads other than the main thread see it cleared after destroy.
        active = false;
    }

}
