/*
 * Abstract ImageView drawing its drawable through a mask from getBitmap: onDraw renders the
 * drawable into a view-sized bitmap, applies the mask with DST_IN, caches the result weakly and
 * draws it. invalidate drops the cache and recycles the mask, so the next draw rebuilds both.
 */
package com.evralin.memeda.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public abstract class MaskImageView extends ImageView {

    private static final String logTag = MaskImageView.class.getSimpleName();
    /**
     * DST_IN keeps drawn pixels scaled by the mask's alpha, so transparent mask areas come out
     * clear.
     */
    private static final Xfermode maskMode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    protected Context context;
    /**
     * Weak so the composed bitmap may be collected; onDraw rebuilds it when the reference is empty
     * or the bitmap recycled.
     */
    private WeakReference<Bitmap> cachedBitmap;
    private Bitmap maskBitmap;
    private Paint paint;

    public MaskImageView(Context context) {
        super(context);
        init(context);
    }

    public MaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MaskImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
    /**
     * Drawn unscaled at the top-left, so only its part overlapping the view's width and height
     * affects the result.
     */
    public abstract Bitmap getBitmap();

    @Override
    public void invalidate() {
        // Recycling the mask makes the isRecycled check in onDraw fetch a fresh one from
        // getBitmap.
        cachedBitmap = null;
        if(maskBitmap != null)
            maskBitmap.recycle();
        super.invalidate();
    }

    @SuppressLint("DrawAllocation")
	@Override
    protected void onDraw(Canvas canvas) {
        if (!isInEditMode()) {
            // The layer is restored in finally on every path, including the early return and a
            // caught exception.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            try {
                Bitmap b = null;
                if (cachedBitmap != null) {
                    b = cachedBitmap.get();
                }
                if (b == null || b.isRecycled()) {
                    Drawable drawable = getDrawable();
                    if (drawable != null) {
                        // Zero width or height makes createBitmap throw IllegalArgumentException,
                        // which the catch below logs.
                        b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas temp = new Canvas(b);

                        drawable.setBounds(0, 0, getWidth(), getHeight());
                        drawable.draw(temp);

                        if(maskBitmap==null || maskBitmap.isRecycled())
                            maskBitmap = getBitmap();

                        paint.reset();
                        paint.setFilterBitmap(false);
                        paint.setXfermode(maskMode);
                        temp.drawBitmap(maskBitmap, 0f, 0f, paint);

                        cachedBitmap = new WeakReference<Bitmap>(b);
                    }
                }
                if (b == null) return;
                // Cleared so the cached result draws with ordinary blending rather than the mask
                // mode.
                paint.setXfermode(null);
                canvas.drawBitmap(b, 0f, 0f, paint);
            } catch (Exception e) {
                System.gc();
                Log.e(logTag, String.format("Failed to draw, Id :: %s. Error occurred :: %s", getId(), e.toString()));
            } finally {
                canvas.restoreToCount(saveCount);
            }
        } else {
            super.onDraw(canvas);
        }
    }

}
