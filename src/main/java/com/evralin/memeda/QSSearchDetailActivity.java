/*
 * Product results screen for one filter passed in the intent as sign, id and name. setupView
 * builds a ProductFilter, applies that filter and creates the three tabs, and setModel wires the
 * chip list and grid and starts a QSSearchDetailLoadTask with filterParams.buildQuery().
 * updateResults turns searchResult into grid content, replacing it on page 1 and appending on
 * later pages, then refreshes the category and brand panels and rebinds their listeners.
 * openSearch opens QSSearchActivity with request code 1, and onActivityResult handles three result
 * codes from it, each resetting the page to 1 and reloading. filterParams and selectedEntities are
 * the state these paths share.
 */
package com.evralin.memeda;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.adapter.SearchRecyclerAdapter;
import com.evralin.memeda.adapter.Type3ItemGridAdapter;
import com.evralin.memeda.api2.QSSearchItemApi;
import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.entity.grouplist.QSSearchRecyclerViewEntity;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.entity.grouplist.Type3ItemListEntity;
import com.evralin.memeda.util.ProductFilter;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.ExpandTabView;
import com.evralin.memeda.view.FilterTabsView;
import com.evralin.memeda.view.SearchFilterView;
import com.evralin.memeda.view.SearchFilterView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

// 根据QSSearchActivity提交的过滤规则，获得详细的结果
public class QSSearchDetailActivity extends BaseActivity{
	
	
	@Override
    public boolean getIntentValue() {
        return true;
    }
	
	
	@Override
    protected void onDestroy() {
	    super.onDestroy();
	    ResponseCache.getInstance().evictExpired();
	}
	
	
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK returns a whole ProductFilter in "filterParams". It replaces the current one
        // before the chips are rebound to it, and the page is forced to 1 so the reload starts
        // from the first page.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
        	filterParams = (ProductFilter)data.getSerializableExtra("filterParams");
    		selectedAdapter.bindFilter(filterParams);
    		filterParams.setPage(1);
            new QSSearchDetailLoadTask(this, context, filterParams.buildQuery()).start();
            showContent();
        } else if (requestCode == 1 && resultCode == 2) {
        	List<QSSearchRecyclerViewEntity> filters = (List<QSSearchRecyclerViewEntity>)data.getSerializableExtra("list");
        	boolean categoryFlag = false;
        	boolean brandFlag = false;
        	boolean keywordFlag = false;
        	boolean priceFlag = false;
        	boolean vendorFlag = false;
        	boolean colorFlag = false;
        	
        	String keywordWhole = "";
        	
        	for (QSSearchRecyclerViewEntity filter : filters) {
        		switch (filter.getSign()) {
        		case 1:
        			categoryFlag = true;
        			break;
        		case 2:
        			brandFlag = true;
        			break;
        		case 3:
        			keywordFlag = true;
        			keywordWhole += filter.getName() + " ";
        			break;
        		case 4:
        			priceFlag = true;
        			break;
        		case 5:
        			vendorFlag = true;
        			break;
        		case 6:
                    colorFlag = true;
                    break;
        		default:
        			break;
        		}
        	}
        	
        	// Chip signs here are 1 category, 2 brand, 3 keyword, 4 price, 5 vendor and 6 color;
        	// any other sign is ignored.
        	if (!categoryFlag) {
        		filterParams.setCategory(0);
        		expandTabView.setTitle("分类", 0);
        	}
        	if (!brandFlag) {
        		filterParams.setBrandId(0);
        		expandTabView.setTitle("品牌", 1);
        	}
        	if (!keywordFlag) {
        		filterParams.setKeyword(null);
        	}
        	else {
        	    filterParams.setKeyword(keywordWhole);
        	}
        	if (!priceFlag) {
        		filterParams.setPriceRange(null, null);
        	}
        	if (!vendorFlag) {
        		filterParams.setVendor(0, null);
        	}
        	if (!colorFlag) {
        	    // Color is cleared with id -1, while category, brand and vendor are cleared with
        	    // 0.
        	    filterParams.setColor(-1, null);
        	}
        	// The returned list becomes the chip adapter's items.
        	selectedAdapter.setItems(filters);
        	data.getStringExtra("listString");
        	filterParams.setPage(1);
            new QSSearchDetailLoadTask(this, context, filterParams.buildQuery()).start();
            showContent();
            
        } else if (requestCode == 1 && resultCode == 3) {
        	// Result code 3 replaces every filter with the single one returned as sign, id and
        	// name. These are the same extras setupView reads from the launching intent.
        	filterSign = data.getIntExtra("sign", 0);
        	filterId = data.getIntExtra("id", 0);
        	filterName = data.getStringExtra("name");
    		// Signs 1 and 2 put the chosen name on their tab. Other signs restore the default
    		// titles.
    		switch (filterSign) {
    		case 1:
    			expandTabView.setTitle(filterName, 0);
        	    expandTabView.setTitle("品牌", 1);
        	    expandTabView.setTitle("排序", 2);
    			break;
    		case 2:
    			expandTabView.setTitle("分类", 0);
        	    expandTabView.setTitle(filterName, 1);
        	    expandTabView.setTitle("排序", 2);
    			break;
    		default:
    			expandTabView.setTitle("分类", 0);
        	    expandTabView.setTitle("品牌", 1);
        	    expandTabView.setTitle("排序", 2);
    			break;
    		}
    		// The reset and the clear must come before applyFilter, or the new filter would be
    		// wiped or shown next to the old chips. refresh follows so the chip list redraws after
    		// the change.
    		filterParams.reset();
    		selectedEntities.clear();
        	applyFilter(filterSign, filterId, filterName);
    		selectedAdapter.refresh();
    		showContent();
    		new QSSearchDetailLoadTask(this, context, filterParams.buildQuery()).start();
        }
    }



	// 根据页面跳转时传递的intent值来设置筛选规则
    private void applyFilter(int filterSign, int filterId, String filterName) {
		// Intent signs differ from chip signs for the last two kinds: sign 4 (vendor) adds chip 5,
		// and sign 5 (color) adds chip 6. The category and brand names are stored so that initTabs
		// can read them back through getCategoryName and getBrandName for the tab titles.
		switch (filterSign) {
		case 1:
			filterParams.setCategory(filterId);
			filterParams.setCategoryName(filterName);
			selectedEntities.add(new QSSearchRecyclerViewEntity(1, filterName));
			break;
		case 2:
			filterParams.setBrandId(filterId);
			filterParams.setBrandName(filterName);
			selectedEntities.add(new QSSearchRecyclerViewEntity(2, filterName));
			break;
		case 3:
			filterParams.setKeyword(filterName);
			selectedEntities.add(new QSSearchRecyclerViewEntity(3, filterName));
			break;
		case 4:
			filterParams.setVendor(filterId, filterName);
			selectedEntities.add(new QSSearchRecyclerViewEntity(5, filterName));
			break;
		case 5:
            filterParams.setColor(filterId, filterName);
            selectedEntities.add(new QSSearchRecyclerViewEntity(6, filterName));
            break;
		default:
			break;
		}
		// filterOn and page 1 are set for every sign. This includes an unknown sign such as 0 from
		// an intent without extras, which adds no chip and sets no filter field.
		filterParams.setFilterOn(true);
		filterParams.setPage(1);
	}



	@Override
	public void setContent() {
		this.setContentView(R.layout.activity_search_detaillist);
	}
	
	@Override
	public void setModel() {
		
		// Uses selectedEntities and filterParams, so setupView must already have built them.
		selectedAdapter = new SearchRecyclerAdapter(context, selectedEntities);
		selectedRecycler.setAdapter(selectedAdapter);
		selectedAdapter.setOnItemClickListener(new FilterChipClickListener(this));

		DetailToolbarClickListener detailToolbarClickListener = new DetailToolbarClickListener(this);
		backIcon.setOnClickListener(detailToolbarClickListener);
		moreFilterText.setOnClickListener(detailToolbarClickListener);
		
		contentLayout.setOnClickListener(new DetailCloseClickListener(this));
		
		
		// The first load uses the query built from the filter applied in setupView.
		new QSSearchDetailLoadTask(this, context, filterParams.buildQuery()).start();
		showContent();
		
		resultGrid.setOnScrollListener(new DetailScrollLoadListener(this));
		resultGrid.setOnItemClickListener(new DetailItemClickListener(this));
	}
	
	
	// 页面后续的所有结果加载开始时显示对应的进度条
	final void showContent() {
	    // The panel spinners belong to panels built in initTabs, so this can only run after
	    // setupView.
	    progressBar.setVisibility(View.VISIBLE);
	    categoryPanel.progressBar.setVisibility(View.VISIBLE);
	    brandPanel.progressBar.setVisibility(View.VISIBLE);
	}
	
	
	@Override
	public void setupView() {
		backIcon = getImageView(2131362391);
		moreFilterText = getTextView(R.id.title_text);
		selectedRecycler = (RecyclerView)findViewById(R.id.selected_recycler);
		contentLayout = (RelativeLayout)findViewById(R.id.content_layout);
		resultGrid = getGridView(R.id.result);
		progressBar = (ProgressBar)findViewById(R.id.search_loading);
		expandTabView = (ExpandTabView) findViewById(R.id.expandtab_view);
		contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new DetailGlobalLayoutListener(this));
		selectedEntities = new ArrayList<QSSearchRecyclerViewEntity>();
		searchUrl = "http://api.shop.example/search/search_item.psj";
		filterParams = new ProductFilter();
		
		// Missing extras give sign 0, id 0 and a null name, and applyFilter then sets no filter
		// field.
		filterSign = getIntent().getIntExtra("sign", 0);
		filterId = getIntent().getIntExtra("id", 0);
		filterName = getIntent().getStringExtra("name");
    	applyFilter(filterSign, filterId, filterName);
		// initTabs runs after applyFilter so the tab titles can read the category or brand name
		// just stored.
		initTabs();
	}
	
	
	// 初始化分类、品牌、排序三个按钮以及分别绑定的点击面板
	private void initTabs() {
		categoryPanel = new SearchFilterView(context, new ArrayList<SearchItemFilterNode>());
        brandPanel = new SearchFilterView2(context, new ArrayList<SearchItemFilterNode>());
        sortPanel = new FilterTabsView(context);
        // Tab 0 holds categoryPanel, which updateResults fills with category filters. Tab 1 holds
        // brandPanel, which gets brand filters. Titles are added in the same order.
        tabViews.add(categoryPanel);
		tabViews.add(brandPanel);
		tabViews.add(sortPanel);
		// A zero id keeps the default title. For example, sign 1, id 12, name "Shoes" stores
		// category 12, so tab 0 reads "Shoes"; sign 1 with id 0 still shows the default.
		tabTitles.add(filterParams.getCategory()==0?"分类":filterParams.getCategoryName());
		tabTitles.add(filterParams.getBrandId()==0?"品牌":filterParams.getBrandName());
		tabTitles.add("排序");
		expandTabView.setTabs(tabTitles, tabViews);
        expandTabView.setOnButtonClickListener(new FilterResetListener(this));
	}



	// 到过滤选择详情页面界面
    final void openSearch() {
        searchIntent = new Intent(context, QSSearchActivity.class);
        // getItems is cast to Serializable for the extra, so the adapter's list must be
        // serializable at runtime. QSSearchActivity reads "list" and "more" in getIntentValue and
        // prefills its input from them.
        searchIntent.putExtra("list", (Serializable)selectedAdapter.getItems());
        searchIntent.putExtra("more", true);
        // Request code 1 is the only code onActivityResult acts on.
        this.startActivityForResult(searchIntent, 1);
        expandTabView.dismissPopup();
    }

    
	@Override
	public void onBackPressed() {
		// Back first closes an open tab popup. The screen finishes only when dismissPopup returns
		// false.
		if (!expandTabView.dismissPopup())
			finish();
	}
	
	
    // 绑定分类、品牌、排序筛选按钮
	private void bindFilterListeners() {
        // Called at the end of every updateResults, so these listeners are set again after each
        // load on the panels created in initTabs.
        categoryPanel.setOnSelectListener(new CategorySelectListener(this));
        brandPanel.setOnSelectListener(new BrandSelectListener(this));
        sortPanel.setDefaultListener(new SortDefaultListener(this));
        sortPanel.setPricelowListener(new SortPriceAscListener(this));
        sortPanel.setPricehightListener(new SortPriceDescListener(this));
        sortPanel.setSalelowListener(new SortDiscountListener(this));
    }
	
	
	// 加载搜索条件信息到页面中
	void updateResults(boolean showResults, boolean refreshCategories, boolean refreshBrands) {

	    if (showResults) {
		    // searchResult must be non-null when this runs; it is read with no null check.
		    resultItems = searchResult.getItems();
		    // Page 1 always gets a new adapter, even for an empty result after the no-result
		    // toast, so a new search replaces the old grid. A later page appends its items, or
		    // shows only the no-more toast when it brings none. Example: page 2 with 20 items adds
		    // them to page 1's list, and page 3 with 0 items leaves the grid unchanged.
		    if (filterParams.getPage() == 1) {
		        if (resultItems == null || resultItems.size() == 0) {
		            ScreenUtils.showToast(context, "没有搜索结果");
		        }
		        resultAdapter = new Type3ItemGridAdapter(context, resultItems);
		        resultGrid.setAdapter(resultAdapter);
		    } else if (resultItems != null && resultItems.size() != 0) {
		        // Items go into the adapter's own list, and notifyDataSetChanged redraws the grid
		        // in place.
		        resultAdapter.getItems().addAll(resultItems);
		        resultAdapter.notifyDataSetChanged();
		    } else {
		        ScreenUtils.showToast(context, "没有更多了");
		    }
	    }
	    // refreshCategories refreshes categoryPanel and refreshBrands refreshes brandPanel, the
	    // panels of tabs 0 and 1 set in initTabs.
	    if (filterParams.isFilterOn()) {
	    	// When filterOn is set, searchResult.getFilters() must be non-null. applyFilter sets
	    	// the flag on every call.
	    	brandFilters = searchResult.getFilters().getBrand();
	        categoryFilters = searchResult.getFilters().getCategory();
	        if (refreshCategories) {
	            // Each panel receives the new filters together with the currently chosen category
	            // or brand id.
	            categoryPanel.update(categoryFilters, filterParams.getCategory());
	        }
	        if (refreshBrands) {
	            brandPanel.setData(brandFilters, filterParams.getBrandId());
	        }
	    }
	    
        bindFilterListeners();
    }
	
	QSSearchItemApi searchService;// 服务类
	String searchUrl;
	/**
	 * The screen's single filter state. applyFilter edits it in place, result code 3 resets it,
	 * and RESULT_OK replaces the object.
	 */
	ProductFilter filterParams;
	
	private int filterSign;
	private int filterId;
	private String filterName;

	/**
	 * initTabs fills tabViews and tabTitles in the same order, so index 0 is category, 1 brand and
	 * 2 sort; setTitle calls elsewhere rely on these indexes.
	 */
	private ArrayList<View> tabViews = new ArrayList<View>();
    private ArrayList<String> tabTitles = new ArrayList<String>();
	
    ExpandTabView expandTabView;
	SearchFilterView categoryPanel;
	SearchFilterView2 brandPanel;
	private FilterTabsView sortPanel;
	
	ProgressBar progressBar;
	
	Type3ItemGridAdapter resultAdapter;
	private ImageView backIcon;
	private TextView moreFilterText;
	
	// 展示过滤规则的列表
	RecyclerView selectedRecycler;
	SearchRecyclerAdapter selectedAdapter;
	/**
	 * 被选中的各项过滤条件
	 */
	private List<QSSearchRecyclerViewEntity> selectedEntities;
	
	private List<SearchItemFilterNode> brandFilters;
	private List<SearchItemFilterNode> categoryFilters;
	QSSearchItemEntity searchResult;
	
	private List<Type3ItemListEntity> resultItems;
	RelativeLayout contentLayout;
	private GridView resultGrid;
	
	Intent searchIntent;


    

    
}
