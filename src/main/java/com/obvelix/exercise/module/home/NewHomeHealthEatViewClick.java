package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to NewHomeSportListViewClick; onViewClicked gets the tapped view, so one handler can tell
 * views apart.
 */
class NewHomeHealthEatViewClick extends DebouncingOnClickListener {

    final NewHomeFragment_ViewBinding binding;
    final NewHomeFragment fragment;

    NewHomeHealthEatViewClick(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
