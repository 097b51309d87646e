/*
 * Runs a collage editor: each piece is a TemplateItemState backed by an image view in
 * canvasLayout, and the pieces list keeps the same bottom-to-top order as those views. Layouts
 * arrive as Gson JSON, from an intent, from shared preferences or from a draft. Each becomes a
 * piece through addPiece, and buildJson turns the pieces back into JSON in the same item order.
 * Selecting a piece drives the edit bar and the rotatedRectView outline, and the scale and
 * rotation callbacks change only the selected piece. setupView reads the screen sizes that
 * setContent stores, and setModel needs prefs from setContent and the views from setupView, so
 * those callbacks must run in that order.
 */
package com.evralin.memeda;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evralin.memeda.api2.ZDPublishApi;
import com.evralin.memeda.entity.grouplist.PuzzleGetContentEntity;
import com.evralin.memeda.entity.grouplist.ZDPublishEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailItemEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.OnRotateListener;
import com.evralin.memeda.view.RotatedRectView;
import com.evralin.memeda.view.RotationGestureDetector;
import com.evralin.memeda.view.TemplateItemImageView;
import com.evralin.memeda.view.TemplateItemState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PuzzleActivity extends BaseActivity implements OnScaleGestureListener, OnRotateListener
{
	/**
	 * Index 0 is the bottom-most piece. addPiece appends, and moveForward and moveBackward swap
	 * neighbours here and in canvasLayout together, so list order matches drawing order.
	 */
	public ArrayList<TemplateItemState> pieces = new ArrayList();
	Intent caogaoIntent;
	String publishTheme;
	String publishContent;
	Dialog menuDialog;
	Dialog popupDialog;
	private FrameLayout frame;
	private RelativeLayout editFrame;
	private FrameLayout bottomBar;
	private LinearLayout editLayout;
	private RelativeLayout topBar;
	RelativeLayout canvasLayout;
	private RelativeLayout loadingFrame;
	ProgressBar loadingBar;
	TextView loadingText;
	/**
	 * Null when nothing is selected; every edit action except none checks this first and returns
	 * on null.
	 */
	TemplateItemState selectedPiece;
	/**
	 * Written by buildJson and stored by savePuzzle under the puzzle_save key.
	 */
	String puzzleJson;
	/**
	 * Set to draft or publish just before a PuzzleSaveCallback is started.
	 */
	String saveType;
	/**
	 * Reset to "0" by clearPieces, defaulted to "0" before any save, and replaced by the setId
	 * extra when a draft is opened.
	 */
	String setId;
	ZDPublishApi publishApi;
	ZDPublishEntity publishEntity;
	int lastPointerCount;
	private ViewGroup.LayoutParams layoutParams;
	int screenWidth;
	int screenHeight;
	int statusBarHeight;
	RotationGestureDetector gestureDetector;
	ScaleGestureDetector scaleDetector;
	SharedPreferences prefs;
	RelativeLayout helpFrame;
	RotatedRectView rotatedRectView;
	private ImageView helpImage;
	TextView helpText;
	/**
	 * Cached computeTopOffset value; addPiece adds it to each new view's Y so pieces sit inside
	 * the square editing area.
	 */
	int topOffset;
	float dragStartX;
	float dragStartY;
	float dragLastX;
	float dragLastY;
	/**
	 * Scale factor seen at the previous scale event, used to turn the detector's running factor
	 * into a per-step ratio.
	 */
	float previousFactor;
	int saveStatus;
	private ImageView topBarLeft;
	private ImageView topBarRight;
	private TextView topBarLeftText;
	private TextView emptyHint;
	private TextView editFlipText;
	private TextView editDeleteText;
	private TextView editCopyText;
	private TextView editLockText;
	private TextView editForwardText;
	private TextView editBackwardText;
	private TextView bottomMenuText;
	HashMap<String, String> eventParams;
	/**
	 * itemId, itemUrl and itemType come from the launch intent in setModel or from a new intent in
	 * onNewIntent.
	 */
	Intent launchIntent;
	String itemId;
	String itemUrl;
	String itemType;
	/**
	 * Makes piece the selection. It sets the edit bar for its lock state, shows the edit bar and
	 * hands the piece to rotatedRectView for its outline. All pieces are dimmed to half alpha and
	 * then the selected one is restored, so only it appears solid.
	 */
	void selectPiece(TemplateItemState piece)
	{
		// For a locked piece the label offers the opposite action, and flip and delete
		// are dimmed because those methods return early for locked pieces. This block must stay in
		// step with toggleLock.
		if (piece.locked)
		{
			editLockText.setText("解锁");
			editLockText.getBackground().setAlpha(150);
			editFlipText.setAlpha(0.4f);
			editDeleteText.setAlpha(0.4f);
			editFlipText.setBackgroundColor(getResources().getColor(R.color.half_transparent_black));
			editDeleteText.setBackgroundColor(getResources().getColor(R.color.half_transparent_black));
			Drawable lock = getResources().getDrawable(R.drawable.puzzle_unlock);
            lock.setBounds(0, 0, lock.getMinimumWidth(), lock.getMinimumHeight());
            editLockText.setCompoundDrawables(null, lock, null, null);
		}
		else
		{
			editLockText.setText("锁定");
			editLockText.getBackground().setAlpha(255);
			editFlipText.setAlpha(1.0f);
			editDeleteText.setAlpha(1.0f);
			editFlipText.setBackgroundResource(R.drawable.puzzle_action_btn_selector);
			editDeleteText.setBackgroundResource(R.drawable.puzzle_action_btn_selector);
			Drawable lock = getResources().getDrawable(R.drawable.puzzle_lock);
            lock.setBounds(0, 0, lock.getMinimumWidth(), lock.getMinimumHeight());
            editLockText.setCompoundDrawables(null, lock, null, null);
		}
		this.selectedPiece = piece;
		this.editLayout.setVisibility(View.VISIBLE);
		this.rotatedRectView.setInfo(this.selectedPiece);
		Iterator iterator = this.pieces.iterator();
		while (iterator.hasNext())
			((TemplateItemState)iterator.next()).imageView.setAlpha(0.5f);
		piece.imageView.setAlpha(1.0f);
	}

	/**
	 * Parses the JSON and appends each item as an unselected piece. Existing pieces are not
	 * cleared, so callers that replace a layout must empty pieces first. The item list is reversed
	 * so the last JSON item is added first and drawn at the bottom; buildJson reverses again, so a
	 * save-and-load round trip keeps the stacking order.
	 */
	private void loadTemplate(String json)
	{
		ZDTemplateDetailEntity entity = new Gson().fromJson(json, ZDTemplateDetailEntity.class);
		Collections.reverse(entity.getItems());
		Iterator iterator = entity.getItems().iterator();
		while (iterator.hasNext())
		{
			ZDTemplateDetailItemEntity item = (ZDTemplateDetailItemEntity)iterator.next();
			// Items with id "0" are forced to type 0 regardless of the type in the JSON.
			if (item.getId().equals("0"))
				item.setType(0);
			addPiece(new TemplateItemState(this.context, item), false);
		}
	}

	/**
	 * Removes every piece and resets setId to "0", so the next save starts a new set. With
	 * withSave, saveDraft runs first and builds its JSON synchronously while the pieces still
	 * exist.
	 */
	void clearPieces(boolean withSave)
	{
		if (withSave)
			saveDraft();
		for (TemplateItemState piece : pieces)
			canvasLayout.removeView(piece.imageView);
		pieces.clear();
		emptyHint.setVisibility(View.VISIBLE);
		deselectPiece();
		setId = "0";
	}

	/**
	 * Undoes selectPiece: full alpha on every piece, no outline, edit bar hidden.
	 */
	final void deselectPiece()
	{
		for (TemplateItemState piece : pieces)
			piece.imageView.setAlpha(1.0f);
		this.selectedPiece = null;
		this.rotatedRectView.clearPoints();
		this.editLayout.setVisibility(View.GONE);
	}

	/**
	 * Locked or absent selections are ignored. The view gets a 300 ms animation that slides it 300
	 * px down and fades it out. The view and its list entry are then removed at once, and the
	 * selection is cleared.
	 */
	final void deleteSelected()
	{
		if (selectedPiece == null || selectedPiece.locked)
		return;
		AnimationSet anim = new AnimationSet(true);
        Animation translateAnim = new TranslateAnimation(0F, 0F, 0F, 300F);
 		Animation alphaAnim = new AlphaAnimation(1, 0);
        translateAnim.setDuration(300);
        alphaAnim.setDuration(300);
        anim.addAnimation(translateAnim);
        anim.addAnimation(alphaAnim);
        selectedPiece.imageView.setAnimation(anim);
		canvasLayout.removeView(selectedPiece.imageView);
		pieces.remove(selectedPiece);
		deselectPiece();
	}

	/**
	 * Mirrors the selected piece horizontally by replacing its bitmap with one drawn through a
	 * scale(-1, 1) matrix. The rotation is negated because a mirrored image turned by 30 degrees
	 * looks like the original turned by -30; without this the piece would appear to jump. flipped
	 * toggles each time, so two flips return to the original state.
	 */
	final void flipSelected()
	{
		if (selectedPiece == null || selectedPiece.locked)
			return;
		Bitmap bitmap = ((BitmapDrawable)selectedPiece.imageView.getDrawable()).getBitmap();
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Bitmap canvasBitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(canvasBitmap);
		Matrix matrix = new Matrix();
		matrix.setScale(-1F, 1.0F);
		selectedPiece.imageView.getMatrix().setScale(-1F, 1.0F);
		selectedPiece.rotation = -selectedPiece.rotation;
		selectedPiece.imageView.setRotation(-selectedPiece.imageView.getRotation());
		selectedPiece.flipped = !selectedPiece.flipped;
		rotatedRectView.postInvalidate();
		Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		canvas.drawBitmap(flippedBitmap, new Rect(0, 0, flippedBitmap.getWidth(), flippedBitmap.getHeight()), new Rect(0, 0, width, height), null);
		selectedPiece.imageView.setImageBitmap(flippedBitmap);
	}

	/**
	 * Works on locked pieces too. The copy is built from the piece's entity, shifted 10 px right
	 * (tx 320 becomes 330) so it is visible over the original, and added unselected at the top of
	 * the stack.
	 */
	final void duplicateSelected()
	{
		if (selectedPiece == null)
			return;
		ZDTemplateDetailItemEntity entity = selectedPiece.cloneEntity(this.context);
		entity.setTx(10 + entity.getTx());
		addPiece(new TemplateItemState(this.context, entity), false);
	}

	/**
	 * Only toggles the lock state and the edit bar's look. The touch listeners and flip and delete
	 * check the state, so a locked piece is not moved, rescaled, flipped or deleted; it can still be
	 * duplicated.
	 */
	final void toggleLock()
	{
		if (this.selectedPiece == null) return;
		if (selectedPiece.locked == true)
		{
			selectedPiece.locked = false;
			editLockText.setText("锁定");
			editLockText.getBackground().setAlpha(255);
			editFlipText.setAlpha(1.0f);
			editDeleteText.setAlpha(1.0f);
			editFlipText.setBackgroundResource(R.drawable.puzzle_action_btn_selector);
			editDeleteText.setBackgroundResource(R.drawable.puzzle_action_btn_selector);
			Drawable lock = getResources().getDrawable(R.drawable.puzzle_lock);
            lock.setBounds(0, 0, lock.getMinimumWidth(), lock.getMinimumHeight());
            editLockText.setCompoundDrawables(null, lock, null, null);
		}
		else
		{
			selectedPiece.locked = true;
			editLockText.setText("解锁");
			editLockText.getBackground().setAlpha(150);
			editFlipText.setAlpha(0.4f);
			editDeleteText.setAlpha(0.4f);
			editFlipText.setBackgroundColor(getResources().getColor(R.color.half_transparent_black));
			editDeleteText.setBackgroundColor(getResources().getColor(R.color.half_transparent_black));
			Drawable lock = getResources().getDrawable(R.drawable.puzzle_unlock);
            lock.setBounds(0, 0, lock.getMinimumWidth(), lock.getMinimumHeight());
            editLockText.setCompoundDrawables(null, lock, null, null);
		}
		// Passes the piece to rotatedRectView again after its state changed.
		rotatedRectView.setInfo(selectedPiece);
	}

	/**
	 * Swaps the selected piece with the one just below it. For children [A, B, C] with C selected:
	 * C is reinserted at 1 giving [A, C, B], then B is removed and reinserted at 2, giving [A, C,
	 * B]. The list check stops the bottom-most piece, so indexOf-1 is always a piece view.
	 */
	final void moveBackward()
	{
		if (this.selectedPiece == null)
			return;
		int indexOf = canvasLayout.indexOfChild(this.selectedPiece.imageView);
		int indexOfPiece = this.pieces.indexOf(this.selectedPiece);
		// Index 0 is already the bottom of the stack.
		if (indexOfPiece <= 0) return;
		View childView = canvasLayout.getChildAt(indexOf-1);
		//设置拖动顺序（前移）
		canvasLayout.removeView(this.selectedPiece.imageView);
		canvasLayout.addView(this.selectedPiece.imageView, indexOf-1);
		canvasLayout.removeView(childView);
		canvasLayout.addView(childView, indexOf);
		//更新序列
		pieces.remove(selectedPiece);
		pieces.add(indexOfPiece-1, selectedPiece);
		canvasLayout.postInvalidate();
	}

	/**
	 * Swaps the selected piece with the one just above it. For [A, B, C] with A selected: A goes
	 * to 1 giving [B, A, C], then B is reinserted at 0, giving [B, A, C]. The top-most piece is
	 * refused because its next child is the overlay or a bar, which addPiece keeps above all
	 * pieces.
	 */
	final void moveForward()
	{
		if (this.selectedPiece == null)
			return;
		int indexOf = canvasLayout.indexOfChild(this.selectedPiece.imageView);
		int indexOfPiece = this.pieces.indexOf(this.selectedPiece);
		if (indexOfPiece >= this.pieces.size()-1) return;
		editForwardText.setAlpha(1.0f);
		View childView = canvasLayout.getChildAt(indexOf+1);
		//设置拖动顺序（后移）
		canvasLayout.removeView(this.selectedPiece.imageView);
		canvasLayout.addView(this.selectedPiece.imageView, indexOf+1);
		canvasLayout.removeView(childView);
		canvasLayout.addView(childView, indexOf);
		//更新序列
		pieces.remove(selectedPiece);
		pieces.add(indexOfPiece+1, selectedPiece);
		canvasLayout.postInvalidate();
	}

	/**
	 * showLoadingDialog must run first because it assigns loadingText. The JSON and saveType are
	 * ready before PuzzleSaveCallback starts, so the callback starts with a complete state.
	 */
	final void saveDraft()
	{
		showLoadingDialog();
		loadingText.setText("保存草稿中...");
		buildJson();
		saveType = "draft";
		if (setId == null)
			setId = "0";
		new PuzzleSaveCallback(this, this.context).start();
	}

	/**
	 * Opens the draft list; a chosen draft comes back through onNewIntent with the name
	 * PuzzleCaogaoFragment.
	 */
	final void openCaogao()
	{
		caogaoIntent = new Intent(this.context, PuzzleCaogaoActivity.class);
		startActivity(caogaoIntent);
	}

	/**
	 * Shrinks or enlarges the whole group so its bounding box fits the square screenSize area,
	 * centred. Each piece's corners come from its node coordinates, rotated, scaled and then moved
	 * to its centre. The group's larger side is set to screenSize, and both positions and scales
	 * are changed so the layout keeps its shape. With no pieces the bounds stay zero and the later
	 * loops change nothing.
	 */
	final void fitPiecesToScreen()
	{
		float vertices[] = new  float[8];
		List <float[]> listVertices = new ArrayList();
		Matrix matrix = new Matrix();
		float xMin = 0F, yMin = 0F, xMax = 0F, yMax = 0F;
		float currentScale, ds, dx, dy;
		TemplateItemState piece;
		//更新每一个piece的顶点位置，并初始化边界
		Iterator iterator = pieces.iterator();
		while(iterator.hasNext())
		{
			piece = (TemplateItemState)iterator.next();
			vertices[0] = piece.nodeX0;
			vertices[1] = piece.nodeY0;
			vertices[2] = piece.nodeX1;
			vertices[3] = piece.nodeY1;
			vertices[4] = piece.nodeX2;
			vertices[5] = piece.nodeY2;
			vertices[6] = piece.nodeX3;
			vertices[7] = piece.nodeY3;
			float[] vertOut = new float[8];
			matrix.reset();
			matrix.postRotate(piece.rotation);
            matrix.postScale(piece.scale, piece.scale);   
            matrix.postTranslate(piece.translateX, piece.translateY);
			matrix.mapPoints(vertOut, vertices);
			listVertices.add(vertOut);
			// Overwritten on every pass, so the bounds start from the last piece's first corner.
			// That point lies inside the union, so the next loop still finds the true extremes.
			xMin = vertOut[0];
			yMin = vertOut[1];
			xMax = vertOut[0];
			yMax = vertOut[1];
		}
		//重新设置边界
		iterator = listVertices.iterator();
		while(iterator.hasNext())
		{
			float[] vert = (float[])iterator.next();
			xMin = Math.min(xMin, vert[0]);
			xMin = Math.min(xMin, vert[2]);
			xMin = Math.min(xMin, vert[4]);
			xMin = Math.min(xMin, vert[6]);
			xMax = Math.max(xMax, vert[0]);
			xMax = Math.max(xMax, vert[2]);
			xMax = Math.max(xMax, vert[4]);
			xMax = Math.max(xMax, vert[6]);
			yMin = Math.min(yMin, vert[1]);
			yMin = Math.min(yMin, vert[3]);
			yMin = Math.min(yMin, vert[5]);
			yMin = Math.min(yMin, vert[7]);
			yMax = Math.max(yMax, vert[1]);
			yMax = Math.max(yMax, vert[3]);
			yMax = Math.max(yMax, vert[5]);
			yMax = Math.max(yMax, vert[7]);
		}
		//计算缩放系数
		float screenSize = ScreenUtils.getScreenWidth(this.context);
		currentScale = Math.max(xMax - xMin, yMax - yMin);
		currentScale = currentScale / screenSize;
		//计算中心点
		ds = (xMax - xMin) / 2F + xMin;
		dx = (yMax - yMin) / 2F + yMin;
		ds = ds - screenSize / 2F;
		dx = dx - screenSize / 2F;
		//缩放，并将中心点移到正方形区域中心
		Iterator iterator2 = this.pieces.iterator();
		do
		{
			if(!iterator2.hasNext())
				break;
			TemplateItemState piece2 = (TemplateItemState)iterator2.next();
			// First pass: scale each piece down and shift it so the box centre lands on the
			// square's centre.
			piece2.scale = piece2.scale / currentScale;
			piece2.translateX = piece2.translateX - ds;
			piece2.translateY = piece2.translateY - dx;

			piece2.imageView.setX(piece2.translateX - piece2.width / 2F);
			piece2.imageView.setY((piece2.translateY - piece2.height / 2F) + computeTopOffset());
			piece2.imageView.setScaleX(piece2.scale);
			piece2.imageView.setScaleY(piece2.scale);
		} while(true);
		Matrix scaleMatrix = new Matrix();
		scaleMatrix.reset();
		scaleMatrix.setScale(1F / currentScale, 1F / currentScale);
		float[] vertIn = new float[2];
		float[] vertOut = new float[2];
		//缩放并平移到中心点
		Iterator iterator1 = pieces.iterator();
		while(iterator1.hasNext())
		{
			TemplateItemState piece3 = (TemplateItemState)iterator1.next();
			dx = piece3.translateX - screenSize / 2F;
			dy = piece3.translateY - screenSize / 2F;
			vertIn[0] = dx;
			vertIn[1] = dy;
			scaleMatrix.mapPoints(vertOut, vertIn);
			vertOut[0] = vertOut[0] + screenSize / 2F;
			vertOut[1] = vertOut[1] + screenSize / 2F;
			piece3.translateX = vertOut[0];
			piece3.translateY = vertOut[1];
			piece3.imageView.setX(piece3.translateX - (float)(piece3.imageView.getWidth() / 2));
			piece3.imageView.setY((piece3.translateY - (float)(piece3.imageView.getHeight() / 2)) + computeTopOffset());
		}
		canvasLayout.postInvalidate();
		rotatedRectView.postInvalidate();
	}

	/**
	 * Builds the entity from the pieces, marked as a non-template with style 1 and itemCount equal
	 * to the piece count. The list is reversed so the top-most piece comes first, matching what
	 * loadTemplate expects.
	 */
	private void buildJson()
	{
		ZDTemplateDetailEntity entity = null;
		List<ZDTemplateDetailItemEntity> list = null;
		list = new ArrayList<ZDTemplateDetailItemEntity>();
		entity = new ZDTemplateDetailEntity();
		Iterator iterator = this.pieces.iterator();
		while (iterator.hasNext())
			list.add(((TemplateItemState)iterator.next()).toEntity(this));
		entity.setItemCount(this.pieces.size());
		entity.setStyleID(1);
		entity.setTemplate(false);
		Collections.reverse(list);
		entity.setItems(list);
		puzzleJson = new Gson().toJson(entity);
	}

	/**
	 * Shows the bottom menu with one shared PuzzleMenuClickListener for all rows. The menuDialog
	 * field must hold this dialog, because onActivityResult dismisses it.
	 */
	final void showOptionsDialog()
	{
		View view = LayoutInflater.from(this.context).inflate(R.layout.jigsaw_action_dialog, null);
		TextView editTxt =  (TextView)view.findViewById(R.id.menuEdit);
		TextView saveTxt = (TextView)view.findViewById(R.id.menuSave);
		TextView closeTxt = (TextView)view.findViewById(R.id.menuClose);
		TextView caogaoTxt = (TextView)view.findViewById(R.id.menuCaogao);
		TextView showTxt = (TextView)view.findViewById(R.id.menuShow);
		LinearLayout menuSleep = (LinearLayout)view.findViewById(R.id.menuSleep);
		menuDialog = new Dialog(this.context, R.style.dialog);
		menuDialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		Window window = menuDialog.getWindow();
		window.setWindowAnimations(R.style.puzzle_menu_dialog_animation);
		window.setGravity(Gravity.BOTTOM);
		android.view.WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
		attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		menuDialog.setCanceledOnTouchOutside(true);
		menuDialog.show();
		PuzzleMenuClickListener puzzleMenuClickListener = new PuzzleMenuClickListener(this);
		editTxt.setOnClickListener(puzzleMenuClickListener);
		saveTxt.setOnClickListener(puzzleMenuClickListener);
		closeTxt.setOnClickListener(puzzleMenuClickListener);
		caogaoTxt.setOnClickListener(puzzleMenuClickListener);
		showTxt.setOnClickListener(puzzleMenuClickListener);
		// With no pieces, the edit and save rows and the separator are hidden, and close takes a
		// different background.
		if (this.pieces.size() == 0)
		{
			editTxt.setVisibility(View.GONE);
			saveTxt.setVisibility(View.GONE);
			menuSleep.setVisibility(View.GONE);
			closeTxt.setBackgroundResource(R.drawable.puzzle_menubottom_bg);
		}
		else
		{
			editTxt.setVisibility(View.VISIBLE);
			saveTxt.setVisibility(View.VISIBLE);
			menuSleep.setVisibility(View.VISIBLE);
			closeTxt.setBackgroundResource(R.drawable.puzzle_menu_selector);
		}
	}

	/**
	 * commit writes synchronously, so the layout is in prefs before onDestroy returns; setModel
	 * reloads it when no JSON is passed in.
	 */
	private void savePuzzle()
	{
		buildJson();
		prefs.edit().putString("puzzle_save", this.puzzleJson).commit();
	}

	final void updateEmptyHint()
	{
		if (pieces.size() == 0)
			emptyHint.setVisibility(View.VISIBLE);
		else
			emptyHint.setVisibility(View.GONE);
	}

	/**
	 * Called when a pinch ends. If the selected piece's rotated bounding box has a side longer
	 * than twice the screen width, the scale is reduced so that side equals twice the screen
	 * width. Example: width 720, limit 1440, side 2000 gives scale times 0.72.
	 */
	private void shrinkSelectedToFit()
	{
		if (selectedPiece == null)
			return;
		float vertices[] = new  float[8];
		float vertOut[];
		Matrix matrix = new Matrix();
		vertices[0] = selectedPiece.nodeX0;
		vertices[1] = selectedPiece.nodeY0;
		vertices[2] = selectedPiece.nodeX1;
		vertices[3] = selectedPiece.nodeY1;
		vertices[4] = selectedPiece.nodeX2;
		vertices[5] = selectedPiece.nodeY2;
		vertices[6] = selectedPiece.nodeX3;
		vertices[7] = selectedPiece.nodeY3;
		vertOut = new float[8];
		matrix.reset();
		matrix.postRotate(selectedPiece.rotation);
		matrix.postScale(selectedPiece.scale, selectedPiece.scale);
		matrix.postTranslate(selectedPiece.translateX, selectedPiece.translateY);
		matrix.mapPoints(vertOut, vertices);
		float xMin = vertOut[0];
		float yMin = vertOut[1];
		float xMax = vertOut[0];
		float yMax = vertOut[1];
		float currentScale, ds;
		//重新设置边界
		xMin = Math.min(xMin, vertOut[0]);
		xMin = Math.min(xMin, vertOut[2]);
		xMin = Math.min(xMin, vertOut[4]);
		xMin = Math.min(xMin, vertOut[6]);
		xMax = Math.max(xMax, vertOut[0]);
		xMax = Math.max(xMax, vertOut[2]);
		xMax = Math.max(xMax, vertOut[4]);
		xMax = Math.max(xMax, vertOut[6]);
		yMin = Math.min(yMin, vertOut[1]);
		yMin = Math.min(yMin, vertOut[3]);
		yMin = Math.min(yMin, vertOut[5]);
		yMin = Math.min(yMin, vertOut[7]);
		yMax = Math.max(yMax, vertOut[1]);
		yMax = Math.max(yMax, vertOut[3]);
		yMax = Math.max(yMax, vertOut[5]);
		yMax = Math.max(yMax, vertOut[7]);
		//计算当前最大尺寸
		currentScale = Math.max(xMax - xMin, yMax - yMin);
		//超过两倍屏宽时缩小
		ds = screenWidth*2;
		if (ds < currentScale)
		{
			selectedPiece.scale = ds / currentScale * selectedPiece.scale;
			selectedPiece.imageView.setScaleX(selectedPiece.scale);
			selectedPiece.imageView.setScaleY(selectedPiece.scale);
		}
	}

	/**
	 * Centres the square editing area in the space between the bars. Example: height 1280, status
	 * bar 50, bars of 96 and 132 px and width 720 give spare (1280-50-96-132-720)/2 = 141, so the
	 * result is 237. Integer division drops odd pixels. On screens too short for the square, spare
	 * goes negative and the offset falls below the top bar height.
	 */
	public int computeTopOffset()
	{
		//计算上下的空余空间（均等分配）
		int topBarHeight = ScreenUtils.dip2px(context, 48F);
		int bottomBarHeight = ScreenUtils.dip2px(context, 66F);
		int statusHeight = statusBarHeight;
		int spare = (screenHeight - statusHeight - topBarHeight - bottomBarHeight - screenWidth) / 2;
		return topBarHeight + spare;
	}

	@Override
	public void onRotate(RotationGestureDetector rotationgesturedetector)
	{
		if (selectedPiece != null)
		{
			// piece.rotation accumulates the deltas and the view is set from it, so the view and
			// the saved state stay equal.
			float angle = rotationgesturedetector.getDeltaAngle();
			selectedPiece.rotation -= angle;
			selectedPiece.imageView.setRotation(selectedPiece.rotation);
		}
	}

	/**
	 * Creates the piece's view, starts an asynchronous image load and appends it on top. Node
	 * coordinates are relative to the centre: corners at x -250 and 250 give width 500. With
	 * translateX 320 the view's left is 320 - 250 = 70; Y also adds topOffset.
	 */
	public void addPiece(TemplateItemState piece, boolean hasSelect)
	{
		TemplateItemImageView imageView = new TemplateItemImageView(this.context, piece);
		piece.imageView = imageView;
		String imgURL = piece.entity.getImgURL();
		ImageLoaderHelper.displayImageWithListener(imgURL, imageView, new PuzzleImageLoadListener(this, piece, imageView));
		piece.width = piece.nodeX3 - piece.nodeX0;
		piece.height = piece.nodeY1 - piece.nodeY0;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)piece.width, (int)piece.height);
		imageView.setLayoutParams(params);
		imageView.setX(piece.translateX - piece.width / 2F);
		imageView.setY(topOffset + piece.translateY - piece.height / 2F);
		canvasLayout.addView(imageView);
		imageView.setOnTouchListener(new PuzzleDragTouchListener(this, piece));
		pieces.add(piece);
		if (hasSelect)
			selectPiece(piece);
		// The outline view and both bars are moved back to the end, so they stay above every
		// piece; moveForward relies on this.
		canvasLayout.removeView(rotatedRectView);
		canvasLayout.addView(rotatedRectView);
		canvasLayout.removeView(topBar);
		canvasLayout.removeView(bottomBar);
		canvasLayout.addView(topBar);
		canvasLayout.addView(bottomBar);
	}

	/**
	 * Builds a new dialog on every call and overwrites popupDialog and loadingText. Callers set
	 * the text afterwards, so it always goes to the newest dialog.
	 */
	public void showLoadingDialog()
	{
		popupDialog = new Dialog(context, R.style.loadingDialog);
		popupDialog.setContentView(R.layout.loading_dialog);
		loadingFrame = (RelativeLayout)popupDialog.findViewById(R.id.loadingFrame);
		loadingBar = (ProgressBar)popupDialog.findViewById(R.id.loadingBar);
		loadingText = (TextView)popupDialog.findViewById(R.id.loadingText);
		popupDialog.setCanceledOnTouchOutside(false);
		android.view.WindowManager.LayoutParams lp = popupDialog.getWindow().getAttributes();
		lp.alpha = 0.8F;
		popupDialog.getWindow().setAttributes(lp);
		popupDialog.show();
	}

	/**
	 * Reuses the popupDialog field, so after this call it points to the publish dialog rather than
	 * any loading dialog.
	 */
	public void showPublishDialog()
	{
		View view = LayoutInflater.from(this.context).inflate(R.layout.jigsaw_public_dialog, null);
		TextView publicJigsawTxt = (TextView)view.findViewById(R.id.publicJigsaw);
		TextView saveJigsawTxt = (TextView)view.findViewById(R.id.saveJigsaw);
		TextView cancelTxt = (TextView)view.findViewById(R.id.cancelPublic);
		popupDialog = new Dialog(context, R.style.dialog);
		popupDialog.setContentView(view);
		popupDialog.setCanceledOnTouchOutside(false);
		android.view.WindowManager.LayoutParams lp = popupDialog.getWindow().getAttributes();
		lp.alpha = 0.9F;
		popupDialog.getWindow().setAttributes(lp);
		popupDialog.show();
		PuzzleMenuClickListener puzzleMenuClickListener = new PuzzleMenuClickListener(this);
		publicJigsawTxt.setOnClickListener(puzzleMenuClickListener);
		saveJigsawTxt.setOnClickListener(puzzleMenuClickListener);
		cancelTxt.setOnClickListener(puzzleMenuClickListener);
	}

	@Override
	public boolean getIntentValue()
	{
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 with RESULT_OK. The pieces are fitted to the square before the JSON is built,
		// so the published layout is centred.
		if(requestCode == 1 & resultCode == RESULT_OK)
		{
			fitPiecesToScreen();
			buildJson();
			saveType = "publish";
			if(setId == null)
				setId = "0";
			showLoadingDialog();
			loadingText.setText("正在发布...");
			publishTheme = data.getStringExtra("theme");
			publishContent = data.getStringExtra("content");
			new PuzzleSaveCallback(this, this.context).start();
		}
		// Runs for every request and result, not only a successful publish.
		menuDialog.dismiss();
	}

	@Override
	protected void onDestroy()
	{
		// The layout is written to prefs on every destroy, so reopening restores it.
		savePuzzle();
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Every new intent must carry a name extra; the two branches choose by it.
		if (intent.getStringExtra("name").equals("AddGoodsActivity"))
		{
			itemId = intent.getStringExtra("itemId");
			itemUrl = intent.getStringExtra("itemUrl");
			itemType = intent.getStringExtra("itemType");
			if (itemId != null && itemUrl != null)
			{
				ZDTemplateDetailItemEntity item = new ZDTemplateDetailItemEntity();
				item.setId(itemId);
				// Image URLs ending in _s.jpg or _g.jpg are rewritten to _t.png: a_s.jpg becomes
				// a_t.png.
				String removeUrl = itemUrl.replace("_s.jpg", "_t.png");
				item.setImgURL(removeUrl.replace("_g.jpg", "_t.png"));
				// A new item is a 500 by 500 square centred at (320, 320). itemType must be
				// present; only item (type 1) and element (type 5) set a type.
				item.setNodeX("-250,-250,250,250");
				item.setNodeY("-250,250,250,-250");
				item.setTx(320);
				item.setTy(320);
				if (itemType.equals("item"))
					item.setType(1);
				if (itemType.equals("element"))
					item.setType(5);
				addPiece(new TemplateItemState(this.context, item), false);
			}
		}
		else if (intent.getStringExtra("name").equals("PuzzleCaogaoFragment"))
		{
			// A draft replaces the current layout without saving it first, unlike
			// clearPieces(true).
			for (TemplateItemState piece : pieces)
				canvasLayout.removeView(piece.imageView);
			pieces.clear();
			deselectPiece();
			setId = intent.getStringExtra("setId");
			loadTemplate(((PuzzleGetContentEntity)intent.getSerializableExtra("Entity")).getContent());
		}
		// Both branches change the piece count, so the hint is refreshed.
		updateEmptyHint();
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle)
	{
		super.onSaveInstanceState(bundle);
		// Stores the layout in prefs rather than in the bundle.
		savePuzzle();
	}

	@Override
	public boolean onScale(ScaleGestureDetector scale)
	{
		// Returning false keeps the detector's previous span fixed at the gesture start, so
		// getScaleFactor is cumulative. Dividing by previousFactor gives this step's ratio: 1.2
		// after 1.1 multiplies the scale by about 1.09.
		if (selectedPiece != null)
		{
			selectedPiece.scale = (selectedPiece.scale * (scaleDetector.getScaleFactor() / previousFactor));
			previousFactor = scaleDetector.getScaleFactor();
			selectedPiece.imageView.setScaleX(selectedPiece.scale);
			selectedPiece.imageView.setScaleY(selectedPiece.scale);
		}
		return false;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scale)
	{
		// Seeds previousFactor so the first step's ratio is measured from the gesture's start.
		previousFactor = scaleDetector.getScaleFactor();
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector scale)
	{
		shrinkSelectedToFit();
	}

	@Override
	public void setContent()
	{
		setContentView(R.layout.activity_jigsaw_edit);
		// The screen metrics and prefs stored here are read by setupView, setModel and
		// computeTopOffset.
		screenHeight = ScreenUtils.getScreenHeight(this.context);
		screenWidth = ScreenUtils.getScreenWidth(this.context);
		statusBarHeight = ScreenUtils.getStatusBarHeight(this);
		prefs = getSharedPreferences("puzzlez_help", MODE_PRIVATE);
		// The help overlay is set up only while the isShowHelp flag is false. It fills the screen
		// below the status bar, animates in after 400 ms, and a tap on its text dismisses it.
		if (prefs.getBoolean("isShowHelp", false) != true)
		{
			helpFrame = getRelativeLayout(R.id.helpFrame);
			helpImage = getImageView(R.id.helpImage);
			helpText = getTextView(R.id.helpText);
			layoutParams = helpFrame.getLayoutParams();
			layoutParams.width = this.screenWidth;
			layoutParams.height = this.screenHeight - statusBarHeight;
			helpFrame.setLayoutParams(layoutParams);
			new Handler().postDelayed(new PuzzleHelpAnimator(this), 400L);
			helpText.setOnClickListener(new PuzzleHelpDismissListener(this));
		}
	}

	@Override
	public void setModel()
	{
		String s;
		// JSON passed in the GoJigsawActivity extra wins over the layout saved in prefs; with
		// neither, the editor starts empty.
		if (getIntent().getStringExtra("GoJigsawActivity") != null)
			s = getIntent().getStringExtra("GoJigsawActivity");
		else
			s = prefs.getString("puzzle_save", null);
		if (s != null)
			loadTemplate(s);
		PuzzleMenuClickListener puzzleMenuClickListener = new PuzzleMenuClickListener(this);
		topBarLeft.setOnClickListener(puzzleMenuClickListener);
		topBarRight.setOnClickListener(puzzleMenuClickListener);
		topBarLeftText.setOnClickListener(puzzleMenuClickListener);
		emptyHint.setOnClickListener(puzzleMenuClickListener);
		editFlipText.setOnClickListener(puzzleMenuClickListener);
		editDeleteText.setOnClickListener(puzzleMenuClickListener);
		editCopyText.setOnClickListener(puzzleMenuClickListener);
		editLockText.setOnClickListener(puzzleMenuClickListener);
		editForwardText.setOnClickListener(puzzleMenuClickListener);
		editBackwardText.setOnClickListener(puzzleMenuClickListener);
		bottomMenuText.setOnClickListener(puzzleMenuClickListener);
		itemId = getIntent().getStringExtra("itemId");
		itemUrl = getIntent().getStringExtra("itemUrl");
		itemType = getIntent().getStringExtra("itemType");
		// A piece is added only when both id and URL are present; PuzzleAddItemRunnable is posted
		// 300 ms later.
		if (itemId != null && itemUrl != null)
			new Handler().postDelayed(new PuzzleAddItemRunnable(this), 300L);
		updateEmptyHint();
	}

	@Override
	public void setupView()
	{
		canvasLayout = getRelativeLayout(R.id.canvasLayout);
		topBar = getRelativeLayout(R.id.topBarFrame);
		topBarLeft = getImageView(R.id.topBarLeft);
		topBarRight = getImageView(R.id.topBarRight);
		topBarLeftText = getTextView(R.id.topBarLeftText);
		editFlipText = getTextView(R.id.editFlipText);
		editDeleteText = getTextView(R.id.editDeleteText);
		editCopyText = getTextView(R.id.editCopyText);
		editLockText = getTextView(R.id.editLockText);
		editForwardText = getTextView(R.id.editForwardText);
		editBackwardText = getTextView(R.id.editBackwardText);
		bottomMenuText = getTextView(R.id.bottomMenuText);
		frame = (FrameLayout)findViewById(R.id.puzzleFrame);
		editFrame = getRelativeLayout(R.id.editFrame);
		bottomBar = (FrameLayout)findViewById(R.id.bottomFrame);
		editLayout = getLinearLayout(R.id.editLayout);
		emptyHint = getTextView(R.id.emptyHint);
		gestureDetector = new RotationGestureDetector(this);
		scaleDetector = new ScaleGestureDetector(this, this);
		// The canvas is made 12000 px square, much larger than the screen, so pieces positioned
		// far outside the visible square still lie within its bounds.
		layoutParams = canvasLayout.getLayoutParams();
		layoutParams.width = 12000;
		layoutParams.height = 12000;
		canvasLayout.setLayoutParams(layoutParams);
		layoutParams = topBar.getLayoutParams();
		layoutParams.width = screenWidth;
		layoutParams.height = ScreenUtils.dip2px(this.context, 48F);
		topBar.setLayoutParams(layoutParams);
		layoutParams = bottomBar.getLayoutParams();
		layoutParams.width = screenWidth;
		int bottomBarHeight = ScreenUtils.dip2px(this.context, 66F);
		layoutParams.height = bottomBarHeight;
		bottomBar.setLayoutParams(layoutParams);
		bottomBar.setX(0.0F);
		// The bottom bar's top is the screen height minus the status bar and its own 66 dp height.
		bottomBar.setY(screenHeight - statusBarHeight - bottomBarHeight);
		layoutParams = frame.getLayoutParams();
		layoutParams.width = screenWidth;
		layoutParams.height = screenWidth;
		frame.setLayoutParams(layoutParams);
		frame.setX(0.0F);
		// The square frame is screenWidth on each side and centred on the full screen height:
		// height 1280 and width 720 give Y 280.
		frame.setY((screenHeight - screenWidth) / 2);
		canvasLayout.setOnTouchListener(new PuzzleTouchListener(this));
		topOffset = computeTopOffset();
		// The outline view covers the screen and uses the same topOffset as addPiece, so outlines
		// line up with pieces. It joins canvasLayout only on the first addPiece.
		rotatedRectView = new RotatedRectView(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
		rotatedRectView.setLayoutParams(params);
		rotatedRectView.setX(0.0F);
		rotatedRectView.setY(0.0F);
		rotatedRectView.setOffsetY(topOffset);
		layoutParams = editFrame.getLayoutParams();
		layoutParams.height = screenWidth;
		editFrame.setLayoutParams(layoutParams);
	}

}
