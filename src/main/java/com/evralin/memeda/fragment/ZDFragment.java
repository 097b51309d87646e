/*
 * Shows a paged, filterable list of CollEntity entries in an XListView, with three tab icons, a
 * search button and three popup panels of color, type and style filter icons. Every load is a new
 * FragmentLoadTask given this fragment and the current filterValue, colorFilter, styleFilter and
 * tagFilter. The page field is reset to 1 by onRefresh and onResume but left as it is by
 * onLoadMore. The tab, filter and item listeners are also given this fragment, so the
 * package-private fields below are the state they share. When BaseApplication.refreshZd is set,
 * onResume starts a tag search using BaseApplication.zdSearchKey.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;
import com.evralin.memeda.adapter.CollectionAdapter;
import com.evralin.memeda.api2.ZdListService;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.ZDListEntity;
import com.evralin.memeda.view.OnRefreshLoadListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

/**
 * The Class ZDFragment.
 */
public class ZDFragment extends BaseFragment implements OnRefreshLoadListener {
    /**
     * The list entity.
     */
    ZDListEntity listEntity;

    /**
     * The collections.
     */
    List<CollEntity> collections;

    /**
     * The list view.
     */
    XListView listView;

    /**
     * The data loader.
     */
    ZdListService dataLoader;

    /**
     * The list adapter.
     */
    CollectionAdapter listAdapter;

    /**
     * The tab icon1.
     */
    ImageView tabIcon1, tabIcon2, tabIcon3;

    /**
     * The filter button.
     */
    ImageView filterButton;
    /**
     * The search button.
     */
    private ImageView searchButton;

    /**
     * The context.
     */
    Context context;

    /**
     * The root view.
     */
    private View rootView;

    /**
     * The filter text.
     */
    TextView filterText, sortText;

    /**
     * The color icon1.
     */
    private ImageView colorIcon1, colorIcon2, colorIcon3, colorIcon4, colorIcon5;

    /**
     * The type icon1.
     */
    private ImageView typeIcon1, typeIcon2, typeIcon3, typeIcon4, typeIcon5, typeIcon6, typeIcon7, typeIcon8,
            typeIcon9;

    /**
     * The style icon1.
     */
    private ImageView styleIcon1, styleIcon2, styleIcon3, styleIcon4, styleIcon5, styleIcon6, styleIcon7, styleIcon8,
            styleIcon9;

    /**
     * The page.
     */
    int page = 1;

    /**
     * The color popup view.
     */
    private View colorPopupView;

    /**
     * The type popup view.
     */
    private View typePopupView;

    /**
     * The style popup view.
     */
    private View stylePopupView;

    /**
     * The color popup.
     */
    PopupWindow colorPopup;

    /**
     * The type popup.
     */
    PopupWindow typePopup;

    /**
     * The style popup.
     */
    PopupWindow stylePopup;

    /**
     * Filter values.
     */
    String filterValue = "255";

    /**
     * The color filter.
     */
    String colorFilter = "";

    /**
     * The style filter.
     */
    String styleFilter = "";

    /**
     * The tag filter.
     */
    String tagFilter = null;

    /**
     * The header layout.
     */
    RelativeLayout headerLayout, filterBar;

