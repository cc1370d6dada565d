package com.obvelix.exercise.module.community;

import android.support.v7.widget.GridLayoutManager;

/**
 * Spans of the 60-span reply image grid: one image fills the row, two or four images take two
 * columns and other counts three, as in the feed rows.
 */
class ImageSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final SecondCommentFragment fragment;

    ImageSpanSizeLookup(SecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        int count = fragment.imageUrls.size();
        if (count == 1) {
            return 60;
        } else if (count == 2 || count == 4) {
            return 30;
        }
        return 20;
    }
}
