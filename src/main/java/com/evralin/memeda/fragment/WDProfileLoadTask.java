package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.WdService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ImageLoaderHelper;

/**
 * Loads the profile for fragment.userLevel and fills the header views.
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
        // initialized is set only by a pull refresh. Each outcome ends that refresh once and
        // clears the flag, so other loads leave the pull layout alone.
        if (this.fragment.initialized) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.initialized = false;
        }
        // photoPath holds the profile name. WDClickListener later passes it on as the "name"
        // extra.
        this.fragment.photoPath = this.fragment.userEntity.getProfile().getName().toString();
        ImageLoaderHelper.displayImage(this.fragment.userEntity.getProfile().getUrl(), this.fragment.avatarView);
        this.fragment.nicknameView.setText(this.fragment.photoPath);
        this.fragment.signatureView.setText(this.fragment.userEntity.getProfile().getSign().toString());
        this.fragment.attentionCountView.setText("关注: " + this.fragment.userEntity.getProfile().getFollows());
        this.fragment.fansCountView.setText("粉丝: " + this.fragment.userEntity.getProfile().getFans());
    }

    @Override
    public void doInBackground(Message message) {
        this.fragment.userEntity = this.fragment.userPresenter.getWd(this.fragment.userLevel);
    }

    @Override
    public void onFailure() {
        if (this.fragment.initialized) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.initialized = false;
        }
    }

    @Override
    public void onProgress(Message message) {
        if (this.fragment.initialized) {
            this.fragment.refreshLayout.finishRefresh(0);
            this.fragment.initialized = false;
        }
    }
}
