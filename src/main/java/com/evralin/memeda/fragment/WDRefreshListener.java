/*
 * Pull-to-refresh handler for WDFragment. It sets pullRefreshing, and when a user is logged in it
 * reloads the profile with the stored uid and refreshes only the tab currently shown. When logged
 * out, the pull ends at once. Load-more pulls are always ended immediately.
 */
package com.evralin.memeda.fragment;

import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.view.OnPullListener;
import com.evralin.memeda.view.PullToRefreshLayout;

class WDRefreshListener implements OnPullListener {
    final WDFragment fragment;

    WDRefreshListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Set first so that WDProfileLoadTask, on any outcome, finishes this refresh and clears
        // the flag.
        this.fragment.pullRefreshing = true;
        if (LoginStore.getInstance(this.fragment.getActivity()).isLogin()) {
            this.fragment.userId = LoginStore.getInstance(this.fragment.getActivity()).getUid();
            new WDProfileLoadTask(this.fragment, this.fragment.getActivity()).start();
            // Each tab is compared against currentFragment by reference; loveFragment uses
            // reload() while the other two use onRefresh().
            if (this.fragment.currentFragment == this.fragment.attentionFragment) {
                this.fragment.attentionFragment.onRefresh();
            }
            if (this.fragment.currentFragment == this.fragment.loveFragment) {
                this.fragment.loveFragment.reload();
            }
            if (this.fragment.currentFragment == this.fragment.collocationFragment) {
                this.fragment.collocationFragment.onRefresh();
                return;
            }
            return;
        }
        pullToRefreshLayout.finishRefresh(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pullToRefreshLayout.finishLoadMore(0);
    }
}
