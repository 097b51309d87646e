/*
 * Builds a four-page ViewPager with pages for group, single, mgc and sale, driven by
 * QSFragmentAdapter. Above it is a row of tab layouts, each one third of the screen wide, inside a
 * horizontal scroll view. One QSClickListener handles the search field, the search icon and all
 * four tabs. QSPageChangeListener and QSTouchListener receive this fragment, and the touch
 * listener also receives the screen width. context is captured in onCreateView, before initViews
 * needs it. The static navContainer exposes the tab container to other code.
 */
package com.evralin.memeda.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evralin.memeda.R;
import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class QSFragment extends BaseFragment {
	private View rootView;

    private Fragment groupFragment;
    private Fragment singleFragment;
    private Fragment mgcFragment;
    private Fragment saleFragment;
    private List<Fragment> fragments;
    private QSFragmentAdapter pagerAdapter;

    private ClearEditText searchEdit;
    private ImageView searchIcon;
    
    private LinearLayout tabLayout1;
    private LinearLayout tabLayout2;
    private LinearLayout tabLayout3;
    private LinearLayout tabLayout4;
    
    ViewPager viewPager;
    
    HorizontalScrollView tabScroll;
    TextView tabText1;
    TextView tabText2;
    TextView tabText3;
    TextView tabText4;
    TextView tabText5;
    
    /**
     * Because this is static, it holds the container from the most recent initViews, shared by
     * every instance, until that view is destroyed.
     */
    public static LinearLayout navContainer;
    
    Intent intent;
    /**
     * Set in onCreateView, which runs before onActivityCreated calls initViews, so ScreenUtils has
     * a context when it is used.
     */
    Context context;
    
    @SuppressLint("NewApi")
    public void initViews(){
    	tabLayout1 = (LinearLayout)rootView.findViewById(R.id.qs_tab_layout1);
    	tabLayout2 = (LinearLayout)rootView.findViewById(R.id.qs_tab_layout2);
    	tabLayout3 = (LinearLayout)rootView.findViewById(R.id.qs_tab_layout3);
    	tabLayout4 = (LinearLayout)rootView.findViewById(R.id.qs_tab_layout4);
    	int screenWidth = ScreenUtils.getScreenWidth(context);
    	// Integer division truncates the width. For example, a 1080 px screen gives 360 px per
    	// tab, so the four tabs take 1440 px and the scroll view must scroll to reveal the fourth.
    	int squareWidth = screenWidth/3;
    	// This cast requires tabLayout1's parent to be a LinearLayout, or it throws
    	// ClassCastException. The same params object is then handed to all four layouts, so a
    	// later change to it affects every tab.
    	LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tabLayout1.getLayoutParams();
    	params.width = squareWidth;
    	tabLayout1.setLayoutParams(params);
    	tabLayout2.setLayoutParams(params);
    	tabLayout3.setLayoutParams(params);
    	tabLayout4.setLayoutParams(params);
    	
    	navContainer = (LinearLayout)rootView.findViewById(R.id.qs_tab_container);
    	tabScroll = (HorizontalScrollView)rootView.findViewById(R.id.tab_scroll_view);
    	tabText1 = (TextView)rootView.findViewById(R.id.qs_tab_text1);
    	tabText2 = (TextView)rootView.findViewById(R.id.qs_tab_text2);
    	tabText3 = (TextView)rootView.findViewById(R.id.qs_tab_text3);
    	tabText4 = (TextView)rootView.findViewById(R.id.qs_tab_text4);
    	tabText5 = (TextView)rootView.findViewById(R.id.qs_tab_text5);
    	
    	searchEdit = (ClearEditText)rootView.findViewById(R.id.puzzle_search_et);
		searchIcon = (ImageView)rootView.findViewById(R.id.puzzle_search_iv);
		
        viewPager = (ViewPager) rootView.findViewById(R.id.qs_content_pager);
        groupFragment = new QSGroupFragment();
        singleFragment = new QSSingleFragment();
        mgcFragment = new QSMgcFragment();
        saleFragment = new QSSaleFragment();

        // The list order is the page order: 0 is group, 1 single, 2 mgc and 3 sale. Tab handling
        // that switches pages by index depends on this order.
        fragments = new ArrayList<Fragment>();
        fragments.add(groupFragment);
        fragments.add(singleFragment);
        fragments.add(mgcFragment);
        fragments.add(saleFragment);

        // The pager uses this fragment's child fragment manager.
        pagerAdapter = new QSFragmentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new QSPageChangeListener(this));
        
        QSClickListener listener = new QSClickListener(this);
        searchEdit.setOnClickListener(listener);
        searchIcon.setOnClickListener(listener);
        tabLayout1.setOnClickListener(listener);
        tabLayout2.setOnClickListener(listener);
        tabLayout3.setOnClickListener(listener);
        tabLayout4.setOnClickListener(listener);
        
        // The touch listener receives the pixel screen width that was used to size the tabs.
        tabScroll.setOnTouchListener(new QSTouchListener(this,screenWidth));
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, 
            ViewGroup container, Bundle savedInstanceState) {
	context = getActivity();
    // With a null root, the layout_ attributes on the XML root are ignored and the view is not
    // attached here.
    rootView = inflater.inflate(R.layout.fragment_qs, null);
    return rootView;
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// navContainer is cleared only if it still points into this view, so a container set by a
		// newer instance's initViews is left in place.
		if (rootView != null && navContainer == rootView.findViewById(R.id.qs_tab_container)) {
			navContainer = null;
		}
	}

}
