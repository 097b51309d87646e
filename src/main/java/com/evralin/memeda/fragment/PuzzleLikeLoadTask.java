/*
 * Loads pages of PuzzleMyGoodsLikeFragment's list named fragment.name through PuzzleLikeApi into
 * likeItemsEntity. This task never changes page: LikeScrollListener increments it before starting
 * a task. Both outcomes clear the progress bar and the swipe-refresh spinner, and failure only
 * adds a toast.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.evralin.memeda.adapter.PuzzleLikeAdapter;
import com.evralin.memeda.api2.PuzzleLikeApi;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

/**
 * Loads one page of liked items (or the user's elements). Page 1 builds the adapter, later pages
 * append; psj other than 0 means no more pages.
 */
class PuzzleLikeLoadTask extends AsyncTaskBase {

	final PuzzleMyGoodsLikeFragment fragment;

	PuzzleLikeLoadTask(PuzzleMyGoodsLikeFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
		fragment.likeRepository = new PuzzleLikeApi(context);
	}

	@Override
	public void doInBackground(Message msg) {
		fragment.likeItemsEntity = fragment.likeRepository.fetchPuzzleLikeItems(fragment.name, fragment.page);
	}

	@Override
	public void onSuccess() {
		fragment.progressBar.setVisibility(View.GONE);
		fragment.swipeRefresh.setRefreshing(false);
		// For example, psj 0 sets hasMore to true; psj 1 sets it to false, so LikeScrollListener
		// stops requesting pages.
		fragment.hasMore = fragment.likeItemsEntity.getPsj() == 0;
		if (fragment.page == 1) {
			// Page 1 replaces the fragment's list and adapter, which drops anything listed before.
			fragment.likeItems = fragment.likeItemsEntity.getItems();
			fragment.likeAdapter = new PuzzleLikeAdapter(context, fragment.likeItems);
			fragment.gridView.setAdapter(fragment.likeAdapter);
		} else if (fragment.likeItemsEntity.getItems() != null) {
			fragment.likeAdapter.getItems().addAll(fragment.likeItemsEntity.getItems());
			fragment.likeAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure() {
		fragment.progressBar.setVisibility(View.GONE);
		fragment.swipeRefresh.setRefreshing(false);
		ScreenUtils.showToast(context, "网络不给力，请稍后再试");
	}
}
