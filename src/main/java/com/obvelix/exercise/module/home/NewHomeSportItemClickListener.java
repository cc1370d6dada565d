/*
 * Opens ActicleItemDetaActivity for a tapped item in the fragment's article1List. It copies that
 * article's id, title, title image and url into a Bundle under the keys id, title, img and url.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.NewUserIndex;

class NewHomeSportItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewHomeFragment fragment;

    NewHomeSportItemClickListener(final NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The adapter position is used directly as an index into article1List, so the list must
        // match the adapter's items and order.
        bundle.putString("id", fragment.article1List.get(position).getId());

        bundle.putString("title", fragment.article1List.get(position).getTitle());
        bundle.putString("img", fragment.article1List.get(position).getTitle_img());
        bundle.putString("url", fragment.article1List.get(position).getUrl());
        fragment.launchActivityWithBundle(ActicleItemDetaActivity.class, bundle);
    }

}
