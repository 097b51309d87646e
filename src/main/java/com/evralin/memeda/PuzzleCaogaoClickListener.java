package com.evralin.memeda;

import android.view.View;

class PuzzleCaogaoClickListener implements View.OnClickListener {
    final PuzzleCaogaoActivity activity;

    PuzzleCaogaoClickListener(PuzzleCaogaoActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.puzzle_back:
			activity.finish();
			activity.overridePendingTransition(R.anim.push_down_out, R.anim.push_up_out);
			break;
		case R.id.puzzle_title:
			// publishedNotEditing and draftNotEditing toggle per tab. When true, the next press
			// enters edit mode; when false, it exits. Nothing happens while that tab's adapter is
			// null.
			if(activity.currentFragment==activity.publishedFragment){
				if(activity.publishedFragment.getAdapter()!=null){
					if(activity.publishedNotEditing){
						activity.publishedNotEditing=false;
						activity.publishedFragment.enterEditMode();
					}else{
						activity.publishedNotEditing=true;
						activity.publishedFragment.exitEditMode();
					}
				}
			}else{
				if(activity.draftFragment.getAdapter()!=null){
					if(activity.draftNotEditing){
						activity.draftNotEditing=false;
						activity.draftFragment.enterEditMode();
					}else{
						activity.draftNotEditing=true;
						activity.draftFragment.exitEditMode();
					}
				}
			}
			break;
		}
		
	}
}
