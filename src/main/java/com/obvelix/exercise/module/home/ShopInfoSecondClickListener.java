package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced binding for ShopInfoActivity; it routes the clicked view through the shared
 * onViewClicked method.
 */
class ShopInfoSecondClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoSecondClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        ((ShopInfoActivity) this.activity).onViewClicked(view);
    }
}
