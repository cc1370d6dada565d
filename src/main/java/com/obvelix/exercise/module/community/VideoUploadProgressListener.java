/*
 * Only logs the progress of a Qiniu upload, under the tag qiniu, as key followed by the fraction
 * done, for example comm/video1.mp4: 0.5. Nothing reaches the presenter or the view.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

/**
 * 上传
 * 进度回调
 */
class VideoUploadProgressListener implements UpProgressHandler {

    final CommentPresenterImpl presenter;

    VideoUploadProgressListener(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String key, double percent) {
        Logger.logTaggedMessage("qiniu", key + ": " + percent);
    }
}
