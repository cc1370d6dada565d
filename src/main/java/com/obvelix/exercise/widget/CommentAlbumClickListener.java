/*
 * Handles the album choice in SendCommentView's photo popup: closes the popup first, then starts
 * the view's permission request.
 */
package com.obvelix.exercise.widget;

import android.view.View;

class CommentAlbumClickListener implements View.OnClickListener {
    final SendCommentView commentView;

    @Override
    public void onClick(View v) {
        commentView.photoPopup.dismiss();
        commentView.getPermission();
    }

    CommentAlbumClickListener(SendCommentView commentView) {
        this.commentView = commentView;
    }

}
