/*
 * Presents a color-filter picker: eight image buttons sit above a ViewPager whose eight pages, in
 * the same red-to-gray order, each list one color group's filter items. initData looks up the
 * filter data in CacheManager under the intent's "key". When it is found, the colors are grouped
 * through ColorFilterUtils, one fragment is built per group, and the pager opens on the selected
 * group. When it is missing, a ColorDataLoader thread is started instead. The buttons, pages and
 * buttonIds share one index order, so position i in each refers to the same color.
 */
package com.evralin.memeda.test;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evralin.memeda.adapter.QSFragmentAdapter;
import com.evralin.memeda.bean.ColorFilterItem;
import com.evralin.memeda.entity.grouplist.ZDFilterColorEntity;
import com.evralin.memeda.entity.grouplist.ZDICEntity;
import com.evralin.memeda.util.AppUtils;
import com.evralin.memeda.util.CacheManager;
import com.evralin.memeda.util.ColorFilterUtils;
import com.evralin.memeda.test.fragment.ColorBlueFragment;
import com.evralin.memeda.test.fragment.ColorGrayFragment;
import com.evralin.memeda.test.fragment.ColorGreenFragment;
import com.evralin.memeda.test.fragment.ColorIndigoFragment;
import com.evralin.memeda.test.fragment.ColorOrangeFragment;
import com.evralin.memeda.test.fragment.ColorPurpleFragment;
import com.evralin.memeda.test.fragment.ColorRedFragment;
import com.evralin.memeda.test.fragment.ColorYellowFragment;

import java.util.ArrayList;
import java.util.List;

public class GuolvColorActivity extends BaseNewFragmentActivity 
{
	//variables
	private ImageView confirmButton;
	ImageView redButton,orangeButton,yellowButton,greenButton,blueButton,indigoButton,purpleButton,grayButton;
	/**
	 * Resource ids of the eight color buttons in pager order; highlightButton walks this list.
	 */
	List<Integer> buttonIds;
	ZDICEntity entity;
	List<ZDFilterColorEntity> colorFilters;
	//fragments
	ProgressBar progressBar;
	ViewPager viewPager;
	List<ColorFilterItem> redFilters,orangeFilters,yellowFilters,greenFilters,blueFilters,indigoFilters,purpleFilters,grayFilters;
	Fragment redFragment,orangeFragment,yellowFragment,greenFragment,blueFragment,indigoFragment,purpleFragment,grayFragment;
	List<Fragment> fragments;
	QSFragmentAdapter pagerAdapter;
	//flags
	volatile boolean running = true;
	Handler handler = new ColorActivityHandler(this);
	//methods
	@Override
	public boolean isToolbarEnabled()
	{
		return true;
	}
	@Override
	public void setLayout()
	{
		setContentView(R.layout.activity_guolv_color);
	}
	@Override
	public void initViews()
	{
		confirmButton = findImageView(R.id.confirmButton);
		redButton = findImageView(R.id.red);
		orangeButton = findImageView(R.id.orange);
		yellowButton = findImageView(R.id.yellow);
		greenButton = findImageView(R.id.green);
		blueButton = findImageView(R.id.blue);
		indigoButton = findImageView(R.id.indigo);
		purpleButton = findImageView(R.id.purple);
		grayButton = findImageView(R.id.gray);
		progressBar = (ProgressBar) findViewById(R.id.colors_content_progress);
		buttonIds = new ArrayList<Integer>();
		buttonIds.add(R.id.red);
		buttonIds.add(R.id.orange);
		buttonIds.add(R.id.yellow);
		buttonIds.add(R.id.green);
		buttonIds.add(R.id.blue);
		buttonIds.add(R.id.indigo);
		buttonIds.add(R.id.purple);
		buttonIds.add(R.id.gray);
		viewPager = (ViewPager)findViewById(R.id.colors_viewpager);
		
	}

	/**
	 * Marks a single button: the id equal to currentRid gets the white drawable and every other
	 * button's image is cleared, so a new call moves the highlight rather than adding one.
	 */
	public void highlightButton(Integer currentRid)
	{
		for(int i = 0; i < buttonIds.size(); i++)
		{
			if(buttonIds.get(i) == currentRid)
			{
				ImageView ib = (ImageView) findViewById(buttonIds.get(i));
				ib.setImageResource(R.drawable.white);
			}
			else
			{
				ImageView ib = (ImageView) findViewById(buttonIds.get(i));
				ib.setImageBitmap(null);
			}
		}
	}

