/*
 * Shows a list of WDAttentionSet items in a ListView, loaded page by page through
 * AttentionLoadTask with this fragment and the activity. onActivityCreated finds the views through
 * the activity and starts a first load only when LoginStore reports a login. onResume checks
 * BaseApplication.attentionNeedRefresh and clears it first. It then reloads from page 1 when
 * logged in, or shows the empty view when logged out. onRefresh and onLoadMore are public entry
 * points; load-more is refused with a toast once loadState is 2.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.evralin.memeda.BaseApplication;
import com.evralin.memeda.R;
import com.evralin.memeda.adapter.AttentionSetsAdapter;
import com.evralin.memeda.api2.AttentionFgService;
import com.evralin.memeda.entity.grouplist.WDAttentionFgEntity;
import com.evralin.memeda.entity.grouplist.WDAttentionSet;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

import java.util.List;

public class WD_AttentionFragment extends BaseFragment {
    
	private LinearLayout emptyView;
	ListView listView;
	ProgressBar progressBar;
	
	WDAttentionFgEntity attentionEntity;
	List<WDAttentionSet> attentionList;
	AttentionFgService attentionDataSource;
	AttentionSetsAdapter attentionAdapter;
	
	private boolean loggedIn;
	int page = 1;
	int loadState;//加载状态,2为已加载完成
	
	Intent intent;
	
	public void initViews(){
		// Looked up through the activity, so the fragment's view must already be attached, as it
		// is in onActivityCreated.
		progressBar = (ProgressBar) getActivity().findViewById(R.id.wd_list_progressbar);
		emptyView = (LinearLayout) getActivity().findViewById(R.id.wd_list_emtpy_view);
		listView = (ListView) getActivity().findViewById(R.id.wd_fg_listview);
		listView.setFocusable(false);
	}
	
	public void onRefresh(){
		page = 1;
		new AttentionLoadTask(this, getActivity()).start();
	}
	
	public void onLoadMore(){
		// Once loadState is 2 no task is started and only the toast appears.
		if(loadState == 2){
			ScreenUtils.showToast(getActivity(), "没有更多内容");
		}else{
			new AttentionLoadTask(this, getActivity()).start();
		}
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    initViews();
	    
	    loggedIn = LoginStore.getInstance(getActivity()).isLogin();
		// When logged out nothing is shown or hidden here; the views keep the visibility the
		// layout gives them.
		if(loggedIn){
			progressBar.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			new AttentionLoadTask(this, getActivity()).start();
			// The click listener is set only in the logged-in case.
			listView.setOnItemClickListener(new AttentionItemClickListener(this));
		}
		
	}
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.wd_attention_fg_fragment, container,false);
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // WDFragment.onResume sets this flag only while this fragment is added, so this branch
	    // handles a login change seen after creation.
	    if(BaseApplication.attentionNeedRefresh){//登录状态发生改变
		    BaseApplication.attentionNeedRefresh = false;
		    loggedIn = LoginStore.getInstance(getActivity()).isLogin();
		    if(loggedIn){
		    	progressBar.setVisibility(View.VISIBLE);
		    	emptyView.setVisibility(View.GONE);
		    	listView.setVisibility(View.VISIBLE);
		    	page = 1;//重置页数
		    	new AttentionLoadTask(this, getActivity()).start();
		    	// Installs AttentionItemClickListenerAlt, replacing any listener set in
		    	// onActivityCreated.
		    	listView.setOnItemClickListener(new AttentionItemClickListenerAlt(this));
		    }else{
		    	// Logged out, the empty view replaces the list.
		    	emptyView.setVisibility(View.VISIBLE);
		    	listView.setVisibility(View.GONE);
		    }
	    }
	}
	
}
