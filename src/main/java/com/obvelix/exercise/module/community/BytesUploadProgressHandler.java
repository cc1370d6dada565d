/*
 * Receives Qiniu upload progress callbacks on behalf of CommentPresenterImpl.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * Only logs key and percent; nothing reaches the view.
 */
class BytesUploadProgressHandler implements UpProgressHandler {

    final CommentPresenterImpl presenter;

    BytesUploadProgressHandler(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {

        // The percent is written as the raw double from the callback, under the same qiniu tag as
        // the completion handler.
        Logger.logTaggedMessage("qiniu", key + ": " + percent);
    }
}
