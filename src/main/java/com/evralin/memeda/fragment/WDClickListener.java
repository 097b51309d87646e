/*
 * Routes taps on WDFragment's views by view id. Most entries check fragment.loggedIn and, when it
 * is false, start LoginActivity for result with request code 1 and a custom transition instead.
 * The camera and gallery entries start capture or pick activities for result and dismiss
 * fragment.dialog. Other entries open messages, fans, profile editing or settings. The fragment's
 * shared intent field is overwritten on each tap.
 */
package com.evralin.memeda.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.evralin.memeda.LoginActivity;
import com.evralin.memeda.WDFansActivity;
import com.evralin.memeda.WDMessageActivity;
import com.evralin.memeda.WDSetActivity;
import com.evralin.memeda.WDUpdataProfileActivity;
import com.evralin.memeda.util.LoginStore;
import com.evralin.memeda.util.ScreenUtils;

import java.io.File;

class WDClickListener implements View.OnClickListener {
    final WDFragment fragment;

    WDClickListener(WDFragment wDFragment) {
        this.fragment = wDFragment;
    }

    @Override
    public void onClick(View view) {
        // Every startActivityForResult here is called on getActivity(), not on the fragment, so
        // the results arrive in the host activity's onActivityResult.
        switch (view.getId()) {
            case 2131362729:
                if (this.fragment.loggedIn) {
                    this.fragment.intent = new Intent(this.fragment.getActivity(), WDMessageActivity.class);
                    this.fragment.startActivity(this.fragment.intent);
                    return;
                }
                // This three-step login route repeats for every guarded entry, so a change to it
                // must be made in each copy.
                this.fragment.intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 1);
                this.fragment.getActivity().overridePendingTransition(2130968588, 2130968590);
                return;
            // This entry and the next both open WDFansActivity with the stored uid; only the flag
            // extra differs, 1 here and 2 there.
            case 2131362722:
                if (this.fragment.loggedIn) {
                    this.fragment.intent = new Intent(this.fragment.getActivity(), WDFansActivity.class);
                    // The uid is read again from LoginStore and written back to fragment.userId
                    // before it goes into the intent.
                    this.fragment.userId = LoginStore.getInstance(this.fragment.getActivity()).getUid();
                    this.fragment.intent.putExtra("uid", this.fragment.userId);
                    this.fragment.intent.putExtra("flag", 1);
                    this.fragment.startActivity(this.fragment.intent);
                    return;
                }
                this.fragment.intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 1);
                this.fragment.getActivity().overridePendingTransition(2130968588, 2130968590);
                return;
            case 2131362723:
                if (this.fragment.loggedIn) {
                    this.fragment.intent = new Intent(this.fragment.getActivity(), WDFansActivity.class);
                    this.fragment.userId = LoginStore.getInstance(this.fragment.getActivity()).getUid();
                    this.fragment.intent.putExtra("uid", this.fragment.userId);
                    this.fragment.intent.putExtra("flag", 2);
                    this.fragment.startActivity(this.fragment.intent);
                    return;
                }
                this.fragment.intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 1);
                this.fragment.getActivity().overridePendingTransition(2130968588, 2130968590);
                return;
            case 2131362740:
                // Capture needs mounted external storage; otherwise only a toast is shown. The
                // dialog is dismissed in either case.
                if (Environment.getExternalStorageState().equals("mounted")) {
                    this.fragment.intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    if (!externalStoragePublicDirectory.exists()) {
                        externalStoragePublicDirectory.mkdir();
                    }
                    // The photo file is named by the current time in milliseconds, for example
                    // 1234567890123.jpg, inside the public Pictures directory.
                    this.fragment.tempImageFile = new File(externalStoragePublicDirectory, new StringBuilder(String.valueOf(System.currentTimeMillis())).append(".jpg").toString());
                    // The absolute path is kept on the fragment, and the file URI goes to the
                    // camera as its output target.
                    this.fragment.tempFilePath = this.fragment.tempImageFile.getAbsolutePath();
                    this.fragment.intent.putExtra("output", Uri.fromFile(this.fragment.tempImageFile));
                    this.fragment.intent.putExtra("android.intent.extra.videoQuality", 1);
                    this.fragment.getActivity().startActivityForResult(this.fragment.intent, 3);
                } else {
                    ScreenUtils.showToast(this.fragment.getActivity(), "请确认已经插入SD卡");
                }
                this.fragment.dialog.dismiss();
                return;
            case 2131362741:
                this.fragment.intent = new Intent("android.intent.action.GET_CONTENT");
                this.fragment.intent.setType("image/*");
                // API 19 and above use request code 6 and older versions use request code 4, so
                // the two results arrive under different codes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    this.fragment.getActivity().startActivityForResult(this.fragment.intent, 6);
                } else {
                    this.fragment.getActivity().startActivityForResult(this.fragment.intent, 4);
                }
                this.fragment.dialog.dismiss();
                return;
            // Only closes the dialog.
            case 2131362742:
                this.fragment.dialog.dismiss();
                return;
            case 2131362719:
                // When logged in this shows the fragment's popup menu; otherwise the login route
                // runs.
                if (this.fragment.loggedIn) {
                    this.fragment.showPopupMenu();
                    return;
                }
                this.fragment.intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 1);
                this.fragment.getActivity().overridePendingTransition(2130968588, 2130968590);
                return;
            case 2131362724:
                if (this.fragment.loggedIn) {
                    // Without a loaded userEntity, a logged-in tap does nothing. The gender value
                    // is sent in its string form.
                    if (this.fragment.userEntity != null) {
                        this.fragment.intent = new Intent(this.fragment.getActivity(), WDUpdataProfileActivity.class);
                        // "name" receives profileName, which WDProfileLoadTask fills.
                        this.fragment.intent.putExtra("name", this.fragment.profileName);
                        this.fragment.intent.putExtra("gender", this.fragment.userEntity.getProfile().getGender().toString());
                        this.fragment.intent.putExtra("sign", this.fragment.userEntity.getProfile().getSign());
                        // setFlags replaces all flags on the intent with this one.
                        this.fragment.intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        this.fragment.startActivity(this.fragment.intent);
                        return;
                    }
                    return;
                }
                this.fragment.intent = new Intent(this.fragment.getActivity(), LoginActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 1);
                this.fragment.getActivity().overridePendingTransition(2130968588, 2130968590);
                return;
            // Settings open for result with request code 2, without a login check.
            case 2131362728:
                this.fragment.intent = new Intent(this.fragment.getActivity(), WDSetActivity.class);
                this.fragment.getActivity().startActivityForResult(this.fragment.intent, 2);
                return;
            // Other ids are ignored.
            default:
                return;
        }
    }
}
