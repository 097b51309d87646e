/*
 * Shows the user's liked items in a grid, wrapped in a SwipeRefreshLayout whose listener is this
 * fragment. initViews starts a PuzzleLikeLoadTask, and each swipe resets page to 1 and starts
 * another task. Item clicks and scrolling go to listeners built with this fragment. enterEditMode
 * turns on check marks in the adapter. The "name" argument is read in onAttach.
 */
package com.evralin.memeda.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.PuzzleLikeAdapter;
import com.evralin.memeda.api2.PsjQueryApi;
import com.evralin.memeda.api2.PuzzleLikeApi;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.entity.grouplist.PuzzleLikeItemEntity;
import com.evralin.memeda.entity.grouplist.PuzzleLikeItemsEntity;

import java.util.List;

public class PuzzleMyGoodsLikeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
	String name;
	int total;
	PsjEntity psjEntity;
	List<PuzzleLikeItemEntity> likeItems;
	PsjQueryApi likeLoader;
	PuzzleLikeAdapter likeAdapter;
	PuzzleLikeApi likeRepository;
	PuzzleLikeItemsEntity likeItemsEntity;
	boolean editMode;
	
	SwipeRefreshLayout swipeRefresh;
	GridView gridView;
	ProgressBar progressBar;
	int page = 1;
	/**
	 * page starts at 1 and hasMore starts true. onRefresh puts page back to 1.
	 */
	boolean hasMore = true;
	
	private View rootView;
	private void initViews() {
		swipeRefresh = (SwipeRefreshLayout)rootView.findViewById(R.id.puzzle_my_goods_like_refresh);
		gridView = (GridView)rootView.findViewById(R.id.puzzle_my_goods_like_view);
		progressBar = (ProgressBar)rootView.findViewById(R.id.puzzle_my_goods_like_progress);
		
		// The four color resources are shown in turn by the refresh spinner.
		swipeRefresh.setColorScheme(R.color.orange, R.color.green, R.color.red, R.color.blue);
		
		PuzzleLikeLoadTask task = new PuzzleLikeLoadTask(this, getActivity());
		task.start();
		
		// Swipes land in this fragment's onRefresh.
		swipeRefresh.setOnRefreshListener(this);
		gridView.setOnItemClickListener(new LikeItemClickListener(this));
		gridView.setOnScrollListener(new LikeScrollListener(this));
		
	}
	
	public PuzzleLikeAdapter getLikeAdapter() {
		return likeAdapter;
	}
	
	public void enterEditMode() {
		// likeAdapter must already be set, or this throws NullPointerException.
		likeAdapter.setShowCheck(true);
		editMode = likeAdapter.isShowCheck();
		likeAdapter.notifyDataSetChanged();
	}
	
	
	@Override
	public void onAttach(Activity activity) {
	     super.onAttach(activity);
	     Bundle bundle =  getArguments();  
	     // Needs arguments set before attach. Without a Bundle this throws NullPointerException.
	     name = bundle.getString("name");  
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_puzzle_my_goods_like, container, false);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void onRefresh() {
		// Set before the task starts so the reload begins from the first page.
		page = 1;
		PuzzleLikeLoadTask task = new PuzzleLikeLoadTask(this, getActivity());
		task.start();
		progressBar.setVisibility(View.VISIBLE);
		
	}
}
