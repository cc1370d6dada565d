/*
 * Routes debounced taps on the shape tab to VideosListActivity.onViewClicked, passing the view so
 * the activity can switch to that category.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideosListShapeTabViewClick extends DebouncingOnClickListener {

    final VideosListActivity_ViewBinding binding;
    final VideosListActivity activity;

    VideosListShapeTabViewClick(VideosListActivity_ViewBinding binding, VideosListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
