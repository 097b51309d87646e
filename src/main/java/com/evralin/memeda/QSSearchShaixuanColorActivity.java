/*
 * Color picker page fed by a search response cached under the "key" intent extra. setModel looks
 * the entry up in ResponseCache. A cached entry hides the loading bar and then either shows a
 * toast when getPsj is non-zero or builds the pages; with no entry, a thread running
 * ColorItemPollRunnable is started, and onDestroy clears the volatile running flag. initColorPages
 * hands the color filters to ColorFilterTable, reads back eight per-color lists, wraps each in a
 * ViewPager fragment page and opens the page of a selected color. colorIds holds the eight tab
 * icon ids in page order for selectColorItem's checkmark.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.entity.grouplist.QSSearchItemEntity;
import com.evralin.memeda.entity.grouplist.SearchItemFilterNode;
import com.evralin.memeda.fragment.ColorBlueFragment;
import com.evralin.memeda.fragment.ColorGrayFragment;
import com.evralin.memeda.fragment.ColorGreenFragment;
import com.evralin.memeda.fragment.ColorIndigoFragment;
import com.evralin.memeda.fragment.ColorOrangeFragment;
import com.evralin.memeda.fragment.ColorPurpleFragment;
import com.evralin.memeda.fragment.ColorRedFragment;
import com.evralin.memeda.fragment.ColorYellowFragment;
import com.evralin.memeda.model.ColorFilterItem;
import com.evralin.memeda.util.ColorFilterTable;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class QSSearchShaixuanColorActivity extends BaseNewFragmentActivity{
	
	@Override
	public boolean getIntentValue() {
		return true;
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();
        // running is volatile, so clearing it here on the main thread is visible to other threads
        // that read it.
        running = false;
    }
	
	@Override
	public void setContent() {
		this.setContentView(R.layout.activity_list_item_size_brand);
	}
	
	
	volatile boolean running = true;  
	
	/**
	 * Index i holds the view id of tab icon i, which matches fragment page i (0 red through 7
	 * gray). Filled in setupView.
	 */
	List<Integer> colorIds;
	
	final void initColorPages() {

	    // colorEntity must already hold a response with non-null filters.
	    colorFilters = colorEntity.getFilters().getColor();
	    // The filters go in first, and the eight getters are read only afterwards.
	    ColorFilterTable.applySearchFilters(colorFilters);
		redItems = ColorFilterTable.getRedColors();
		orangeItems = ColorFilterTable.getOrangeColors();
		yellowItems = ColorFilterTable.getYellowColors();
		greenItems = ColorFilterTable.getGreenColors();
		blueItems = ColorFilterTable.getBlueColors();
		indigoItems = ColorFilterTable.getIndigoColors();
		purpleItems = ColorFilterTable.getPurpleColors();
		grayItems = ColorFilterTable.getGrayColors();
		
		redFragment = new ColorRedFragment(redItems);
		orangeFragment = new ColorOrangeFragment(orangeItems);
		yellowFragment = new ColorYellowFragment(yellowItems);
		greenFragment = new ColorGreenFragment(greenItems);
		blueFragment = new ColorBlueFragment(blueItems);
		indigoFragment = new ColorIndigoFragment(indigoItems);
		purpleFragment = new ColorPurpleFragment(purpleItems);
		grayFragment = new ColorGrayFragment(grayItems);
		
		// One listener instance serves all eight tab icons. setModel gives backIcon a separate
		// instance of the same class.
		ColorTabClickListener colorTabClickListener = new ColorTabClickListener(this);
        colorIcon0.setOnClickListener(colorTabClickListener);
        colorIcon1.setOnClickListener(colorTabClickListener);
        colorIcon2.setOnClickListener(colorTabClickListener);
        colorIcon3.setOnClickListener(colorTabClickListener);
        colorIcon4.setOnClickListener(colorTabClickListener);
        colorIcon5.setOnClickListener(colorTabClickListener);
        colorIcon6.setOnClickListener(colorTabClickListener);
        colorIcon7.setOnClickListener(colorTabClickListener);
        
        // Add order fixes the page indexes: red 0, orange 1, yellow 2, green 3, blue 4, indigo 5,
        // purple 6, gray 7. setCurrentItem below and colorIds use the same indexes.
        fragmentList = new ArrayList<Fragment>();
        fragmentList.add(redFragment);
        fragmentList.add(orangeFragment);
        fragmentList.add(yellowFragment);
        fragmentList.add(greenFragment);
        fragmentList.add(blueFragment);
        fragmentList.add(indigoFragment);
        fragmentList.add(purpleFragment);
        fragmentList.add(grayFragment);
        
        
        fragmentAdapter = new QSFragmentAdapter(getSupportFragmentManager(), fragmentList);
        colorPager.setAdapter(fragmentAdapter);
        colorPager.setOnPageChangeListener(new ColorPageChangeListener(this));
        
        // Checked from gray down to red, so the highest-indexed color whose first item is selected
        // picks the page; with blue and red both selected, page 4 opens. Each list must hold at
        // least one item, since get(0) is called with no size check. When no first item is
        // selected, the pager keeps its current page.
        if (grayItems.get(0).isSelected()) {
            colorPager.setCurrentItem(7);
        } else if (purpleItems.get(0).isSelected()) {
            colorPager.setCurrentItem(6);
        } else if (indigoItems.get(0).isSelected()) {
            colorPager.setCurrentItem(5);
        } else if (blueItems.get(0).isSelected()) {
            colorPager.setCurrentItem(4);
        } else if (greenItems.get(0).isSelected()) {
            colorPager.setCurrentItem(3);
        } else if (yellowItems.get(0).isSelected()) {
            colorPager.setCurrentItem(2);
        } else if (orangeItems.get(0).isSelected()) {
            colorPager.setCurrentItem(1);
        } else if (redItems.get(0).isSelected()) {
            // In the red case the first tab icon is also marked before page 0 is shown.
            selectColorItem(colorIds.get(0));
            colorPager.setCurrentItem(0);
        }
	}
	
	/**
	 * Walks all eight ids: the one equal to resourceId gets the right_icon drawable and every
	 * other icon has its image cleared. For example, R.id.size_icon3 checks icon 3 and blanks the
	 * other seven, and an id not in the list blanks all eight. equals is used because the ids are
	 * boxed Integers.
	 */
	public void selectColorItem(Integer resourceId) {
        for (int i = 0; i < colorIds.size(); i++) {
            if (colorIds.get(i).equals(resourceId)) {
                ((ImageView)findViewById(colorIds.get(i))).setImageResource(R.drawable.right_icon);
            } else {
                ((ImageView)findViewById(colorIds.get(i))).setImageBitmap(null);
            }
        }
    }
	
	@Override
	public void setModel() {

	    // The cached value is cast to QSSearchItemEntity, so the entry under this key must be of
	    // that type or null.
	    colorKey = getIntent().getStringExtra("key");
		colorEntity = (QSSearchItemEntity)ResponseCache.getInstance().get(colorKey);
		
		if (colorEntity != null) {
			loadingBar.setVisibility(View.GONE);
			// A non-zero getPsj shows only the toast, and no pages are built.
			if (colorEntity.getPsj()!=0) {
				ScreenUtils.showToast(context, "没有可选颜色");
			} else {
				initColorPages();
			} 
		} else {
			new Thread(new ColorItemPollRunnable(this)).start();
		}
		// Attached in every branch, so back works whether or not the pages were built.
		backIcon.setOnClickListener(new ColorTabClickListener(this));
	}
	
	@Override
	public void setupView() {
		backIcon = getImageView(2131362027);
        colorIcon0 = getImageView(R.id.size_icon0);
        colorIcon1 = getImageView(R.id.size_icon1);
        colorIcon2 = getImageView(R.id.size_icon2);
        colorIcon3 = getImageView(R.id.size_icon3);
        colorIcon4 = getImageView(R.id.size_icon4);
        colorIcon5 = getImageView(R.id.size_icon5);
        colorIcon6 = getImageView(R.id.size_icon6);
        colorIcon7 = getImageView(R.id.size_icon7);
		loadingBar = (ProgressBar)findViewById(2131362029);
		// Added in the same order as the icons above, which is the page order.
		colorIds = new ArrayList<Integer>();
        colorIds.add(R.id.size_icon0);
        colorIds.add(R.id.size_icon1);
        colorIds.add(R.id.size_icon2);
        colorIds.add(R.id.size_icon3);
        colorIds.add(R.id.size_icon4);
        colorIds.add(R.id.size_icon5);
        colorIds.add(R.id.size_icon6);
        colorIds.add(R.id.size_icon7);
        colorPager = (ViewPager)findViewById(R.id.size_pager);
	}
	
	private ImageView backIcon;
	private ImageView colorIcon0;
	private ImageView colorIcon1;
	private ImageView colorIcon2;
	private ImageView colorIcon3;
	private ImageView colorIcon4;
	private ImageView colorIcon5;
	private ImageView colorIcon6;
	private ImageView colorIcon7;
	
	private QSFragmentAdapter fragmentAdapter;
	private List<Fragment> fragmentList;
	String colorKey;
	private List<SearchItemFilterNode> colorFilters;
	QSSearchItemEntity colorEntity;
	ViewPager colorPager;
	private Fragment redFragment;
	private Fragment orangeFragment;
	private Fragment yellowFragment;
	private Fragment greenFragment;
	private Fragment blueFragment;
	private Fragment indigoFragment;
	private Fragment purpleFragment;
	private Fragment grayFragment;
	
	private List<ColorFilterItem> redItems;
	private List<ColorFilterItem> orangeItems;
	private List<ColorFilterItem> yellowItems;
	private List<ColorFilterItem> greenItems;
	private List<ColorFilterItem> blueItems;
	private List<ColorFilterItem> indigoItems;
	private List<ColorFilterItem> purpleItems;
	private List<ColorFilterItem> grayItems;
	
	/**
	 * Created with this activity when the object is constructed, before setupView runs.
	 */
	Handler uiHandler = new ColorFilterHandler(this);
	
	ProgressBar loadingBar;
}
