/*
 * Waits for one template piece's image load. When it completes, the bitmap goes into the piece's
 * image view and the view is turned by the piece's stored rotation. Start, failure and cancel do
 * nothing, so a failed load leaves the view as it was.
 */
package com.evralin.memeda;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evralin.memeda.view.TemplateItemImageView;
import com.evralin.memeda.view.TemplateItemState;

/**
 * Shows a template piece's image once loaded, turned by the piece's rotation.
 */
class ImageLoadCallback implements ImageLoadingListener {
    final GoJigsawActivity activity;
    private final TemplateItemState piece;
    private final TemplateItemImageView imageView;

    ImageLoadCallback(GoJigsawActivity activity, TemplateItemState piece, TemplateItemImageView imageView) {
        this.activity = activity;
        this.piece = piece;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // The stored image view is used here, not the view argument.
        imageView.setImageBitmap(loadedImage);
        // setRotation takes degrees and turns the whole view about its pivot.
        imageView.setRotation(piece.rotation);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
