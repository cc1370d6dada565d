/*
 * Glide target that copies each bitmap it receives into its owner's cachedBitmap field, where the
 * next loadBitmap call on that ImageLoader finds it.
 */
package com.obvelix.exercise.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CachedBitmapTarget extends SimpleTarget<Bitmap> {
    final ImageLoader owner;
    CachedBitmapTarget(ImageLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        this.owner.cachedBitmap = resource;
    }
}