	@Override
	public boolean initData()
	{
		// The same key is handed to ColorDataLoader when the cache has no entity for it.
		String key = getIntent().getStringExtra("key");
		entity = CacheManager.getInstance().get(key);
		if(entity != null)
		{
			progressBar.setVisibility(View.GONE);
			// A nonzero psj means no colors are offered: only a toast is shown, and no fragments,
			// pager adapter or button listeners are set up.
			if(entity.getPsj() != 0)
			{
				AppUtils.showToast(context, "没有可选颜色");
			}
			else
			{
				colorFilters = entity.getFilters().getColor();
				// The getters below take no arguments, so they depend on sortColors having grouped
				// colorFilters first.
				ColorFilterUtils.sortColors(colorFilters);
				redFilters = ColorFilterUtils.getRedList();
				orangeFilters = ColorFilterUtils.getOrangeList();
				yellowFilters = ColorFilterUtils.getYellowList();
				greenFilters = ColorFilterUtils.getGreenList();
				blueFilters = ColorFilterUtils.getBlueList();
				indigoFilters = ColorFilterUtils.getIndigoList();
				purpleFilters = ColorFilterUtils.getPurpleList();
				grayFilters = ColorFilterUtils.getGrayList();
				redFragment = new ColorRedFragment(redFilters);
				orangeFragment = new ColorOrangeFragment(orangeFilters);
				yellowFragment = new ColorYellowFragment(yellowFilters);
				greenFragment = new ColorGreenFragment(greenFilters);
				blueFragment = new ColorBlueFragment(blueFilters);
				indigoFragment = new ColorIndigoFragment(indigoFilters);
				purpleFragment = new ColorPurpleFragment(purpleFilters);
				grayFragment = new ColorGrayFragment(grayFilters);
				ColorFilterClickListener listener = new ColorFilterClickListener(this);
				redButton.setOnClickListener(listener);
				orangeButton.setOnClickListener(listener);
				yellowButton.setOnClickListener(listener);
				greenButton.setOnClickListener(listener);
				blueButton.setOnClickListener(listener);
				indigoButton.setOnClickListener(listener);
				purpleButton.setOnClickListener(listener);
				grayButton.setOnClickListener(listener);
				fragments = new ArrayList<Fragment>();
				fragments.add(redFragment);
				fragments.add(orangeFragment);
				fragments.add(yellowFragment);
				fragments.add(greenFragment);
				fragments.add(blueFragment);
				fragments.add(indigoFragment);
				fragments.add(purpleFragment);
				fragments.add(grayFragment);
				// Pages follow the fragments list order, so page 0 is red and page 7 is gray.
				pagerAdapter = new QSFragmentAdapter(getSupportFragmentManager(), fragments);
				viewPager.setAdapter(pagerAdapter);
				viewPager.setOnPageChangeListener(new ColorPageChangeListener(this));
				// The pager opens on the group whose first item is selected, checking gray first.
				// If several groups qualify, the highest index wins; for example, selected gray
				// and blue gives page 7. Each list reached must hold at least one item, since
				// get(0) is read.
				if(grayFilters.get(0).isSelected())
					viewPager.setCurrentItem(7);
				else if(purpleFilters.get(0).isSelected())
					viewPager.setCurrentItem(6);
				else if(indigoFilters.get(0).isSelected())
					viewPager.setCurrentItem(5);
				else if(blueFilters.get(0).isSelected())
					viewPager.setCurrentItem(4);
				else if (greenFilters.get(0).isSelected())
					viewPager.setCurrentItem(3);
				else if(yellowFilters.get(0).isSelected())
					viewPager.setCurrentItem(2);
				else if(orangeFilters.get(0).isSelected())
					viewPager.setCurrentItem(1);
				else if(redFilters.get(0).isSelected())
				{
					// Red is index 0, where the pager already starts, so its button is highlighted
					// here directly.
					Integer currentRid = buttonIds.get(0);
					highlightButton(currentRid);
					Log.i("FILTER", "红色");
					viewPager.setCurrentItem(0);
				}
			}
		}
		else
			new Thread(new ColorDataLoader(this, key)).start();
		// Confirm gets its listener on both paths, even while data is still loading.
		confirmButton.setOnClickListener(new ColorFilterClickListener(this));
		return true;
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The field is volatile, so a background thread that checks running sees this stop.
		running = false;
	}
	
}
