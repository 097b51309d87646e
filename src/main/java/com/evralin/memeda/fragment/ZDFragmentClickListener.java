/*
 * Dispatches taps by view id. The three tab icons each toggle one filter popup (icon1 color, icon2
 * type, icon3 style), dismissing it if shown and otherwise configuring it and dropping it below
 * the header. The search icon hides the filter bar, clears the tag filter, sets page to 1 and
 * starts a FragmentLoadTask with the current filters.
 */
package com.evralin.memeda.fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.evralin.memeda.R;

class ZDFragmentClickListener implements View.OnClickListener{
    final ZDFragment fragment;

    ZDFragmentClickListener(ZDFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each popup case does nothing when that popup is null, so the tap has no effect until
            // the fragment has created it.
            case R.id.iv_tab_icon3:
                if (fragment.stylePopup != null) {
                    if (fragment.stylePopup.isShowing()) {
                        fragment.stylePopup.dismiss();
                    } else {
                        // The popup is reconfigured on every show, so any other settings for these
                        // properties are overwritten here.
                        fragment.stylePopup.setAnimationStyle(R.style.AnimationFade);
                        // 0xb0000000 is ARGB black at alpha 176 of 255; on older Android versions
                        // a PopupWindow also needs a background drawable for setOutsideTouchable
                        // to dismiss it.
                        fragment.stylePopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                        fragment.stylePopup.setOutsideTouchable(true);
                        fragment.stylePopup.setTouchable(true);
                        // A focusable popup takes key input, so the Back key dismisses it.
                        fragment.stylePopup.setFocusable(true);
                        // All three popups drop down from the same fragment.headerLayout.
                        fragment.stylePopup.showAsDropDown(fragment.headerLayout);
                    }
                }
                break;

            // Same toggle as the style icon, applied to typePopup.
            case R.id.iv_tab_icon2:
                if (fragment.typePopup != null) {
                    if (fragment.typePopup.isShowing()) {
                        fragment.typePopup.dismiss();
                    } else {
                        fragment.typePopup.setAnimationStyle(R.style.AnimationFade);
                        fragment.typePopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                        fragment.typePopup.setOutsideTouchable(true);
                        fragment.typePopup.setTouchable(true);
                        fragment.typePopup.setFocusable(true);
                        fragment.typePopup.showAsDropDown(fragment.headerLayout);
                    }
                }
                break;

            // Same toggle again, applied to colorPopup.
            case R.id.iv_tab_icon1:
                if (fragment.colorPopup != null) {
                    if (fragment.colorPopup.isShowing()) {
                        fragment.colorPopup.dismiss();
                    } else {
                        fragment.colorPopup.setAnimationStyle(R.style.AnimationFade);
                        fragment.colorPopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                        fragment.colorPopup.setOutsideTouchable(true);
                        fragment.colorPopup.setTouchable(true);
                        fragment.colorPopup.setFocusable(true);
                        fragment.colorPopup.showAsDropDown(fragment.headerLayout);
                    }
                }
                break;

            case R.id.iv_filter_search:
                fragment.filterBar.setVisibility(View.GONE);
                // tagFilter is nulled before the task is built, so the new load gets a null tag
                // while filterValue, color and style keep their current values; page is set to 1
                // first as well.
                fragment.tagFilter = null;
                fragment.page = 1;
                FragmentLoadTask task = new FragmentLoadTask(fragment, fragment.context, fragment.filterValue,
                                                                fragment.colorFilter, fragment.styleFilter, fragment.tagFilter);
                // A new task is created for each search; this listener does not cancel a load that
                // is already running.
                task.start();
                break;

            default:
                break;
        }
    }
}
