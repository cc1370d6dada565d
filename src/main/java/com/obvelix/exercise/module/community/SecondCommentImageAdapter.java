/*
 * Adapter for a list of image URL strings whose rows use the layout id passed to the constructor.
 * Each row loads its URL into item_iv_avatar through ImageLoader's default loader, using the
 * owning fragment's context.
 */
package com.obvelix.exercise.module.community;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.ImageLoader;

class SecondCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    final SecondCommentFragment fragment;

    SecondCommentImageAdapter(SecondCommentFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_iv_avatar);
        ImageLoader.loadDefaultImage(fragment.getContext(), item, imageView);
    }
}
