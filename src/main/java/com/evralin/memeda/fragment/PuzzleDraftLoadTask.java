package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.PuzzleSetAdapter;
import com.evralin.memeda.api2.PuzzleMySetApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of the user's sets of the fragment's kind ("publish" or "draft"). Page 1 builds
 * the adapter, later pages append to it. totalCount keeps psj, where 2 means no more pages.
 */
class PuzzleDraftLoadTask extends AsyncTaskBase {

	final PuzzleCaogaoFragment fragment;

	PuzzleDraftLoadTask(PuzzleCaogaoFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		fragment.puzzleRepository = new PuzzleMySetApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.mySetEntity = fragment.puzzleRepository.fetchPuzzleMySet(fragment.sourceName, fragment.page);
	}

	@Override
	public void onSuccess() {
		fragment.progressBar.setVisibility(View.GONE);
		fragment.totalCount = fragment.mySetEntity.getPsj();
		if (fragment.page == 1) {
			fragment.puzzleSets = fragment.mySetEntity.getSets();
			fragment.puzzleAdapter = new PuzzleSetAdapter(context, fragment.puzzleSets);
			fragment.gridView.setAdapter(fragment.puzzleAdapter);
		} else if (fragment.mySetEntity.getSets() != null) {
			fragment.puzzleAdapter.getItems().addAll(fragment.mySetEntity.getSets());
			fragment.puzzleAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure() {
		fragment.progressBar.setVisibility(View.GONE);
		ScreenUtils.showToast(context, "网络不给力，请稍后再试");
	}
}
