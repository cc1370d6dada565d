package com.obvelix.exercise.utils;

import android.graphics.Bitmap;

class CachedBitmapTarget extends com.bumptech.glide.d.a.g_2<Bitmap> {
    final ImageLoader owner;
    CachedBitmapTarget(ImageLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void a(Bitmap resource, com.bumptech.glide.d.b.b_2<? super Bitmap> transition) {
        // Stores the delivered bitmap on the owner, and ImageLoader.loadBitmap returns it on later
        // calls.
        this.owner.cachedBitmap = resource;
    }
}
