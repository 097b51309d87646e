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
			// firstLoadPublished and firstLoadDraft toggle per tab. When true, the next press
			// enters edit mode; when false, it exits. Nothing happens while that tab's adapter is
			// null.
			if(activity.currentFragment==activity.publishedFragment){
				if(activity.publishedFragment.getAdapter()!=null){
					if(activity.firstLoadPublished){
						activity.firstLoadPublished=false;
						activity.publishedFragment.enterEditMode();
					}else{
						activity.firstLoadPublished=true;
						activity.publishedFragment.exitEditMode();
					}
				}
			}else{
				if(activity.draftFragment.getAdapter()!=null){
					if(activity.firstLoadDraft){
						activity.firstLoadDraft=false;
						activity.draftFragment.enterEditMode();
					}else{
						activity.firstLoadDraft=true;
						activity.draftFragment.exitEditMode();
					}
				}
			}
			break;
		}
		
	}
}
