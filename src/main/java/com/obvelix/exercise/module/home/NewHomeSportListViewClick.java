/*
 * Forwards debounced clicks on a NewHomeFragment view to the fragment's onViewClicked, passing the
 * tapped view so the fragment can branch on it.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewHomeSportListViewClick extends DebouncingOnClickListener {

    final NewHomeFragment_ViewBinding binding;
    final NewHomeFragment fragment;

    NewHomeSportListViewClick(NewHomeFragment_ViewBinding binding, NewHomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
