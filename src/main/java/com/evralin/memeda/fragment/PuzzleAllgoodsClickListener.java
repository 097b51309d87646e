/*
 * Maps a tapped category tag to a category number, a display name and a kind label ("item" or
 * "element"), then opens PuzzleSearchDetailActivity with those three values as extras. The values
 * go through the fragment's count, text, label and launchIntent fields, which are shared state
 * between the switch and the launch step. The switch must finish before the intent is built,
 * because the intent reads them back from the fragment.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.PuzzleSearchDetailActivity;
import com.evralin.memeda.R;

/**
 * Opens the search detail page for the clicked category of {@link PuzzleAllgoodsFragment}.
 */
class PuzzleAllgoodsClickListener implements View.OnClickListener {

	/**
	 * Instantiates a new puzzle allgoods click listener.
	 *
	 * @param puzzleAllgoodsFragment the puzzle allgoods fragment
	 */
	PuzzleAllgoodsClickListener(PuzzleAllgoodsFragment puzzleAllgoodsFragment) {
		// The fragment is used in two ways: it stores the chosen values, and it is the Context for
		// building and starting the intent.
		this.fragment = puzzleAllgoodsFragment;
	}

	/** The fragment. */
	final PuzzleAllgoodsFragment fragment;

	/*
	 * (non-Javadoc)
	 *
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		// Category numbers are not unique by themselves. Tag 1 and tag 23 both store 7, and only
		// the label tells them apart: "item" for tags 1 to 16, "element" for tags 17 to 23. So
		// count and label must always be set together in each case.
		switch (v.getId()) {
		case R.id.puzzle_allgoods_tag_text1:
			fragment.count = 7;
			fragment.text = "围巾";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text2:
			fragment.count = 8;
			fragment.text = "眼镜";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text3:
			fragment.count = 9;
			fragment.text = "帽子";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text4:
			fragment.count = 10;
			fragment.text = "上衣";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text5:
			fragment.count = 11;
			fragment.text = "连衣裙";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text6:
			fragment.count = 12;
			fragment.text = "外套";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text7:
			fragment.count = 44;
			fragment.text = "连体";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text8:
			fragment.count = 112;
			fragment.text = "运动装";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text9:
			fragment.count = 109;
			fragment.text = "比基尼";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text10:
			fragment.count = 13;
			fragment.text = "裤子";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text11:
			fragment.count = 14;
			fragment.text = "裙装";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text12:
			fragment.count = 111;
			fragment.text = "袜子";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text13:
			// 包
			fragment.count = 15;
			fragment.text = "包";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text14:
			// 鞋
			fragment.count = 16;
			fragment.text = "鞋";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text15:
			fragment.count = 17;
			fragment.text = "珠宝";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text16:
			fragment.count = 84;
			fragment.text = "其他";
			fragment.label = "item";
			break;
		case R.id.puzzle_allgoods_tag_text17:
			fragment.count = 1;
			fragment.text = "模特街拍";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text18:
			fragment.count = 2;
			fragment.text = "光影&特效";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text19:
			fragment.count = 3;
			fragment.text = "相框";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text20:
			fragment.count = 4;
			fragment.text = "文字&杂志";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text21:
			fragment.count = 5;
			fragment.text = "背景图";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text22:
			fragment.count = 6;
			fragment.text = "小物件";
			fragment.label = "element";
			break;
		case R.id.puzzle_allgoods_tag_text23:
			fragment.count = 7;
			fragment.text = "动植物";
			fragment.label = "element";
			break;
		// An id that matches no case changes nothing here. The intent below is still built and
		// sent, carrying whatever count, text and label the fragment already holds.
		default:
			break;
		}

		// A fresh intent is built on every click and kept on the fragment. Extras are looked up by
		// key, so the four key strings here must match what the target activity reads.
		fragment.launchIntent = new Intent(fragment.getActivity(), PuzzleSearchDetailActivity.class);
		fragment.launchIntent.putExtra("activityName", "PuzzleAllgoodsFragment");
		fragment.launchIntent.putExtra("type", fragment.label);
		fragment.launchIntent.putExtra("cat", fragment.count);
		fragment.launchIntent.putExtra("name", fragment.text);
		// Starting through the fragment needs it to be attached to an activity at click time. The
		// same holds for getActivity() above, which supplies the intent's Context.
		fragment.startActivity(fragment.launchIntent);
	}
}
