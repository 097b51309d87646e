/*
 * Switches the drafts screen between its published and draft fragments as the tabs are checked.
 */
package com.evralin.memeda;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.evralin.memeda.fragment.PuzzleCaogaoFragment;

class PuzzleCaogaoTabListener implements RadioGroup.OnCheckedChangeListener {
    final PuzzleCaogaoActivity activity;

    PuzzleCaogaoTabListener(PuzzleCaogaoActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(checkedId==activity.rbPublished.getId()){
			activity.switchFragment(activity.publishedFragment);
		}else{
            // The draft fragment is created only on first use, with its "name" argument set to
            // "draft", and the same instance is reused on later switches.
            if (activity.draftFragment == null) {
                activity.draftFragment = new PuzzleCaogaoFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", "draft");
                activity.draftFragment.setArguments(bundle);
            }
			activity.switchFragment(activity.draftFragment);
		}
	}
}
