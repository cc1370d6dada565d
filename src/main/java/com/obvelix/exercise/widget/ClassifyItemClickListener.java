/*
 * Relays a row tap in ClassifyPopView's list to the caller's selection callback, then highlights
 * that row.
 */
package com.obvelix.exercise.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ClassifyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ClassifyPopView listener;

    ClassifyItemClickListener(ClassifyPopView listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback runs before the highlight moves; it is called without a null check, so the
        // popup needs a non-null listener.
        listener.listener.onItemSelected(position);
        listener.selectItem(position);
    }
}
