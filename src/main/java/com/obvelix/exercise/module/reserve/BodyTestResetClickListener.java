/*
 * Click handler that clears the BodyTestActivity adapter's selection by setting position -1,
 * without requesting any data.
 */
package com.obvelix.exercise.module.reserve;

import android.view.View;

class BodyTestResetClickListener implements View.OnClickListener {
    final BodyTestActivity target;

    BodyTestResetClickListener(BodyTestActivity bodyTestActivity) {
        this.target = bodyTestActivity;
    }

    @Override
    public void onClick(View view) {
        this.target.adapter.setSelectedPosition(-1);
    }
}
