/*
 * Switches the goods screen between the all-goods and my-goods fragments and shows or hides the
 * edit bar to match.
 */
package com.evralin.memeda;

import android.widget.RadioGroup;

import com.evralin.memeda.fragment.PuzzleMygoodsFragment;

class PuzzleGoodsTabListener implements RadioGroup.OnCheckedChangeListener {
    final PuzzleGoodsActivity activity;

    PuzzleGoodsTabListener(PuzzleGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(checkedId==activity.rbAllGoods.getId()){
			activity.switchFragment(activity.allGoodsFragment);
			activity.hideEditBar();
		}else{
			// My-goods is created on first selection and reused afterwards. The edit bar is hidden
			// when its current sub-fragment is the like fragment and shown otherwise; all-goods
			// always hides it.
			if (activity.myGoodsFragment == null) {
				activity.myGoodsFragment = new PuzzleMygoodsFragment();
			}
			activity.switchFragment(activity.myGoodsFragment);
			if(!(activity.myGoodsFragment.getLikeFragment()==activity.myGoodsFragment.getCurrentFragment()))
				activity.showEditBar();
			else
				activity.hideEditBar();
		}
	}
	
}
