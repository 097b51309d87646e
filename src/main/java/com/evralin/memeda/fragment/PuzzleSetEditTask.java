/*
 * Fetches the content of set setId, of the fragment's kind, through PuzzleContentApi into
 * fragment.contentEntity. A network failure or a non-zero psj produces a toast and no navigation.
 * A psj of 0 starts PuzzleActivity with the set id and the content.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.evralin.memeda.PuzzleActivity;
import com.evralin.memeda.api2.PuzzleContentApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads a set's content and hands it to the editor below this screen, which takes it in
 * onNewIntent under the name "PuzzleCaogaoFragment".
 */
class PuzzleSetEditTask extends AsyncTaskBase {

	final PuzzleCaogaoFragment fragment;
	private final String setId;

	PuzzleSetEditTask(PuzzleCaogaoFragment fragment, Context context, String setId) {
		super(context);
		this.fragment = fragment;
		this.setId = setId;
		fragment.draftListener = new PuzzleContentApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.contentEntity = fragment.draftListener.fetchPuzzleContent(fragment.sourceName, setId);
	}

	@Override
	public void onSuccess() {
		if (fragment.contentEntity.getPsj() != 0) {
			ScreenUtils.showToast(context, "打开搭配失败");
			return;
		}
		Intent intent = new Intent(context, PuzzleActivity.class);
		// CLEAR_TOP with SINGLE_TOP removes the activities above an existing PuzzleActivity and
		// delivers this intent to it, instead of creating a new instance.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra("name", "PuzzleCaogaoFragment");
		intent.putExtra("setId", setId);
		intent.putExtra("Entity", fragment.contentEntity);
		fragment.startActivity(intent);
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "网络不给力，请稍后再试");
	}
}
