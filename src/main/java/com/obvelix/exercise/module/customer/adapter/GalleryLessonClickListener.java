/*
 * Opens LessonDetailActivity from the adapter's mContext when a gallery item is clicked. The
 * CusSysTable.MyItem bound at construction supplies the id, which is stored as an Integer extra
 * under "id".
 */
package com.obvelix.exercise.module.customer.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.model.CusSysTable;
import com.obvelix.exercise.module.sport.LessonDetailActivity;

class GalleryLessonClickListener implements View.OnClickListener {
    final GalleryAdapter adapter;
    final CusSysTable.MyItem item;

    GalleryLessonClickListener(GalleryAdapter adapter, CusSysTable.MyItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.mContext, LessonDetailActivity.class);
        intent.putExtra("id", Integer.valueOf(item.getId()));
        adapter.mContext.startActivity(intent);
    }
}
