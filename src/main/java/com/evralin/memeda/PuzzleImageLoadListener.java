/*
 * Finishes placing a template piece once its image has loaded. It shows the bitmap and shrinks the
 * piece's corner box to the image's aspect ratio around the same centre. It then sizes and places
 * the view, selects the piece, and mirrors the bitmap if the piece is flipped. The cancel, failure
 * and start callbacks do nothing.
 */
package com.evralin.memeda;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evralin.memeda.view.TemplateItemImageView;
import com.evralin.memeda.view.TemplateItemState;

class PuzzleImageLoadListener implements ImageLoadingListener {
    final PuzzleActivity activity;

    PuzzleImageLoadListener(PuzzleActivity activity, TemplateItemState item, TemplateItemImageView itemView) {
        this.activity = activity;
        this.item = item;
        this.itemView = itemView;
    }

    private final TemplateItemState item;
    private final TemplateItemImageView itemView;

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ((ImageView) view).setImageBitmap(loadedImage);
        // Box size comes from the corners: node 3 minus node 0 across, node 1 minus node 0 down.
        // For example, corners at -250 and 250 give 500.
        item.width = item.nodeX3 - item.nodeX0;
        item.height = item.nodeY1 - item.nodeY0;
        float imageW;
        float imageH;


        // fit the bitmap's aspect ratio into the item's box
        imageW = (float) loadedImage.getWidth() / loadedImage.getHeight();
        // If the image fits at full box width, its height follows from that width; otherwise the
        // height fills the box and the width follows. For a 2:1 image in a 500 by 500 box, 500 / 2
        // = 250 fits, giving 500 by 250.
        if (((item.width / imageW)) <= item.height) {
            imageH = (item.width) / imageW;
            imageW = item.width;
        } else {
            imageW = imageW * (item.height);
            imageH = item.height;
        }


        // Half the unused space on each axis: (500 - 500) / 2 = 0 across and (500 - 250) / 2 = 125
        // down in the example. Each corner then moves inward by that margin, keeping the same
        // centre.
        float marginX = ((item.nodeX2 - item.nodeX1) - (imageW)) / 2;
        float marginY = ((item.nodeY2 - item.nodeY3) - (imageH)) / 2;
        item.nodeX0 += marginX;
        item.nodeY0 += marginY;
        item.nodeX1 += marginX;
        item.nodeY1 -= marginY;
        item.nodeX2 -= marginX;
        item.nodeY2 -= marginY;
        item.nodeX3 -= marginX;
        item.nodeY3 += marginY;
        // Size is recomputed from the moved corners, giving 500 by 250 in the example; the layout
        // params truncate it to ints.
        item.width = item.nodeX3 - item.nodeX0;
        item.height = item.nodeY1 - item.nodeY0;
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams((int) item.width, (int) item.height);

        itemView.setLayoutParams(parms);
        // The view's top-left is the piece centre minus half its size, shifted down by topOffset,
        // as in the drag listeners.
        itemView.setX(item.translateX - item.width / 2);
        itemView.setY(activity.topOffset + item.translateY - item.height / 2);
        itemView.setRotation(item.rotation);
        // The flip branch reads the bitmap through activity.selectedPiece, so it relies on this
        // call having selected the item.
        activity.selectPiece(item);
        if (item.flipped) {
            Bitmap bitmap = ((BitmapDrawable) activity.selectedPiece.imageView.getDrawable()).getBitmap();
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            Bitmap orbitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(orbitmap2);

            Matrix m = new Matrix();
            // A scale of -1 on x mirrors the bitmap left to right; createBitmap applies it to
            // produce a new bitmap of the same size.
            m.setScale(-1, 1);


            item.imageView.getMatrix().setScale(-1, 1);
            Bitmap orbitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, m, true);

            canvas.drawBitmap(orbitmap, new Rect(0, 0, orbitmap.getWidth(), orbitmap.getHeight()), new Rect(0, 0, w, h), null);
            item.imageView.setImageBitmap(orbitmap);
        }
        // postInvalidate asks the canvas layout to redraw and may be called from any thread.
        activity.canvasLayout.postInvalidate();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
