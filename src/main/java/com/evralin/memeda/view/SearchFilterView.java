/*
 * Two-list filter panel built from copies of SearchItemFilterNode groups, each given a default
 * child carrying its own id, count and value. The child list starts with the first group's
 * children; GroupClickListener swaps in a clicked group's children and ChildClickListener reports
 * a chosen child through OnSelectListener. update reloads the nodes, hides the progress bar and
 * reselects by id.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.SearchFilterAdapter;
import com.evralin.memeda.adapter.SearchItemAdapter;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class SearchFilterView extends LinearLayout {
    private ListView groupListView;
    private ListView childListView;
    private SearchFilterAdapter groupAdapter;
    /**
     * Package-private, with selectListener and groupNodes, so the click listeners can reach them.
     */
    SearchItemAdapter childAdapter;
	OnSelectListener selectListener;
    private ArrayList<String> textList = new ArrayList<String>();
    private LinkedList<String> textQueue = new LinkedList<String>();
    private SparseArray<LinkedList<String>> childTextMap = new SparseArray<LinkedList<String>>();
    private int groupPosition = 0;
    private int childPosition = 0;
    private String showText = "不限";
    /**
     * setNodes refills this same list object after the first call instead of replacing it.
     */
    List<SearchItemFilterNode> groupNodes = null;
    private List<SearchItemFilterNode> childNodes = null;
    public ProgressBar progressBar;

    public SearchFilterView(Context context, List<SearchItemFilterNode> selections) {
        super(context);
        // Must precede initView, which builds both adapters from groupNodes and childNodes.
        setNodes(selections);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_filter_layout, this, true);
        groupListView = (ListView) findViewById(R.id.lvGroup);
        childListView = (ListView) findViewById(R.id.lvChild);
        progressBar  = (ProgressBar) findViewById(R.id.progressBar);
        
        groupAdapter = new SearchFilterAdapter(context, groupNodes);
        groupAdapter.setSelectedPosition(0);
        groupListView.setAdapter(groupAdapter);
        groupAdapter.setListener(new GroupClickListener(this));
        
        childAdapter = new SearchItemAdapter(context, childNodes);
        childListView.setAdapter(childAdapter);
        childAdapter.setListener(new ChildClickListener(this));
    }
    
    private void setNodes(List<SearchItemFilterNode> selections) {
        if(groupNodes == null) {
            groupNodes = new ArrayList<SearchItemFilterNode>();
        } else {
            groupNodes.clear();
            childNodes = null;
        }
        // Null or empty selections leave groupNodes empty and childNodes null.
        if (selections != null && selections.size() > 0) {
            for(SearchItemFilterNode parent : selections) { //deep copy !!
                groupNodes.add(new SearchItemFilterNode(parent));
            }
            groupNodes = addDefaultChildren(groupNodes); //每个父节点添加默认孩子
            // Matches the group adapter's initial selected position 0.
            childNodes = groupNodes.get(0).getChildren();
        }
    }
    
    private List<SearchItemFilterNode> addDefaultChildren(List<SearchItemFilterNode> nodes) {
        for(SearchItemFilterNode n: nodes) {
            // E.g. a group with id 7, count 12 and value "A" gets a child with the same id, count
            // and value and a null fourth argument.
            n.addDefaultChild(new SearchItemFilterNode(n.getId(), n.getCount(), n.getValue(), null));
        }
        return nodes;
    }
    
    /**
     * position is passed as an id to both adapters' selection methods, not as a list index.
     */
    public void update(List<SearchItemFilterNode> selections, int position) {
        setNodes(selections);
        progressBar.setVisibility(View.GONE);

        if (groupAdapter != null) {
            groupAdapter.selectById(position);
            groupAdapter.notifyDataSetChanged();
        }
        if (childAdapter != null) {
            childAdapter.setSelectedId(position);
            // With empty selections groupNodes is empty, so this get throws
            // IndexOutOfBoundsException.
            childAdapter.setItems(groupNodes.get(groupAdapter.getSelectedPosition()).getChildren());
            childAdapter.notifyDataSetChanged();
        }
    }


    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.selectListener = onSelectListener;
    }
}
