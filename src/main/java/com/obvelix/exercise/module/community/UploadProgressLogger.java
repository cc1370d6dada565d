/*
 * Logs each upload progress callback as key and percent under the "qiniu" tag; it changes no
 * state.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressLogger implements UpProgressHandler {
    final CommentPresenterImpl presenter;

    UploadProgressLogger(CommentPresenterImpl communityPresenter) {
        presenter = communityPresenter;
    }

    @Override
    public void progress(String key, double percent) {
        Logger.logTaggedMessage("qiniu", key + ": " + percent);
    }
}
