/*
 * Passes a comment send event on to the owning dialog's listener, together with the dialog's
 * sendView.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.widget.SendCommentView;

import java.util.ArrayList;

class CommentSendListener implements SendCommentView.OnSendListener {

    final CommentFragmentDialog dialog;

    CommentSendListener(CommentFragmentDialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onSend(String text, ArrayList<CommunityMediaModel> images) {

        // With no listener set, the typed text and images are dropped.
        if (dialog.listener != null) {
            dialog.listener.onSend(dialog.sendView, text, images);
        }
    }
}
