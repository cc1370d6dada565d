/*
 * Click handler that forwards every click on its view to SendCommentView.toggle, ignoring which
 * view was clicked.
 */
package com.obvelix.exercise.widget;

import android.view.View;

class CommentToggleClickListener implements View.OnClickListener {
    final SendCommentView commentView;


    CommentToggleClickListener(SendCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onClick(View v) {
        commentView.toggle();
    }
}
