/*
 * Logs each upload progress report under the "qiniu" tag as key and progress value; it changes no
 * view or presenter state.
 */
package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.storage.UpProgressHandler;

class UploadProgressHandler implements UpProgressHandler {
    final CustomerPresenter presenter;

    UploadProgressHandler(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void progress(String s, double v) {
        Logger.logTaggedMessage("qiniu", s + ": " + v);
    }
}
