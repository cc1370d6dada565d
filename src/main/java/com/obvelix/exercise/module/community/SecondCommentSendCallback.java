package com.obvelix.exercise.module.community;

import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.widget.SendCommentView;

import java.util.ArrayList;

class SecondCommentSendCallback implements CommentFragmentDialog.OnCommentSendListener {

    final SecondCommentFragment fragment;

    SecondCommentSendCallback(SecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The send view is kept so it can be cleared now and used later.
     */
    @Override
    public void onSend(SendCommentView v, String content, ArrayList<CommunityMediaModel> mediaModels) {

        fragment.replySendView = v;
        // Without media the reply is sent at once, under topicId with the top comment's id as
        // parent. With media, checkContent runs first and the media is copied for later.
        if (mediaModels == null || mediaModels.size() == 0) {
            fragment.presenter.sendReply(fragment.topicId, fragment.topData.getId(), content, null);
        } else {
            fragment.presenter.checkContent(content);
            fragment.mediaList.clear();
            fragment.mediaList.addAll(mediaModels);
        }
        // Text is kept for sending after the media upload.
        fragment.content = content;
        fragment.replySendView.clearInput();
    }
}
