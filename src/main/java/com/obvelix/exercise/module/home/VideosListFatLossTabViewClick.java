/*
 * Forwards debounced taps on the fat-loss tab to VideosListActivity.onViewClicked, passing the
 * tapped view so the activity can pick the category.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideosListFatLossTabViewClick extends DebouncingOnClickListener {

    final VideosListActivity_ViewBinding binding;
    final VideosListActivity activity;

    VideosListFatLossTabViewClick(VideosListActivity_ViewBinding binding, VideosListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
