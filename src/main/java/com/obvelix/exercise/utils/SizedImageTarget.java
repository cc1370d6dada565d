/*
 * Glide bitmap target that shows the bitmap, writes its width and height into a two-element array
 * owned by the caller, and then notifies ImageLoader.listener if one is set.
 */
package com.obvelix.exercise.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

final class SizedImageTarget extends BitmapImageViewTarget {

    final int[] sizeHolder;
    final ImageView imageView;

    SizedImageTarget(ImageView target, int[] holder, ImageView imageView) {
        super(target);
        this.sizeHolder = holder;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The superclass displays the bitmap on the target view, and in loadImageWithSize
        // imageView is that same view, so it is set a second time.
        super.onResourceReady(resource, transition);
        sizeHolder[0] = resource.getWidth();
        sizeHolder[1] = resource.getHeight();
        imageView.setImageBitmap(resource);
        if(ImageLoader.listener != null)
            ImageLoader.listener.onSizeReady(sizeHolder);
    }
}
