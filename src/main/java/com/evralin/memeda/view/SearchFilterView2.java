/*
 * Shows a letter-indexed list of filter values. Each SearchItemFilterNode becomes a ColorItem
 * tagged with the uppercase first pinyin letter of its value, or "#", and the list is sorted with
 * SideIndexComparator and given to a BrandIndexAdapter. Touching a SideBar letter jumps the list
 * through SectionScrollListener, and tapping a row reaches the OnSelectListener2 through
 * ItemClickForwarder. setData later swaps in new nodes and a sort mode and rebuilds through
 * refresh.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.BrandIndexAdapter;
import com.evralin.memeda.model.ColorItem;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.util.PinyinHelper;
import com.evralin.memeda.util.SideIndexComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchFilterView2 extends RelativeLayout{
	
	
	ListView listView;
	public ProgressBar progressBar;
	
	
	//最最新数据源
	private List<SearchItemFilterNode> filterNodes;
	private PinyinHelper pinyinHelper;
	private  List<ColorItem> items;
	OnSelectListener2 selectListener;
	private SideBar sideBar;
	private TextView hintText;
	private Context context;
	BrandIndexAdapter adapter;
	private SideIndexComparator comparator;
	private int sortMode;
	
	public SearchFilterView2(Context context,List<SearchItemFilterNode> filterNodes) {
		super(context);
		// Assigned before init, because init converts filterNodes straight away.
		this.filterNodes = filterNodes;
		init(context);
	}
	
	/**
	 * Copies each node's value, count and id into a new ColorItem in node order; a null list
	 * yields an empty list, so callers always get a non-null list.
	 */
	private List<ColorItem> toFilterItems(List<SearchItemFilterNode> filterNodes){
		List<ColorItem> filterItems = new ArrayList<ColorItem>();
		if(filterNodes!=null){
			for(int i=0;i<filterNodes.size();i++){
				ColorItem filterItem = new ColorItem();
				filterItem.setName(filterNodes.get(i).getValue());
				filterItem.setCount(filterNodes.get(i).getCount());
				filterItem.setColorValue(filterNodes.get(i).getId());
				
				
				// substring(0,1) needs a non-empty pinyin result; if the pinyin begins with "7",
				// the [A-Z] test below fails and the section becomes "#".
				String letter = pinyinHelper.toPinyin(filterNodes.get(i).getValue()).substring(0,1).toUpperCase();
				
				if (letter.matches("[A-Z]")) {
					filterItem.setDetail(letter.toUpperCase());
				} else {
					filterItem.setDetail("#");
				}
				filterItems.add(filterItem);
				
				
			}
			return filterItems;
		}
		return filterItems;
	}
	
	
	
	private void init(Context context){
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.search_filter_view2, this, true);
		listView = (ListView)findViewById(R.id.filter_value_list);
		sideBar = (SideBar) findViewById(R.id.searchfilter_sidebar);
		hintText = (TextView) findViewById(R.id.searchfilter_dialog);
		progressBar = (ProgressBar)findViewById(R.id.searchfilter_progress);
		// Must be assigned before toFilterItems runs below, since it calls pinyinHelper for every
		// node.
		pinyinHelper = PinyinHelper.getInstance();
		comparator = new SideIndexComparator();
		sideBar.setTextView(hintText);
		
		items = toFilterItems(filterNodes);
		// items is sorted in place, and that same list object is then handed to the adapter.
		Collections.sort(items,comparator);
		adapter = new BrandIndexAdapter(context,items);
				
		listView.setAdapter(adapter);
		
		sideBar.setOnTouchingLetterChangedListener(new SectionScrollListener(SearchFilterView2.this));
		adapter.setListener(new ItemClickForwarder(SearchFilterView2.this));
		
	}
	
	
	/**
	 * Rebuilds and re-sorts items from the current filterNodes, then hands them to the adapter
	 * together with sortMode, which stays 0 until setData sets it.
	 */
	public void refresh(){
		items = toFilterItems(filterNodes);
		Collections.sort(items,comparator);
		adapter.updateItems(items,sortMode);
		adapter.notifyDataSetChanged();
	}
	
	public void setData(List<SearchItemFilterNode> filterNodes,int sortMode){
		// The progress bar is hidden as soon as data arrives, even when the list is null or empty.
		progressBar.setVisibility(View.GONE);
		this.filterNodes = filterNodes;
		this.sortMode = sortMode;
		refresh();
	}
	
	public void setOnSelectListener(OnSelectListener2 listener){
		selectListener = listener;
	}
	
	
}
