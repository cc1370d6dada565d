/*
 * Forwards debounced clicks from the About Us send-to-us control, with the clicked view, to the
 * activity's shared onViewClicked; rapid repeat taps are filtered by the ButterKnife base class
 * first.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsSendToUsClickListener extends DebouncingOnClickListener {
    final AboutUsActivity_ViewBinding binding;
    final AboutUsActivity activity;

    AboutUsSendToUsClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
