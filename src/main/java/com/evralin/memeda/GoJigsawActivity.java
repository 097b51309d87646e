/*
 * Builds an outfit collage from a template asset. A template is picked by item count and parsed
 * from JSON, its slots are filled with the outfit's product images, and each slot becomes an image
 * view on a square canvas area below the title bar. selectPiece marks one piece, and the rotate
 * and scale callbacks and the layer moves act only on that piece. bringForward and sendBackward
 * keep three orders in step by index: the canvas children, the pieces list and the template's item
 * list. When request 0 returns OK, serializeTemplate turns the template into JSON before the
 * publish task is started.
 */
package com.evralin.memeda;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.device.collect.StatisticsUtil;
import com.google.gson.Gson;
import com.evralin.memeda.adapter.TemplateAdapter;
import com.evralin.memeda.entity.grouplist.CollEntity;
import com.evralin.memeda.entity.grouplist.TemplateEntity;
import com.evralin.memeda.entity.grouplist.ZDItem;
import com.evralin.memeda.entity.grouplist.ZDPublishEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateDetailItemEntity;
import com.evralin.memeda.entity.grouplist.ZDTemplateEntity;
import com.evralin.memeda.util.ImageLoaderHelper;
import com.evralin.memeda.util.ScreenUtils;
import com.evralin.memeda.view.OnRotateListener;
import com.evralin.memeda.view.RotatedRectView;
import com.evralin.memeda.view.RotationGestureDetector;
import com.evralin.memeda.view.TemplateItemImageView;
import com.evralin.memeda.view.TemplateItemState;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class GoJigsawActivity extends BaseActivity implements
        ScaleGestureDetector.OnScaleGestureListener, OnRotateListener {

    // 布局
    private RelativeLayout bottomBar;
    private LinearLayout toolbar;
    /**
     * Kept from setupView, where its height is set to the full screen height.
     */
    private ViewGroup.LayoutParams bottomBarParams;

    RelativeLayout topBar;

    private TextView moveUpButton;
    private TextView moveDownButton;

    private ImageView backButton;

    private ImageView nextButton;

    RecyclerView templateList;
    TemplateAdapter templateAdapter;
    List<TemplateEntity> templates;
    /**
     * Pieces in drawing order, bottom first; after showTemplate, index i matches the canvas order
     * among piece views and index i of template.getItems(), and bringForward and sendBackward keep
     * the three in step.
     */
    public ArrayList<TemplateItemState> pieces = new ArrayList<TemplateItemState>();

    int columnCount = 1;
    int rowCount = 1;

    RotationGestureDetector rotateDetector;
    ScaleGestureDetector scaleDetector;

    // 画布容器
    RelativeLayout canvas;
    int topOffset;// 画布容器顶部到屏幕顶部的距离

    // 选区\选框
    RotatedRectView overlay;
    /**
     * Null when nothing is selected; onRotate, onScale, bringForward and sendBackward then do
     * nothing.
     */
    TemplateItemState selectedPiece;

    float lastTouchX;
    float lastTouchY;
    float initialAngle;
    float initialScale;

    int pieceIndex;

    /**
     * Joins the lines with no separator, so line breaks are dropped. On IOException it prints the
     * trace and returns whatever was read before the failure. Closing the stream is left to the
     * caller.
     */
    public static String readStream(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuffer buffer = new StringBuffer();
        String line = "";
        try {
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Dims every piece to half opacity and the top bar to 0.7, then puts the chosen piece back to
     * full opacity so it stands out; the overlay gets the piece for its frame, and the toolbar
     * stays hidden until deselectPiece.
     */
    void selectPiece(final TemplateItemState piece) {
        // 类型为6的单品不可选中
        if (piece.entity.getType() == 6)
            return;
        this.selectedPiece = piece;
        this.toolbar.setVisibility(View.GONE);
        this.overlay.setInfo(selectedPiece);
        for (TemplateItemState drawable : pieces) {
            drawable.imageView.setAlpha(0.5f);
        }
        topBar.setAlpha(0.7f);
        piece.imageView.setAlpha(1.0f);
    }

    /**
     * Undoes selectPiece: full opacity for all pieces and the top bar, overlay points cleared and
     * toolbar shown again.
     */
    final void deselectPiece() {
        for (TemplateItemState mDrawable : pieces) {
            mDrawable.imageView.setAlpha(1.0f);
        }
        topBar.setAlpha(1.0f);
        this.selectedPiece = null;
        this.overlay.clearPoints();
        this.toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the selected piece with the one above it; the top piece stays put. The remove/add
     * steps swap neighbouring children: with S at child 3 and T at 4, removing S shifts T to 3,
     * adding S at 4 gives T3 S4, removing T shifts S to 3, and adding T at 3 ends with T3 S4.
     */
    final void bringForward() {
        if (selectedPiece != null) {
            int viewIndex = canvas.indexOfChild(selectedPiece.imageView);
            int listIndex = pieces.indexOf(selectedPiece);
            if (listIndex < pieces.size() - 1) {
                View targetView = canvas.getChildAt(viewIndex + 1);
                canvas.removeView(selectedPiece.imageView);
                canvas.addView(selectedPiece.imageView, viewIndex + 1);
                canvas.removeView(targetView);
                canvas.addView(targetView, viewIndex);
                pieces.remove(selectedPiece);
                pieces.add(listIndex + 1, selectedPiece);
                canvas.postInvalidate();
            }
            // Moves the matching template item up as well, so the item list keeps the same order
            // as pieces.
            List<ZDTemplateDetailItemEntity> items = template.getItems();
            if (listIndex < items.size() - 1) {
                ZDTemplateDetailItemEntity item = items.get(listIndex);
                items.remove(item);
                items.add(listIndex + 1, item);

            }

        }
    }

    /**
     * Mirror of bringForward with the child below: S at 3 and T at 2 end as S2 T3 after the same
     * four steps. The bottom piece (listIndex 0) stays put.
     */
    final void sendBackward() {
        if (selectedPiece != null) {
            int viewIndex = canvas.indexOfChild(selectedPiece.imageView);
            int listIndex = pieces.indexOf(selectedPiece);
            if (listIndex > 0) {
                View targetView = canvas.getChildAt(viewIndex - 1);
                canvas.removeView(selectedPiece.imageView);
                canvas.addView(selectedPiece.imageView, viewIndex - 1);
                canvas.removeView(targetView);
                canvas.addView(targetView, viewIndex);
                pieces.remove(selectedPiece);
                pieces.add(listIndex - 1, selectedPiece);
                canvas.postInvalidate();
            }
            // Moves the template item down too, so its index keeps matching the piece's.
            List<ZDTemplateDetailItemEntity> items = template.getItems();
            if (listIndex > 0) {
                ZDTemplateDetailItemEntity item = items.get(listIndex);
                items.remove(item);
                items.add(listIndex - 1, item);

            }
        }
    }

    // 初始化
    @Override
    public void setupView() {
        // Looks up views and creates the gesture detectors; setModel attaches listeners to views
        // found here, so it depends on this having run.
        topBar = getRelativeLayout(R.id.drawable_canvas);
        bottomBar = getRelativeLayout(R.id.bottombar);
        templateList = (RecyclerView) findViewById(R.id.filter_list);
        backButton = getImageView(R.id.back_button);
        nextButton = getImageView(R.id.next_button);
        publishButton = getTextView(R.id.publish);
        frameLayout = (FrameLayout) findViewById(R.id.async_layout);
        toolbar = getLinearLayout(R.id.toolbar);
        moveUpButton = getTextView(R.id.title);
        moveDownButton = getTextView(R.id.delete);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        templateList.setLayoutManager(layoutManager);
        rotateDetector = new RotationGestureDetector(this);
        scaleDetector = new ScaleGestureDetector(this, this);
        canvas = (RelativeLayout) findViewById(R.id.drawable_container);
        canvas.setOnTouchListener(new CanvasTouchListener(this));
        // computeTopOffset also stores screenWidth and screenHeight, and the overlay's layout
        // params below need them, so it must run first.
        topOffset = computeTopOffset();
        // The overlay spans the whole screen and is shifted by topOffset. It is not added to the
        // canvas here; addPiece adds it after each piece.
        overlay = new RotatedRectView(this);
        RelativeLayout.LayoutParams overLayoutparam = new RelativeLayout.LayoutParams(
                screenWidth, screenHeight);
        overlay.setLayoutParams(overLayoutparam);
        overlay.setX(0);
        overlay.setY(0);
        overlay.setOffsetY(topOffset);
        bottomBarParams = bottomBar.getLayoutParams();
        bottomBarParams.height = screenHeight;
        bottomBar.setLayoutParams(bottomBarParams);
    }

    /**
     * Creates the view and starts its image load. The size comes from the node corners, and the
     * view is centred on translateX/translateY, with Y moved down by topOffset into the canvas
     * area. For a width of 200 and a translateX of 300, the left edge is at 200.
     */
    public void addPiece(final TemplateItemState piece, boolean select) {
        final TemplateItemImageView imgView = new TemplateItemImageView(context, piece);
        piece.imageView = imgView;
        ImageLoaderHelper.displayImageWithListener(piece.entity.getImgURL(),
                imgView, new ImageLoadCallback(this, piece,
                        imgView));


        piece.width = piece.nodeX3 - piece.nodeX0;
        piece.height = piece.nodeY1 - piece.nodeY0;
        imgView.setLayoutParams(new RelativeLayout.LayoutParams((int) piece.width,
                (int) piece.height));
        imgView.setX(piece.translateX - piece.width / 2);
        imgView.setY(topOffset + piece.translateY - piece.height / 2);
        canvas.addView(imgView);
        imgView.setOnTouchListener(new PieceTouchListener(this, imgView));
        pieces.add(piece);
        // Only pieces added with select true are selected right away. Pieces built in loadData are
        // not.
        if (select) {
            selectPiece(piece);
        }

        // Re-adding the overlay after every piece keeps the selection frame drawn above all
        // pieces.
        canvas.removeView(overlay);
        canvas.addView(overlay);
    }

    @Override
    public void onRotate(RotationGestureDetector rotateDetector) {
        // Subtracts the detector's delta from the piece's stored rotation and applies the total,
        // so rotation builds up across gestures.
        if (selectedPiece != null) {
            float derta = rotateDetector.getDeltaAngle();
            selectedPiece.rotation -= derta;
            selectedPiece.imageView.setRotation(selectedPiece.rotation);
        }

    }

    @Override
    public void setContent() {
        setContentView(R.layout.activity_go_jigsaw);
    }

    @Override
    public void setModel() {

        // One listener instance is shared by all five buttons.
        ToolbarClickListener onClickListener = new ToolbarClickListener(this);
        backButton.setOnClickListener(onClickListener);
        nextButton.setOnClickListener(onClickListener);
        publishButton.setOnClickListener(onClickListener);
        moveDownButton.setOnClickListener(onClickListener);
        moveUpButton.setOnClickListener(onClickListener);

        // The template shown just below is read from assets on this thread, not taken from this
        // task.
        new TemplateLoadTask(this, context).start();

        // If the asset can't be read, the trace is printed, no pieces are built, and template
        // keeps its earlier value.
        try {
            template = loadTemplate();
            showTemplate();
        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Fills the template's slots with the outfit's items and lays its pieces out. Also used when
     * another template is picked from the strip.
     */
    void showTemplate() {
        // A template item takes the product whose position in collEntity, counted from 1 like
        // the outfit's parts, equals its collocation part. Items that no product matches keep
        // their asset values.
        for (int i = 0; i < collEntity.getItems().size(); i++) {
            ZDItem item = collEntity.getItems().get(i);

            for (ZDTemplateDetailItemEntity t : template.getItems()) {
                if (i + 1 == t.getCollocationPart()) {
                    // A URL ending in _s.jpg or _g.jpg is switched to the _t.png ending; any other
                    // URL is stored unchanged, together with the product's id.
                    t.setImgURL(item.getUrl().replace("_s.jpg", "_t.png")
                            .replace("_g.jpg", "_t.png"));
                    t.setId(item.getItemId());
                }
            }
        }
        // Views added later are drawn on top. After reversing, the last asset item is added first
        // and ends at the bottom, and the first asset item ends on top.
        Collections.reverse(template.getItems());
        for (ZDTemplateDetailItemEntity t : template.getItems()) {
            addPiece(new TemplateItemState(context, t), false);
        }
        // Re-adding frameLayout and topBar puts them above the pieces and the overlay.
        canvas.removeView(frameLayout);
        canvas.addView(frameLayout);
        canvas.removeView(topBar);
        canvas.addView(topBar);
    }

    @Override
    public boolean getIntentValue() {
        // Reads the rule id and the outfit entity, then reports a goToTemplate event with the rule
        // id to both analytics services; it returns true whatever the extras hold.
        ruleId = getIntent().getStringExtra("ruleId");
        collEntity = (CollEntity) getIntent().getSerializableExtra("entity");

        params = new HashMap<String, String>();
        params.put("ruleId", ruleId);
        MobclickAgent.onEvent(context, "goToTemplate", params);
        StatisticsUtil.onEvent(context, "ub", "goToTemplate", params);
        return true;
    }

    // ///////////////////// 非界面逻辑 //////////////////
    String ruleId;
    CollEntity collEntity;
    Intent launchIntent;
    HashMap<String, String> params;
    Dialog progressDialog;
    ProgressBar progressBar;
    private RelativeLayout progressContent;
    TextView progressMessage;

    ZDTemplateEntity templateEntity;
    ZDTemplateDetailEntity template;
    List<ZDTemplateDetailItemEntity> templateItems;
    /**
     * Built by serializeTemplate.
     */
    String templateJson;
    /**
     * theme and content come from the result data of request 0.
     */
    String theme;
    String content;

    // 屏幕宽度
    int screenWidth;

    // 屏幕高度
    int screenHeight;
    /**
     * 1 to 6, chosen in loadTemplate; it names the asset file.
     */
    private int templateIndex;

    TextView publishButton;

    FrameLayout frameLayout;

    int layoutHeight;

    ZDPublishEntity publishEntity;

    int publishStatus;

    String pendingText;

    /**
     * The canvas is a square of screen width placed between the title bar and the bottom bar, and
     * the offset is the title height plus half the leftover space. For 1080x1920, a status bar of
     * 75 and density 3, the title is 144 and the bottom bar 243; the margin is
     * 1920-75-144-243-1080 = 378, giving 189 + 144 = 333.
     */
    public int computeTopOffset() {
        screenWidth = ScreenUtils.getScreenWidth(context);
        screenHeight = ScreenUtils.getScreenHeight(context);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int titleHeight = ScreenUtils.dip2px(context, 48.0f);
        int bottomHeight = ScreenUtils.dip2px(context, 81.0f);

        int bottomMargin = screenHeight - statusBarHeight - titleHeight
                - bottomHeight - screenWidth;
        return bottomMargin / 2 + titleHeight;
    }

    public ZDTemplateDetailEntity loadTemplate() throws IOException {
        // 四件单品用模板5或6，否则随机用模板1到4
        if (collEntity.getItems().size() == 4) {
            // Four items give 5 or 6: a random value of 0.37 becomes 37, 37 % 2 = 1, and 1 + 1 + 4
            // = 6.
            templateIndex = ((int) (Math.random() * 100)) % 2 + 1 + 4;
        } else {
            // Any other count gives 1 to 4: 37 % 4 = 1, so template 2.
            templateIndex = ((int) (Math.random() * 100)) % 4 + 1;
        }

        // Index 3, for example, opens "tmp3.pst".
        InputStream is = getResources().getAssets().open(
                "tmp" + templateIndex + ".pst");
        try {
            template = new Gson().fromJson(readStream(is),
                    ZDTemplateDetailEntity.class);
        } finally {
            // Closing in finally releases the asset stream even when parsing throws.
            is.close();
        }
        return template;
    }

    /**
     * Removes every piece view and empties the list; the overlay, selectedPiece and the template
     * items are left as they are.
     */
    public void clearPieces() {
        for (TemplateItemState piece : pieces) {
            canvas.removeView(piece.imageView);
        }
        pieces.clear();
    }

    /**
     * The item list is reversed only while building templateJson and is then restored to piece
     * order.
     */
    public void serializeTemplate() {
        for (TemplateItemState piece : pieces) {
            piece.toEntity(this);
        }
        // This undoes the reversal made in showTemplate, so the JSON lists items in asset order,
        // with the layer moves from bringForward/sendBackward applied.
        Collections.reverse(template.getItems());
        templateJson = new Gson().toJson(template);
        Collections.reverse(template.getItems());
    }

    /**
     * Builds and shows a new dialog on each call, with 80% window alpha, not closed by outside
     * touches. progressMessage is only assigned here, so callers set its text after calling this.
     */
    public void showProgressDialog() {
        progressDialog = new Dialog(context, R.style.TransparentDialog);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressContent = (RelativeLayout) progressDialog.findViewById(R.id.content);
        progressBar = (ProgressBar) progressDialog
                .findViewById(R.id.progressBar);
        progressMessage = (TextView) progressDialog
                .findViewById(R.id.message);
        progressDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = progressDialog.getWindow()
                .getAttributes();
        params.alpha = 0.8f;
        progressDialog.getWindow().setAttributes(params);
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 0 publishes; templateJson is rebuilt first so it
        // matches the current layout when the task starts.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            serializeTemplate();

            showProgressDialog();
            progressMessage.setText("正在发布...");
            theme = data.getStringExtra("theme");
            content = data.getStringExtra("content");
            new PublishTask(this, context).start();
        }

    }

    float lastScale;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (selectedPiece != null) {
            // Multiplies by the ratio of the current factor to the previous one: with lastScale
            // 1.0 and a factor of 1.2, scale grows by 1.2; a following factor of 1.2 changes
            // nothing.
            selectedPiece.scale *= detector.getScaleFactor() / lastScale;
            lastScale = detector.getScaleFactor();
            selectedPiece.imageView.setScaleX(selectedPiece.scale);
            selectedPiece.imageView.setScaleY(selectedPiece.scale);
        }
        // Returning false keeps the detector measuring from the gesture's start, so its factor is
        // cumulative; dividing by lastScale above turns it into the step since the previous call.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Baseline for the first ratio computed in onScale during this gesture.
        lastScale = detector.getScaleFactor();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

}
