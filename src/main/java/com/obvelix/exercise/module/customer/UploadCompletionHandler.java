package com.obvelix.exercise.module.customer;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

/**
 * Qiniu upload callback. On success it triggers the next step through the view's showProgress.
 */
class UploadCompletionHandler implements UpCompletionHandler {
    final CustomerPresenter presenter;

    UploadCompletionHandler(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
        Logger.logTaggedMessage("qiniu", s + ",\r\n " + responseInfo + ",\r\n ");
        // Success goes to showProgress and failure to hideProgress. presenter.view is null
        // once the view has been detached, and then nothing is shown.
        if (presenter.view == null) {
            return;
        }
        if (responseInfo.isOK()) {
            presenter.view.showProgress();
        } else {
            presenter.view.hideProgress();
        }
    }
}
