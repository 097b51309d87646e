/*
 * Shows the user's puzzle sets in a grid, loaded by a PuzzleDraftLoadTask started from initViews.
 * Scrolling and item clicks are handed to listeners built with this fragment. The "name" argument
 * is read in onAttach into title and sourceName. enterEditMode and exitEditMode toggle check marks
 * on the adapter and mirror that state in editMode. showDialog displays a translucent guide dialog
 * that closes through its text button.
 */
package com.evralin.memeda.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.PuzzleSetAdapter;
import com.evralin.memeda.api2.PsjPairApi;
import com.evralin.memeda.api2.PuzzleContentApi;
import com.evralin.memeda.api2.PuzzleMySetApi;
import com.evralin.memeda.entity.grouplist.PsjEntity;
import com.evralin.memeda.entity.grouplist.PuzzleGetContentEntity;
import com.evralin.memeda.entity.grouplist.PuzzleMySetEntity;
import com.evralin.memeda.entity.grouplist.PuzzleSetEntity;

import java.util.List;

public class PuzzleCaogaoFragment extends BaseFragment {
	private String title;
	
	GridView gridView;
	ProgressBar progressBar;
	List<PuzzleSetEntity> puzzleSets;
	PuzzleSetAdapter puzzleAdapter;
	PuzzleMySetApi puzzleRepository;
	PuzzleMySetEntity mySetEntity;
	/**
	 * Paging state starts at page 1 with canLoadMore true. These fields are package-private, so
	 * the task and listeners that receive this fragment can reach them.
	 */
	int page = 1;
	int totalCount;
	boolean canLoadMore = true;
	private View rootView;
	
	private void initViews() {
		// Looked up in rootView, so this works as soon as onCreateView has stored it.
		gridView = (GridView)rootView.findViewById(R.id.puzzle_caogao_grid);
		progressBar = (ProgressBar)rootView.findViewById(R.id.puzzle_caogao_progress);
		// The load starts before the grid listeners are attached. Both are set in the same
		// main-thread pass.
		PuzzleDraftLoadTask task = new PuzzleDraftLoadTask(this, getActivity());
		task.start();
		gridView.setOnItemClickListener(new PuzzleCaogaoItemClickListener(this));
		gridView.setOnScrollListener(new PuzzleCaogaoScrollListener(this));
	}
	
	final void showDialog() {
		LayoutInflater inflater = LayoutInflater.from(getActivity()); 
		View view = inflater.inflate(R.layout.fragment_caogao_guider, null);
		TextView dismissButton = (TextView)view.findViewById(R.id.caogao_guider_text);
		Dialog dialog = new Dialog(getActivity(), R.style.guideDialog);
		dialog.setContentView(view);
		// Touching outside the dialog does not close it. The back key still can, because the
		// dialog stays cancelable.
		dialog.setCanceledOnTouchOutside(false);
		
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		// A window alpha of 0.9 lets the screen behind show through slightly.
		lp.alpha = 0.9f;
		dialog.getWindow().setAttributes(lp);
		
		dialog.show();
		dismissButton.setOnClickListener(new PopupDismissListener(this,dialog));
	}
	
	boolean editMode;
	PuzzleContentApi draftListener;
	PuzzleGetContentEntity contentEntity;
	PsjEntity psjEntity;
	PsjPairApi contentLoader;
	
	public PuzzleSetAdapter getAdapter() {
		return puzzleAdapter;
	}
	
	/**
	 * puzzleAdapter must already be set, or this throws NullPointerException. editMode is read
	 * back from the adapter so the two cannot disagree.
	 */
	public void enterEditMode() {
		puzzleAdapter.setShowCheck(true);
		editMode = puzzleAdapter.isShowCheck();
		puzzleAdapter.notifyDataSetChanged();
	}
	
	public void exitEditMode() {
		puzzleAdapter.setShowCheck(false);
		editMode = puzzleAdapter.isShowCheck();
		puzzleAdapter.notifyDataSetChanged();
	}
	
	String sourceName;
	@Override
	public void onAttach(Activity activity) {
	     super.onAttach(activity);
	     // The fragment must be given arguments before attaching. With no Bundle this throws
	     // NullPointerException, and with no "name" key title becomes null.
	     Bundle bundle =  getArguments();  
	     title = bundle.getString("name");  
	     sourceName = title;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_puzzle_caogao, container, false);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

}
