package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * Only logs key and percent; nothing reaches the view.
 */
class UploadProgressHandler implements UpProgressHandler {

    final CommentPresenterImpl presenter;

    UploadProgressHandler(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {

        Logger.logTaggedMessage("qiniu", key + ": " + percent);
    }
}
