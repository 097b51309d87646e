/*
 * Shows the MGC sets in an XListView and implements its refresh and load-more callbacks. Each load
 * runs in an MgcLoadTask built with this fragment and its activity. Refresh resets page to 1
 * first, while load-more keeps the current page. Item clicks and touches go to listeners that
 * receive this fragment. The views are found through the activity after it is created.
 */
package com.evralin.memeda.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.MGCSetAdapter;
import com.evralin.memeda.api2.MGCListApi;
import com.evralin.memeda.entity.grouplist.MGCListEntity;
import com.evralin.memeda.entity.grouplist.MGCSetEntity;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.OnRefreshLoadListener;
import com.evralin.memeda.view.XListView;

import java.util.List;

public class QSMgcFragment extends BaseFragment implements OnRefreshLoadListener{

	RelativeLayout contentLayout;
	XListView listView;
	ProgressBar progressBar;
	
	MGCListApi mgcRepository;
	MGCListEntity	mgcListEntity;
	MGCSetAdapter	mgcAdapter;
	List<MGCSetEntity> mgcSets;
	
	int lastPosition = 0;
	/**
	 * page starts at 1 and is reset only by onRefresh. totalCount and the list fields are
	 * package-private for code that receives this fragment.
	 */
	int page = 1;
	private boolean isLoading = false;
	private int scrollState = 0;
	int totalCount;
	
	@SuppressLint("NewApi")
    private void initViews() {
    	// Looked up through the activity, so the fragment's layout must already be attached, which
    	// holds from onActivityCreated.
    	contentLayout = (RelativeLayout)getActivity().findViewById(R.id.qs_mgc_layout);
    	listView = (XListView)getActivity().findViewById(R.id.qs_mgc_list);
    	progressBar = (ProgressBar)getActivity().findViewById(R.id.qs_mgc_progress);
    	listView.setPullLoadEnable(true);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	    }
	 
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        View view = inflater.inflate(R.layout.fragment_qs_mgc, container, false);

	        return view;
	    }
	     
	    @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        initViews();
	        // The first load starts before the list listeners are attached, all in one main-thread
	        // pass.
	        MgcLoadTask task = new MgcLoadTask(this, getActivity());
			task.start();
	        listView.setXListViewListener(this);
	        listView.setOnItemClickListener(new QSMgcItemClickListener(this));
	        listView.setOnTouchListener(new QSMgcScrollListener(this));
	        int itemHeight = ScreenUtils.dp2px(getActivity(), 70f);
			listView.setPadding(0, itemHeight, 0, 0);
	    }
	    
	    @Override
	    public void onDestroyView() {
	        super.onDestroyView();
	    }

		@Override
		public void onRefresh() {
			// Reset before the task starts so the reload begins from the first page.
			page  = 1;
			MgcLoadTask task = new MgcLoadTask(this, getActivity());
			task.start();
			
		}

		@Override
		public void onLoadMore() {
			// page is left unchanged here, unlike onRefresh.
			MgcLoadTask task = new MgcLoadTask(this, getActivity());
			task.start();
		}
}
