/*
 * Submit handler for SendCommentView: rejects empty input with a toast, otherwise passes the
 * trimmed text and the checked selection list to the send callback.
 */
package com.obvelix.exercise.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class CommentSubmitClickListener implements View.OnClickListener {
    final Context context;
    final SendCommentView commentView;


    CommentSubmitClickListener(SendCommentView commentView, Context context) {
        this.commentView = commentView;
        this.context = context;

    }

    @Override
    public void onClick(View v) {
        // With no send listener registered nothing happens, not even the empty-text toast.
        if (commentView.onSendListener != null) {
            if (StringUtils.isEditTextEmpty(commentView.contentEdit)) {
                // The context must be an Activity or this cast throws.
                ToastUtils.showToast((Activity) context, "请输入文字");
                return;
            }
            String content = commentView.contentEdit.getText().toString().trim();
            commentView.onSendListener.onSend(content, commentView.verifyCommentNumber(commentView.selectList));
        }
    }
}
