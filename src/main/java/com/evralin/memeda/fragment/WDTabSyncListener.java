/*
 * Mirrors a checked id onto the top radio buttons and switches WDFragment to the matching child
 * fragment. It handles the same three ids as WDTabCheckListener, which checks the sub radio
 * buttons instead.
 */
package com.evralin.memeda.fragment;

import android.widget.RadioGroup;

class WDTabSyncListener implements RadioGroup.OnCheckedChangeListener {
    final WDFragment fragment;

    WDTabSyncListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Here the top radio is checked before switchFragment, the reverse of WDTabCheckListener's
        // order.
        switch (checkedId) {
            case 2131362744:
                this.fragment.topRadioFirst.setChecked(true);
                this.fragment.switchFragment(this.fragment.attentionFragment);
                return;
            case 2131362745:
                this.fragment.topRadioSecond.setChecked(true);
                this.fragment.switchFragment(this.fragment.loveFragment);
                return;
            case 2131362746:
                this.fragment.topRadioThird.setChecked(true);
                this.fragment.switchFragment(this.fragment.collocationFragment);
                return;
            default:
                return;
        }
    }
}
