/*
 * Uploads the cropped avatar at the fragment's cropImagePath through PsjService in the background.
 * On a psj result of 0 it deletes that local file, and for any other result it shows a failure
 * toast.
 */
package com.evralin.memeda.fragment;

import android.content.Context;
import android.os.Message;

import com.evralin.memeda.api2.PsjService;
import com.evralin.memeda.task.AsyncTaskBase;
import com.evralin.memeda.util.ScreenUtils;

import java.io.File;

public class WDAvatarUploadTask extends AsyncTaskBase {
    final WDFragment fragment;

    public WDAvatarUploadTask(WDFragment wDFragment, Context context) {
        super(context);
        this.fragment = wDFragment;
        // The constructor installs a new PsjService on the fragment as userInfoPresenter, which
        // doInBackground then uses.
        wDFragment.userInfoPresenter = new PsjService(context);
    }

    @Override
    public void onSuccess() {
        // Progress updates are ignored, and failures fall to the base class since onFailure is not
        // overridden.
        if (this.fragment.psjEntity.getPsj() == 0) {
            File file = new File(this.fragment.cropImagePath);
            if (file != null) {
                file.delete();
                return;
            }
            return;
        }
        ScreenUtils.showToast(this.fragment.getActivity(), "更换头像失败");
    }

    @Override
    public void doInBackground(Message message) {
        this.fragment.psjEntity = this.fragment.userInfoPresenter.uploadPsj(this.fragment.cropImagePath);
    }

    @Override
    public void onProgress(Message message) {
    }
}
