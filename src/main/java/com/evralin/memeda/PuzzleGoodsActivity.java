/*
 * Lets the user pick puzzle goods from two tabs, all goods and the user's own, in one fragment
 * container. setupView adds PuzzleAllgoodsFragment as the first fragment and records it as
 * currentFragment; switchFragment then hides the current fragment and adds or shows the target, so
 * fragments keep their state between switches. showImportDialog builds a bottom-anchored dialog
 * whose three text views each get a listener holding that dialog, and showEditBar and hideEditBar
 * toggle the header title. setModel wires one click listener to the three header views and a tab
 * listener built with this activity.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evralin.memeda.fragment.PuzzleAllgoodsFragment;
import com.evralin.memeda.fragment.PuzzleMygoodsFragment;

public class PuzzleGoodsActivity extends BaseNewFragmentActivity {

    private ImageView ivBack, ivRight;
    private TextView tvTitle;

    private RadioGroup tabGroup;
    RadioButton rbAllGoods;
    private RadioButton rbMyGoods;

    private FrameLayout container;
    private FragmentManager fragmentManager;
    PuzzleAllgoodsFragment allGoodsFragment;
    PuzzleMygoodsFragment myGoodsFragment;

    private Fragment currentFragment;


    /**
     * Does nothing when the target is already current. Otherwise the current fragment is hidden,
     * not removed; a target not yet added goes into R.id.container, one already added is only
     * shown. currentFragment must be non-null, which setupView guarantees.
     */
    final void switchFragment(Fragment targetFragment) {
        if (currentFragment != targetFragment) {
            FragmentTransaction transaction = fragmentManager
                    .beginTransaction();
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment)
                        .add(R.id.container, targetFragment).commit();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }
    }


    final void showImportDialog() {
        // Inflated with a null parent, so the root's own layout parameters are dropped;
        // setContentView below supplies width and height instead.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_common,
                null);
        TextView tvTitle, tvContent, tvConfirm, tvCancel;

        tvTitle = (TextView) dialogView
                .findViewById(R.id.tv_dialog_common_title);
        tvContent = (TextView) dialogView
                .findViewById(R.id.tv_dialog_common_content);
        tvConfirm = (TextView) dialogView
                .findViewById(R.id.tv_dialog_common_confirm);
        tvCancel = (TextView) dialogView
                .findViewById(R.id.tv_dialog_common_cancel);

        tvTitle.setText("导入自己的图片");

        final Dialog dialog = new Dialog(context, R.style.CommonDialog);// 创建dialog
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.AlertDialogAnimation);
        // With bottom gravity and the window animation, the dialog enters at the bottom edge of
        // the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Besides the three listeners, touching outside the dialog also cancels it.
        dialog.setCanceledOnTouchOutside(true);

        // Each listener is built with this activity and this dialog instance; the content text
        // view gets a listener as well, so it reacts to taps like the two buttons.
        tvConfirm.setOnClickListener(new PuzzleGoodsDismissListener(
                PuzzleGoodsActivity.this, dialog));

        tvContent.setOnClickListener(new PuzzleGoodsCloseListener(
                PuzzleGoodsActivity.this, dialog));

        tvCancel.setOnClickListener(new PuzzleGoodsCancelListener(
                PuzzleGoodsActivity.this, dialog));
        dialog.show();

    }

    public void showEditBar() {
        tvTitle.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
    }

    /**
     * Only hides the title; the right icon keeps whatever visibility it had, so this does not undo
     * the GONE that showEditBar sets.
     */
    public void hideEditBar() {
        tvTitle.setVisibility(View.GONE);
    }

    @Override
    public boolean getIntentValue() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes with a custom transition. Other key codes go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.activity_open_zoom, R.anim.activity_close_translate);
            // Returning true consumes Back, so the default Back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_puzzle_tab);
    }

    @Override
    public void setModel() {

        PuzzleGoodsClickListener clickListener = new PuzzleGoodsClickListener(
                PuzzleGoodsActivity.this);
        ivBack.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);
        tvTitle.setOnClickListener(clickListener);

        PuzzleGoodsTabListener tabListener = new PuzzleGoodsTabListener(
                PuzzleGoodsActivity.this);

        tabGroup.setOnCheckedChangeListener(tabListener);
    }

    @Override
    public void setupView() {
        ivBack = getImageView(R.id.puzzle_back);
        tvTitle = getTextView(R.id.puzzle_title);
        ivRight = getImageView(R.id.puzzle_right);

        tabGroup = (RadioGroup) findViewById(R.id.puzzle_tab);
        rbAllGoods = (RadioButton) findViewById(R.id.rb_order_all);
        rbMyGoods = (RadioButton) findViewById(R.id.rb_order_unpaid);

        container = (FrameLayout) findViewById(R.id.container);

        allGoodsFragment = new PuzzleAllgoodsFragment();

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, allGoodsFragment);

        transaction.show(allGoodsFragment);

        // Recorded before the commit; commit only schedules the transaction, but switchFragment
        // needs just the reference.
        currentFragment = allGoodsFragment;

        transaction.commit();

    }
}
