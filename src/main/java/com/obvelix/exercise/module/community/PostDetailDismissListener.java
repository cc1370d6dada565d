/*
 * Closes out a second-level comment view: the post detail list turns colorAppleGray, the comment
 * input hides, pending comment media is dropped, and the window goes back to resizing for the soft
 * keyboard.
 */
package com.obvelix.exercise.module.community;

import android.view.WindowManager;

import com.obvelix.exercise.R;

/**
 * 点击消失监听
 */
class PostDetailDismissListener implements SecondCommentFragment.DismissListener {

    final PostDetailFragment fragment;

    PostDetailDismissListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dismiss() {
        fragment.recyclerView.setBackgroundColor(fragment.getResources().getColor(R.color.colorAppleGray));
        fragment.sendCommentView.hide();
        fragment.mediaList.clear();
        fragment.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
