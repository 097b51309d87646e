/*
 * Routes every click on the puzzle editor's top bar, edit buttons, menu and publish popup through
 * a single switch on the view id. The edit buttons hand off to the activity's copy, flip, lock,
 * layer-order and delete methods. Entries that need an account check the login store first; when
 * the user is not logged in, they open the login screen with a slide-up transition instead and
 * leave any open dialog showing.
 */
package com.evralin.memeda;

import android.content.Intent;
import android.view.View;

import com.evralin.memeda.util.LoginStore;

class PuzzleMenuClickListener implements View.OnClickListener {
    final PuzzleActivity activity;

    PuzzleMenuClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.topBarRight:
            activity.showOptionsDialog();
            break;

        case R.id.editCopyText:
            activity.duplicateSelected();
            break;

        case R.id.editFlipText:
            activity.flipSelected();
            break;

        case R.id.editLockText:
            activity.toggleLock();
            break;

        case R.id.editForwardText:
            activity.moveForward();
            break;

        case R.id.editDeleteText:
            activity.deleteSelected();
            break;

        case R.id.editBackwardText:
            activity.moveBackward();
            break;

        case R.id.menuClose:
            activity.menuDialog.dismiss();
            // With no pieces, closing calls clearPieces(false) directly; otherwise
            // showPublishDialog is called instead.
            if ((activity.pieces.size() == 0))
                activity.clearPieces(false);
            else
                activity.showPublishDialog();
            break;

        case R.id.menuSave:
            if (LoginStore.getInstance(activity.context).isLogin()) {
                activity.menuDialog.dismiss();
                activity.saveDraft();
            } else {
                // launchIntent is a field on the activity shared by all branches, and each branch
                // overwrites it before starting a screen.
                activity.launchIntent = new Intent(activity.context, LoginActivity.class);
                activity.startActivity(activity.launchIntent);
                activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            }
            break;

        case R.id.menuCaogao:
            if (LoginStore.getInstance(activity.context).isLogin()) {
                activity.menuDialog.dismiss();
                activity.openCaogao();
            } else {
                activity.launchIntent = new Intent(activity.context, LoginActivity.class);
                activity.startActivity(activity.launchIntent);
                activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            }
            break;

        // The left top-bar button finishes at once, with no save or publish prompt, unlike
        // menuClose.
        case R.id.topBarLeft:
            activity.finish();
            break;

        case R.id.menuShow:
            activity.menuDialog.dismiss();
            break;

        case R.id.topBarLeftText:
            // The left top-bar text and the empty-canvas hint both open PuzzleGoodsActivity with
            // the same transition.
            activity.launchIntent = new Intent(activity.context, PuzzleGoodsActivity.class);
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            break;
        case R.id.menuEdit:
            if (LoginStore.getInstance(activity.context).isLogin()) {
                activity.launchIntent = new Intent(activity.context, ZDReleaseActivity.class);
                // Started for a result with request code 1, so the outcome comes back through the
                // activity's onActivityResult.
                activity.startActivityForResult(activity.launchIntent, 1);
            } else {
                activity.launchIntent = new Intent(activity.context, LoginActivity.class);
                activity.startActivity(activity.launchIntent);
                activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            }
            break;
        case R.id.emptyHint:
            activity.launchIntent = new Intent(activity.context, PuzzleGoodsActivity.class);
            activity.startActivity(activity.launchIntent);
            activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            break;
        case R.id.bottomMenuText:
            activity.fitPiecesToScreen();
            break;
        // Publishing dismisses the popup and passes true to clearPieces, but only when logged in;
        // saveJigsaw passes false, and cancelPublic only closes the popup.
        case R.id.publicJigsaw:
            if (LoginStore.getInstance(activity.context).isLogin()) {
                activity.popupDialog.dismiss();
                activity.clearPieces(true);
            } else {
                activity.launchIntent = new Intent(activity.context, LoginActivity.class);
                activity.startActivity(activity.launchIntent);
                activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_down_out);
            }

            break;
        case R.id.saveJigsaw:
            activity.popupDialog.dismiss();
            activity.clearPieces(false);
            break;
        case R.id.cancelPublic:
            activity.popupDialog.dismiss();
            break;
        }
    }
}
