package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Loads the profile for fragment.userId and fills the header views.
 */
class WDProfileLoadTask extends AsyncTaskBase {
    final WDFragment fragment;

    public WDProfileLoadTask(WDFragment wDFragment, Context context) {
        super(context);
        this.fragment = wDFragment;
        wDFragment.userPresenter = new WdService(context);
    }

    @Override
    public void onSuccess() {
        // pullRefreshing is set only by WDRefreshListener. Each outcome ends that refresh once and
        // clears the flag, so other loads leave the pull layout alone.
        if (this.fragment.pullRefreshing) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.pullRefreshing = false;
        }
        // WDClickListener later passes profileName on as the "name" extra.
        this.fragment.profileName = this.fragment.userEntity.getProfile().getName().toString();
        ImageLoaderHelper.displayImage(this.fragment.userEntity.getProfile().getUrl(), this.fragment.avatarView);
        this.fragment.nicknameView.setText(this.fragment.profileName);
        this.fragment.signatureView.setText(this.fragment.userEntity.getProfile().getSign().toString());
        this.fragment.attentionCountView.setText("关注: " + this.fragment.userEntity.getProfile().getFollows());
        this.fragment.fansCountView.setText("粉丝: " + this.fragment.userEntity.getProfile().getFans());
    }

    @Override
    public void doInBackground(Message message) {
        this.fragment.userEntity = this.fragment.userPresenter.getWd(this.fragment.userId);
    }

    @Override
    public void onFailure() {
        if (this.fragment.pullRefreshing) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.pullRefreshing = false;
        }
    }

    @Override
    public void onProgress(Message message) {
        if (this.fragment.pullRefreshing) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.pullRefreshing = false;
        }
    }
}
