/*
 * Receives the Qiniu upload completion callback for CommentPresenterImpl, logs it under the qiniu
 * tag, and reports the outcome to the presenter's view.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class BytesUploadCompletionHandler implements UpCompletionHandler {

    final CommentPresenterImpl presenter;

    BytesUploadCompletionHandler(CommentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // Only the key and ResponseInfo are logged; the response JSON is neither logged nor read.
        Logger.logTaggedMessage("qiniu", key + ",\r\n " + info + ",\r\n ");
        // Success only dismisses progress. Any failure reports "-1" through showMessage without
        // the key or error detail.
        if (info.isOK()) {
            presenter.view.dismissProgress();
        } else
            presenter.view.showMessage("-1");
    }
}
