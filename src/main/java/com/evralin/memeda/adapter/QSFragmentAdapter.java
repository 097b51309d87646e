/*
 * Pages a fixed list of fragments, hiding a fragment when its page leaves and showing it when the
 * page comes back, instead of removing and re-creating it. Both steps use the FragmentManager
 * passed to the constructor, with one committed transaction per call.
 */
package com.evralin.memeda.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class QSFragmentAdapter extends FragmentPagerAdapter      
{
	
	private List<Fragment> fragments; //每个Fragment对应一个Page
	private FragmentManager fragmentManager;
	
	public QSFragmentAdapter(FragmentManager fm, List<Fragment> f)
	{
		super(fm);
		
		fragmentManager = fm;
		fragments = f;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Does not call super, so the fragment stays added to the manager and keeps its state; it
		// is only hidden.
		Fragment fragment = fragments.get(position);
		fragmentManager.beginTransaction().hide(fragment).commit();
	}
	
	@Override
	public Fragment getItem(int position)
	{
		//返回要显示的Fragment
		return fragments.get(position);
	}

	@Override
	public int getCount()
    {
		return fragments.size();
    }
	
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		// super either finds the fragment already added for this position or adds the one from
		// getItem; the show undoes any earlier hide from destroyItem.
		Fragment fragment = (Fragment) super.instantiateItem(container, position);
		
		fragmentManager.beginTransaction().show(fragment).commit();
		
		return fragment;
	}
}
