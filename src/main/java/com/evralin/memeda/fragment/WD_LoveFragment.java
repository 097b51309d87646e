/*
 * Shows the user's liked content in a grid, but only when LoginStore reports a login; otherwise
 * the login layout is shown and the grid is hidden. Loading is handed to LoveLoadTask, which is
 * given this fragment and works with the page and loadState fields that reload() and loadMore()
 * reset or check. mergeItems interleaves the two fetched lists, group sets and single items, into
 * one list of LoveListItem. onResume repeats the setup only when BaseApplication.refreshLove is
 * raised, and it clears the flag so each request runs once.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;
import com.evralin.memeda.adapter.MultiTypeFeedAdapter;
import com.evralin.memeda.api2.LoveFgService;
import com.evralin.memeda.entity.grouplist.GroupSetsEntity;
import com.evralin.memeda.entity.grouplist.SingleItemEntity;
import com.evralin.memeda.entity.grouplist.WDLoveFgEntity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class WD_LoveFragment.
 */
public class WD_LoveFragment extends BaseFragment {
    /**
     * The grid view.
     */
    GridView gridView;
    /**
     * The intent.
     */
    Intent intent;

    /**
     * The data loader.
     */
    LoveFgService dataLoader;

    /**
     * The love entity.
     */
    WDLoveFgEntity loveEntity;

    /**
     * The grid adapter.
     */
    MultiTypeFeedAdapter gridAdapter;

    /**
     * The group sets.
     */
    List<GroupSetsEntity> groupSets;

    /**
     * The single items.
     */
    List<SingleItemEntity> singleItems;

    /**
     * The merged items.
     */
    List<LoveListItem> mergedItems;

    /**
     * The page.
     */
    int page = 1;

    /**
     * The progress bar.
     */
    ProgressBar progressBar;

    /**
     * The load state.
     */
    int loadState;

    /**
     * The login layout.
     */
    private LinearLayout loginLayout;

    /**
     * The logged in.
     */
    private boolean loggedIn;

    /**
     * initViews must run before any view field is touched. It finds the views through the
     * activity, so the fragment's layout must already be in the activity's hierarchy, which holds
     * by this callback.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loggedIn = LoginStore.getInstance(getActivity()).isLogin();
        // When not logged in, nothing is changed here, so the login layout keeps the visibility
        // given in the layout file.
        if (loggedIn) {
            loginLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            new LoveLoadTask(this, getActivity()).start();

            // 条目点击监听
            gridView.setOnItemClickListener(new LoveItemClickListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_love, container, false);
    }

    /**
     * Reloads from the first page.
     *
     */
    public void reload() {
        // Resetting page before starting the task makes this load begin again from the first page.
        page = 1;
        new LoveLoadTask(this, getActivity()).start();
    }

    /**
     * Loads more content, or reports that there is none.
     */
    public void loadMore() {
        // When loadState is 2, only a toast is shown and no task starts. Any other value starts a
        // load with page left as it is.
        if (loadState == 2) {
            ScreenUtils.showToast(getActivity(), "没有更多内容");
        } else {
            new LoveLoadTask(this, getActivity()).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (BaseApplication.refreshLove) {
            // The flag is cleared first so a later resume reloads only if something raises it
            // again.
            BaseApplication.refreshLove = false;
            loggedIn = LoginStore.getInstance(getActivity()).isLogin();
            if (loggedIn) {
                loginLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.VISIBLE);
                // Unlike onActivityCreated, this path resets page to 1 before loading. It also
                // installs LoveItemClickListenerAlt instead of LoveItemClickListener.
                page = 1;
                new LoveLoadTask(this, getActivity()).start();
                // 条目点击监听
                gridView.setOnItemClickListener(new LoveItemClickListenerAlt(this));
            } else {
                loginLayout.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Merge the 2 types of data.
     *
     * @param groupSets the group sets
     * @param singleItems the single items
     * @return the list
     */
    public List<LoveListItem> mergeItems(List<GroupSetsEntity> groupSets, List<SingleItemEntity> singleItems) {

        List<LoveListItem> items = new ArrayList<LoveListItem>();

        int count_set, count_item;

        // A null list counts as empty. If one side is null, the result is just the other list in
        // its own order.
        if (groupSets == null) {
            count_set = 0;
        } else {
            count_set = groupSets.size();
        }

        if (singleItems == null) {
            count_item = 0;
        } else {
            count_item = singleItems.size();
        }

        // i indexes groupSets and j indexes singleItems. Each advances only when its entry is
        // added, so every element is used exactly once.
        int i = 0, j = 0;
        // Each pass adds one set and one item. (index / 2) % 2 flips between 0 and 1, so pairs
        // alternate between set-item and item-set. With 3 sets and 2 items: pass 0 adds S0 I0,
        // pass 1 adds I1 S1, the items run out, and S2 is appended, giving S0 I0 I1 S1 S2.
        for (int index = 0; i < count_set && j < count_item; index += 2) {
            if (((index / 2) % 2) == 0) {
                // Type 0 marks a group set and type 1 marks a single item; the adapter tells
                // entries apart by this number.
                items.add(new LoveListItem(this, 0, groupSets.get(i++)));
                items.add(new LoveListItem(this, 1, singleItems.get(j++)));
            } else {
                items.add(new LoveListItem(this, 1, singleItems.get(j++)));
                items.add(new LoveListItem(this, 0, groupSets.get(i++)));
            }
        }

        // The pairing loop stops as soon as either list runs out, so at most one of these two
        // loops adds anything. Leftover items are placed before leftover sets in the code order,
        // but only one kind can remain.
        while (j < count_item) {
            items.add(new LoveListItem(this, 1, singleItems.get(j++)));
        }

        while (i < count_set) {
            items.add(new LoveListItem(this, 0, groupSets.get(i++)));
        }

        return items;
    }

    /**
     * Initialize views in this fragment.
     */
    public void initViews() {
        // The grid, login layout and progress bar are found through the activity, not the
        // fragment's own view. They must therefore be unique ids in the activity's current
        // hierarchy.
        gridView = (GridView) getActivity().findViewById(R.id.gv_love);
        loginLayout = (LinearLayout) getActivity().findViewById(R.id.ll_love_login);
        progressBar = (ProgressBar) getActivity().findViewById(R.id.pbar_lovefg);
        gridView.setFocusable(false);
    }
}
