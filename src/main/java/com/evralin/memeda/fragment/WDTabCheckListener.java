/*
 * Listener for the top tab row. A checked id switches WDFragment to the matching child fragment
 * and then checks the same position among the sub radio buttons, keeping the two rows in step.
 */
package com.evralin.memeda.fragment;

import android.widget.RadioGroup;

class WDTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final WDFragment fragment;

    WDTabCheckListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case 2131362744:
                this.fragment.switchFragment(this.fragment.attentionFragment);
                this.fragment.subRadioFirst.setChecked(true);
                return;
            case 2131362745:
                this.fragment.switchFragment(this.fragment.loveFragment);
                this.fragment.subRadioSecond.setChecked(true);
                return;
            case 2131362746:
                this.fragment.switchFragment(this.fragment.collocationFragment);
                this.fragment.subRadioThird.setChecked(true);
                return;
            // Any other id leaves the shown fragment and both rows unchanged.
            default:
                return;
        }
    }
}
