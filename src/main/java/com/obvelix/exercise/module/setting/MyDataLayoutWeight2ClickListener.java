/*
 * Debouncing click listener for the layout_weight2 row; each accepted click passes the clicked
 * view straight to MyDataActivity.onViewClicked.
 */
package com.obvelix.exercise.module.setting;

import butterknife.internal.DebouncingOnClickListener;

class MyDataLayoutWeight2ClickListener extends DebouncingOnClickListener {
    final MyDataActivity_ViewBinding binding;
    final MyDataActivity activity;

    MyDataLayoutWeight2ClickListener(MyDataActivity_ViewBinding binding, MyDataActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(android.view.View view) {

        activity.onViewClicked(view);
    }
}