    /**
     * The progress bar.
     */
    ProgressBar progressBar;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initViews looks everything up through rootView. It therefore relies on onCreateView
        // having run, which the fragment lifecycle ensures before this callback.
        super.onActivityCreated(savedInstanceState);
        initViews();
        // The first load uses the starting filter values: filterValue "255", empty color and style
        // filters and a null tagFilter. The strings are handed to the task when it is built, so
        // later changes to these fields only affect the next task started.
        new FragmentLoadTask(this, context, filterValue, colorFilter, styleFilter, tagFilter).start();
        progressBar.setVisibility(View.VISIBLE);
        // Registering this fragment as the list's listener sends its refresh and load-more
        // callbacks to onRefresh and onLoadMore below.
        listView.setXListViewListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context is captured here because every FragmentLoadTask in this class is given this
        // field, not a fresh getActivity() result.
        context = getActivity();
        // Inflating with a null parent means the root element's layout_ attributes are not
        // applied. The view is kept in rootView for initViews and returned for the fragment
        // manager to attach.
        rootView = inflater.inflate(R.layout.fragment_zaodian, null);
        return rootView;
    }

    /**
     * Initialize views in this fragment.
     */
    private void initViews() {
        // Every lookup here goes through rootView, so this method must run after onCreateView has
        // stored it.
        headerLayout = (RelativeLayout) rootView.findViewById(R.id.rl_zaodian_header);

        sortText = (TextView) rootView.findViewById(R.id.tv_sort);
        tabIcon1 = (ImageView) rootView.findViewById(R.id.iv_tab_icon1);
        tabIcon2 = (ImageView) rootView.findViewById(R.id.iv_tab_icon2);
        tabIcon3 = (ImageView) rootView.findViewById(R.id.iv_tab_icon3);

        listView = (XListView) rootView.findViewById(R.id.xlv_zaodian);
        listView.setPullLoadEnable(true);
        // Item clicks are handled by ZDItemClickListener, which receives this fragment.
        listView.setOnItemClickListener(new ZDItemClickListener(this));
        progressBar = (ProgressBar) rootView.findViewById(R.id.zd_fragment_progressBar);

        filterBar = (RelativeLayout) rootView.findViewById(R.id.rl_filter_bar);
        filterButton = (ImageView) rootView.findViewById(R.id.iv_filter_close);
        filterText = (TextView) rootView.findViewById(R.id.tv_filter_text);
        searchButton = (ImageView) rootView.findViewById(R.id.iv_filter_search);
        // setAlpha takes 0 to 255, so 185 leaves the filter bar's background about 73 percent
        // opaque.
        filterBar.getBackground().setAlpha(185);

        // 初始化popup
        colorPopupView = getActivity().getLayoutInflater().inflate(R.layout.filter_colors, null);
        // Each popup panel is inflated without a parent and given background alpha 230, about 90
        // percent opaque.
        colorPopupView.getBackground().setAlpha(230);
        colorIcon1 = (ImageView) colorPopupView.findViewById(R.id.iv_filter_color1);
        colorIcon2 = (ImageView) colorPopupView.findViewById(R.id.iv_filter_color2);
        colorIcon3 = (ImageView) colorPopupView.findViewById(R.id.iv_filter_color3);
        colorIcon4 = (ImageView) colorPopupView.findViewById(R.id.iv_filter_color4);
        colorIcon5 = (ImageView) colorPopupView.findViewById(R.id.iv_filter_color5);

        typePopupView = getActivity().getLayoutInflater().inflate(R.layout.filter_type, null);
        typePopupView.getBackground().setAlpha(230);
        typeIcon1 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type1);
        typeIcon2 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type2);
        typeIcon3 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type3);
        typeIcon4 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type4);
        typeIcon5 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type5);
        typeIcon6 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type6);
        typeIcon7 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type7);
        typeIcon8 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type8);
        typeIcon9 = (ImageView) typePopupView.findViewById(R.id.iv_filter_type9);

        stylePopupView = getActivity().getLayoutInflater().inflate(R.layout.filter_style, null);
        stylePopupView.getBackground().setAlpha(230);
        styleIcon1 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style1);
        styleIcon2 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style2);
        styleIcon3 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style3);
        styleIcon4 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style4);
        styleIcon5 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style5);
        styleIcon6 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style6);
        styleIcon7 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style7);
        styleIcon8 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style8);
        styleIcon9 = (ImageView) stylePopupView.findViewById(R.id.iv_filter_style9);

        // The three popups are built once here, full width and as tall as their content. Any later
        // showing or hiding works on these same instances.
        colorPopup = new PopupWindow(colorPopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        typePopup = new PopupWindow(typePopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        stylePopup = new PopupWindow(stylePopupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // One instance of each listener is shared. tabListener serves the three tabs and the
        // search button; filterListener serves all 23 filter icons (5 color, 9 type, 9 style).
        // Each listener can only tell clicks apart by the view it receives.
        ZDFragmentClickListener tabListener = new ZDFragmentClickListener(this);
        FilterClickListener filterListener = new FilterClickListener(this);

        // tab点击监听
        tabIcon1.setOnClickListener(tabListener);
        tabIcon2.setOnClickListener(tabListener);
        tabIcon3.setOnClickListener(tabListener);
        // 颜色筛选监听
        colorIcon1.setOnClickListener(filterListener);
        colorIcon2.setOnClickListener(filterListener);
        colorIcon3.setOnClickListener(filterListener);
        colorIcon4.setOnClickListener(filterListener);
        colorIcon5.setOnClickListener(filterListener);
        // 类型筛选监听
        typeIcon1.setOnClickListener(filterListener);
        typeIcon2.setOnClickListener(filterListener);
        typeIcon3.setOnClickListener(filterListener);
        typeIcon4.setOnClickListener(filterListener);
        typeIcon5.setOnClickListener(filterListener);
        typeIcon6.setOnClickListener(filterListener);
        typeIcon7.setOnClickListener(filterListener);
        typeIcon8.setOnClickListener(filterListener);
        typeIcon9.setOnClickListener(filterListener);
        // 风格筛选监听
        styleIcon1.setOnClickListener(filterListener);
        styleIcon2.setOnClickListener(filterListener);
        styleIcon3.setOnClickListener(filterListener);
        styleIcon4.setOnClickListener(filterListener);
        styleIcon5.setOnClickListener(filterListener);
        styleIcon6.setOnClickListener(filterListener);
        styleIcon7.setOnClickListener(filterListener);
        styleIcon8.setOnClickListener(filterListener);
        styleIcon9.setOnClickListener(filterListener);

        // The search button is wired to the tab listener, not the filter listener.
        searchButton.setOnClickListener(tabListener);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.evralin.memeda.view.OnRefreshLoadListener#onLoadMore()
     */
    @Override
    public void onLoadMore() {
        // There is no page reset here, so the next task runs with the current page value and the
        // same filters.
        new FragmentLoadTask(this, context, filterValue, colorFilter, styleFilter, tagFilter).start();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.evralin.memeda.view.OnRefreshLoadListener#onRefresh()
     */
    @Override
    public void onRefresh() {
        // Resetting page to 1 before the task makes a refresh fetch the first page again.
        page = 1;
        new FragmentLoadTask(this, context, filterValue, colorFilter, styleFilter, tagFilter).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshZd is a static flag on BaseApplication. Clearing it right away keeps later
        // resumes from repeating the same search.
        if (BaseApplication.refreshZd) {
            BaseApplication.refreshZd = false;
            // The tag search replaces the other filters. The color and style filters are cleared,
            // the filter bar is shown, tab 3 gets its active image and tab 2 its inactive one.
            tagFilter = BaseApplication.zdSearchKey;
            filterBar.setVisibility(View.VISIBLE);
            tabIcon3.setImageResource(R.drawable.zaodian_tag_active);
            tabIcon2.setImageResource(R.drawable.zaodian_tag);
            colorFilter = "";
            styleFilter = "";
            // page goes back to 1 because the filter values just changed. The task then starts
            // with the new tagFilter and the cleared color and style filters.
            page = 1;
            new FragmentLoadTask(this, context, filterValue, colorFilter, styleFilter, tagFilter).start();
        }
    }
}
