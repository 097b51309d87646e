/*
 * Handles taps on PuzzleMyGoodsLikeFragment's grid by taking the tapped entity from the adapter's
 * list at that position. In edit mode it drops the entry from the list at once, then sends the
 * removal by the item's id through a new PsjQueryApi in a background task whose onSuccess does
 * nothing. Otherwise it opens AddGoodsActivity with the item's image and id.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.evralin.memeda.AddGoodsActivity;
import com.evralin.memeda.api2.PsjQueryApi;
import com.evralin.memeda.entity.grouplist.PuzzleLikeItemEntity;
import com.evralin.memeda.task.AsyncTaskBase;

/**
 * A tap opens the item in the add-goods screen. In edit mode it removes the element from the
 * user's elements instead.
 */
class LikeItemClickListener implements AdapterView.OnItemClickListener {

	final PuzzleMyGoodsLikeFragment fragment;

	LikeItemClickListener(PuzzleMyGoodsLikeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is read before any removal, so the background request still has its id after
		// the list has shrunk.
		final PuzzleLikeItemEntity item = fragment.likeAdapter.getItems().get(position);
		if (fragment.editMode) {
			fragment.likeAdapter.getItems().remove(position);
			fragment.likeAdapter.notifyDataSetChanged();
			fragment.likeLoader = new PsjQueryApi(fragment.getActivity());
			new AsyncTaskBase(fragment.getActivity()) {
				@Override
				public void doInBackground(Message msg) {
					// The response is kept in fragment.psjEntity, and nothing reads it here.
					fragment.psjEntity = fragment.likeLoader.fetchPsjByKey(item.getId());
				}

				@Override
				public void onSuccess() {
				}
			}.start();
			return;
		}
		Intent intent = new Intent(fragment.getActivity(), AddGoodsActivity.class);
		intent.putExtra("uri", item.getImg());
		intent.putExtra("iid", item.getId());
		// Only the list named exactly "喜爱单品" sends "item"; any other name, such as "我的素材", sends
		// "element".
		intent.putExtra("item_type", "喜爱单品".equals(fragment.name) ? "item" : "element");
		fragment.startActivity(intent);
	}
}
