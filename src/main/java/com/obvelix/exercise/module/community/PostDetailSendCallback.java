package com.obvelix.exercise.module.community;

import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.widget.SendCommentView;

import java.util.ArrayList;

/**
 * 帖子详情
 * 评论回调
 */
class PostDetailSendCallback implements SendCommentView.OnSendListener {

    final PostDetailFragment fragment;

    PostDetailSendCallback(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A text-only comment goes straight out as a reply with parent -1. With media, checkContent
     * runs first, and the media and text are kept in mediaList and uploadPath.
     */
    @Override
    public void onSend(String content, ArrayList<CommunityMediaModel> mediaModels) {
        if (mediaModels == null || mediaModels.size() == 0) {
            fragment.presenter.sendReply(fragment.topData.getId(), -1, content, null);
        } else {
            fragment.presenter.checkContent(content);
        }
        fragment.mediaList.clear();
        if (mediaModels != null) fragment.mediaList.addAll(mediaModels);
        fragment.uploadPath = content;
        fragment.sendCommentView.clearInput();
    }
}
