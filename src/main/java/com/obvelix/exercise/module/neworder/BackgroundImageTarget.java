/*
 * Glide target that takes a finished Drawable load and sets it as the background of the activity's
 * ivBg view, holding the OrderMakeActivity reference for as long as the target lives.
 */
package com.obvelix.exercise.module.neworder;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

class BackgroundImageTarget extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    final OrderMakeActivity activity;
    BackgroundImageTarget(OrderMakeActivity act) {
        this.activity = act;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        activity.ivBg.setBackground(resource);
    }

    /**
     * Clearing the load leaves ivBg unchanged.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
