package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced binding for ShopInfoActivity, routed through the shared onViewClicked method.
 */
class ShopInfoThirdClickListener extends DebouncingOnClickListener {

    final ShopInfoActivity_ViewBinding binding;
    final ShopInfoActivity activity;

    ShopInfoThirdClickListener(ShopInfoActivity_ViewBinding binding, ShopInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        ((ShopInfoActivity) this.activity).onViewClicked(view);
    }
}
