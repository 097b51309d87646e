/*
 * Scrolls the owner's list to the section whose letter the SideBar reports, via
 * getPositionForSection; a -1 result leaves the list unmoved.
 */
package com.evralin.memeda.view;

class SectionScrollListener implements OnValueListener {
	
	final SearchFilterView2 owner;
	
	SectionScrollListener(SearchFilterView2 owner){
		this.owner = owner;
	}
	
	
	@Override
	public void onValue(String str) {
		int pos = owner.adapter.getPositionForSection(str.charAt(0));
		if (pos != -1) {
			owner.listView.setSelection(pos);
		}
	}

}
