/*
 * Hosts the published and draft tabs, both served by PuzzleCaogaoFragment, in one container.
 * setupView creates the published fragment with the "name" argument "publish", adds it and records
 * it as currentFragment. The tab listener later calls switchFragment, which hides the current
 * fragment and adds or shows the target, so fragments keep their state instead of being replaced.
 * setModel relabels the shared puzzle-tab layout for this screen and wires the header and the
 * tabs.
 */
package com.evralin.memeda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evralin.memeda.fragment.PuzzleCaogaoFragment;

public class PuzzleCaogaoActivity extends BaseNewFragmentActivity {
	
	private ImageView ivBack,ivRight;
	private TextView tvTitle;
	
	private RadioGroup tabGroup;
	RadioButton rbPublished;
	private RadioButton rbDraft;

	private FrameLayout container;
	private FragmentManager fragmentManager;
	PuzzleCaogaoFragment publishedFragment;
	PuzzleCaogaoFragment draftFragment;

	Fragment currentFragment;
	boolean publishedNotEditing=true;
	boolean draftNotEditing=true;

	/**
	 * Example: with published current and a draft fragment not yet added, the call hides
	 * published, adds draft to the container and commits; switching back hides draft and shows the
	 * already added published fragment. Asking for the current fragment does nothing.
	 * currentFragment must be non-null, which setupView ensures.
	 */
	final void switchFragment(Fragment targetFragment) {
		if (currentFragment != targetFragment) {
			FragmentTransaction transaction = fragmentManager
					.beginTransaction();
			if (!targetFragment.isAdded()) {
				transaction.hide(currentFragment).add(R.id.container, targetFragment)
						.commit();
			} else {
				transaction.hide(currentFragment).show(targetFragment).commit();
			}
			currentFragment = targetFragment;
		}
	}
	
	@Override
    public boolean getIntentValue() {
        return true;
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back closes the screen with a custom transition and is consumed; other keys go to the
	    // default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {   
	        finish();
			// overridePendingTransition has to come right after finish() to apply to this exit.
			overridePendingTransition(R.anim.activity_open_zoom, R.anim.activity_close_translate);	
	    }   
	    return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
    
    @Override
    public void setContent() {
        setContentView(R.layout.activity_puzzle_tab);
    }

    @Override
    public void setModel() {

    	// The shared puzzle-tab layout is adapted here: the back icon is swapped, the right icon
    	// hidden and the two tabs renamed.
    	ivBack.setImageResource(R.drawable.btn_memeda_sended);
    	ivRight.setVisibility(View.GONE);    	
    	tvTitle.setVisibility(View.VISIBLE);
    	
    	rbPublished.setText("已发布");
    	rbDraft.setText("草稿箱");
    	
    	rbPublished.setPadding(20, 5, 20, 5);
    	rbDraft.setPadding(20, 5, 20, 5);
    	// Weight 1 on both buttons with wrap-content width splits the group's leftover width
    	// equally between them.
    	rbPublished.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    	rbDraft.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    	
    	PuzzleCaogaoClickListener clickListener=new PuzzleCaogaoClickListener(PuzzleCaogaoActivity.this);
    	ivBack.setOnClickListener(clickListener);
    	tvTitle.setOnClickListener(clickListener);
    	
    	tabGroup.setOnCheckedChangeListener(new PuzzleCaogaoTabListener(PuzzleCaogaoActivity.this));

    }

    @Override
    public void setupView() {
        ivBack=getImageView(R.id.puzzle_back);
        ivRight=getImageView(R.id.puzzle_right);
        tvTitle=getTextView(R.id.puzzle_title);
        
        tabGroup=(RadioGroup)findViewById(R.id.puzzle_tab);
        rbPublished=(RadioButton)findViewById(R.id.rb_order_all);
        rbDraft=(RadioButton)findViewById(R.id.rb_order_unpaid);
 
        container=(FrameLayout)findViewById(R.id.container);

        publishedFragment=new PuzzleCaogaoFragment();
        Bundle bundle=new Bundle();
        bundle.putString("name", "publish");
        publishedFragment.setArguments(bundle);
        fragmentManager=getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager
				.beginTransaction();
		transaction.add(R.id.container, publishedFragment);
		transaction.show(publishedFragment);
		transaction.commit();
		
		// switchFragment hides this fragment on the first tab switch, so it must be recorded
		// before any tab can change.
		currentFragment = publishedFragment;

    }
}
