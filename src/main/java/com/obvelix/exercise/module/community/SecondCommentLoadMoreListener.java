/*
 * On each load-more request, stores the current page as previousPage, adds one to page and asks
 * the fragment to load comments. For example, page 2 becomes previousPage 2 and page 3.
 */
package com.obvelix.exercise.module.community;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SecondCommentLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final SecondCommentFragment fragment;

    SecondCommentLoadMoreListener(SecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.previousPage = fragment.page;
        fragment.page++;
        fragment.loadComments();
    }
}
