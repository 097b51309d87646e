package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.PsjPairApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Deletes one set on the server; the list has already dropped it.
 */
class PuzzleSetDeleteTask extends AsyncTaskBase {

	final PuzzleCaogaoFragment fragment;
	private final String setId;

	PuzzleSetDeleteTask(PuzzleCaogaoFragment fragment, Context context, String setId) {
		super(context);
		this.fragment = fragment;
		this.setId = setId;
		fragment.contentLoader = new PsjPairApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		// fetchPsjPair sends its first argument as type and its second as sid.
		fragment.psjEntity = fragment.contentLoader.fetchPsjPair(fragment.sourceName, setId);
	}

	@Override
	public void onSuccess() {
		if (fragment.psjEntity.getPsj() != 0)
			ScreenUtils.showToast(context, "删除失败");
	}

	@Override
	public void onFailure() {
		ScreenUtils.showToast(context, "删除失败");
	}
}
