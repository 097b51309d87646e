/*
 * Shows a pager of eight color-group pages for picking a filter color, built from a response
 * cached under the intent's "key" extra. setupView looks up the back button, the eight swatch
 * views and the pager. setModel then either builds the pages at once from the cached entity, or
 * starts ColorLoadTask on a new thread when the cache has nothing yet. The cached color filters
 * are given to ColorFilterTable, which is then read back as eight per-hue lists, each handed to
 * its own fragment. The swatch ids, the page indexes and selectColor all share one fixed
 * red-to-gray order.
 */
package com.evralin.memeda;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.model.ColorFilterItem;
import com.evralin.memeda.entity.grouplist.ZDFilterColorEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.fragment.ColorBlueFragment;
import com.evralin.memeda.fragment.ColorGrayFragment;
import com.evralin.memeda.fragment.ColorGreenFragment;
import com.evralin.memeda.fragment.ColorIndigoFragment;
import com.evralin.memeda.fragment.ColorOrangeFragment;
import com.evralin.memeda.fragment.ColorPurpleFragment;
import com.evralin.memeda.fragment.ColorRedFragment;
import com.evralin.memeda.fragment.ColorYellowFragment;
import com.evralin.memeda.util.ColorFilterTable;
import com.evralin.memeda.util.ResponseCache;
import com.evralin.memeda.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GuolvColorActivity extends BaseNewFragmentActivity {
	private ImageView backButton;
	ImageView redView, orangeView, yellowView, greenView, blueView, indigoView, purpleView, grayView;
	ProgressBar progressBar;
	String filterKey;
	ZDICEntity entity;
	
	/**
	 * Raw color filter entries from the cached entity, handed to ColorFilterTable before the
	 * per-hue lists are read.
	 */
	List<ZDFilterColorEntity> colorFilters;
	/**
	 * Swatch view ids in red-to-gray order; index i matches page i of the pager, which selectColor
	 * and the page-opening branch in setModel rely on.
	 */
	List<Integer> colorImageIds;
	
	/**
	 * Per-hue filter lists read from ColorFilterTable, each passed to the fragment of the same
	 * hue.
	 */
	List<ColorFilterItem> redFilters, orangeFilters, yellowFilters, greenFilters, blueFilters, indigoFilters, purpleFilters, grayFilters;
	
	Fragment redFragment, orangeFragment, yellowFragment, greenFragment, blueFragment, indigoFragment, purpleFragment, grayFragment;
	
	ViewPager viewPager;
	QSFragmentAdapter fragmentAdapter;
	List<Fragment> fragments;
	
	/**
	 * Cleared in onDestroy; volatile so a change made on the main thread is visible to other
	 * threads, such as the one running the load task.
	 */
	volatile boolean running = true;
	
	Handler handler = new ColorActivityHandler(this);
	
	/**
	 * Walks all eight swatch ids: the one equal to colorId gets the switch_on image and every
	 * other one is cleared, so at most one swatch shows the marker. Passing the orange id, for
	 * example, sets index 1 and clears indexes 0 and 2 to 7.
	 */
	public void selectColor(Integer colorId) {
		for (int i = 0; i < colorImageIds.size(); i++) {
			if (colorImageIds.get(i).equals(colorId)) {
				
				((ImageView)findViewById(colorImageIds.get(i))).setImageResource(R.drawable.switch_on);
			} else {

				((ImageView)findViewById(colorImageIds.get(i))).setImageBitmap(null);
			}
		}
	}
	
	@Override
	public boolean getIntentValue() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
	}

	@Override
	public void setContent() {
		setContentView(R.layout.guolv_color_view);
	}

	@Override
	public void setModel() {
		filterKey = getIntent().getStringExtra("key");
		// A null entry means the response has not been cached yet, which sends setModel down the
		// background-load branch.
		entity = (ZDICEntity) ResponseCache.getInstance().get(filterKey);

		if (entity != null) {
			// Uses progressBar from setupView, so setupView must have run before this method.
			progressBar.setVisibility(View.GONE);

			// A nonzero getPsj shows a toast and builds no pages; the swatches then get no click
			// listener, and only the back button is wired.
			if (entity.getPsj() != 0) {
				ScreenUtils.showToast(context, "没有可选颜色");
			} else {
				colorFilters = entity.getFilters().getColor();
				// The eight per-hue getters below are called only after the table has been given
				// this response's filters.
				ColorFilterTable.applyColorFilters(colorFilters);
				
				redFilters = ColorFilterTable.getRedColors();
				orangeFilters = ColorFilterTable.getOrangeColors();
				yellowFilters = ColorFilterTable.getYellowColors();
				greenFilters = ColorFilterTable.getGreenColors();
				blueFilters = ColorFilterTable.getBlueColors();
				indigoFilters = ColorFilterTable.getIndigoColors();
				purpleFilters = ColorFilterTable.getPurpleColors();
				grayFilters = ColorFilterTable.getGrayColors();
				
				redFragment = new ColorRedFragment(redFilters);
				orangeFragment = new ColorOrangeFragment(orangeFilters);
				yellowFragment = new ColorYellowFragment(yellowFilters);
				greenFragment = new ColorGreenFragment(greenFilters);
				blueFragment = new ColorBlueFragment(blueFilters);
				indigoFragment = new ColorIndigoFragment(indigoFilters);
				purpleFragment = new ColorPurpleFragment(purpleFilters);
				grayFragment = new ColorGrayFragment(grayFilters);
				
				// One listener instance is shared by all eight swatches.
				ColorClickListener colorListener = new ColorClickListener(this);
				redView.setOnClickListener(colorListener);
				orangeView.setOnClickListener(colorListener);
				yellowView.setOnClickListener(colorListener);
				greenView.setOnClickListener(colorListener);
				blueView.setOnClickListener(colorListener);
				indigoView.setOnClickListener(colorListener);
				purpleView.setOnClickListener(colorListener);
				grayView.setOnClickListener(colorListener);
				
				// Added in the same order as colorImageIds, so page index and swatch index agree.
				fragments = new ArrayList<Fragment>();
				fragments.add(redFragment);
				fragments.add(orangeFragment);
				fragments.add(yellowFragment);
				fragments.add(greenFragment);
				fragments.add(blueFragment);
				fragments.add(indigoFragment);
				fragments.add(purpleFragment);
				fragments.add(grayFragment);

				fragmentAdapter = new QSFragmentAdapter(getSupportFragmentManager(), fragments);
				viewPager.setAdapter(fragmentAdapter);
				viewPager.setOnPageChangeListener(new ColorPageListener(this));
				
				// Open the page of the last group whose first entry is selected
				if (grayFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(7);
				} else if (purpleFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(6);
				} else if (indigoFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(5);
				} else if (blueFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(4);
				} else if (greenFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(3);
				} else if (yellowFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(2);
				} else if (orangeFilters.get(0).isSelected()) {
					viewPager.setCurrentItem(1);
				} else if (redFilters.get(0).isSelected()) {
					selectColor(colorImageIds.get(0));
					viewPager.setCurrentItem(0);
				}
				
				
			}
		} else {
			// The progress bar stays visible on this path, because the cached entity is missing.
			Thread loadTask = new Thread(new ColorLoadTask(this));
			loadTask.start();
		}

		// Attached on every path, including the cache miss and the nonzero-psj case, so the user
		// can always leave.
		backButton.setOnClickListener(new ColorClickListener(this));
		
		
	}


	
	@Override
	public void setupView() {
		// Fills the views that setModel uses; the pager and colorImageIds must exist before pages
		// are built.
		backButton = getImageView(R.id.guolv_color_back);
		
		redView = getImageView(R.id.guolv_color_red);
		orangeView = getImageView(R.id.guolv_color_orange);
		yellowView = getImageView(R.id.guolv_color_yellow);
		greenView = getImageView(R.id.guolv_color_green);
		blueView = getImageView(R.id.guolv_color_blue);
		indigoView = getImageView(R.id.guolv_color_indigo);
		purpleView = getImageView(R.id.guolv_color_purple);
		grayView = getImageView(R.id.guolv_color_gray);

		progressBar = (ProgressBar) findViewById(R.id.guolv_color_loading);
		
		colorImageIds = new ArrayList<Integer>();
		colorImageIds.add(R.id.guolv_color_red);
		colorImageIds.add(R.id.guolv_color_orange);
		colorImageIds.add(R.id.guolv_color_yellow);
		colorImageIds.add(R.id.guolv_color_green);
		colorImageIds.add(R.id.guolv_color_blue);
		colorImageIds.add(R.id.guolv_color_indigo);
		colorImageIds.add(R.id.guolv_color_purple);
		colorImageIds.add(R.id.guolv_color_gray);
		
		viewPager = (ViewPager) findViewById(R.id.guolv_color_list);
	}



}
