/*
 * Completion callback for a Qiniu upload. It logs the key and response info, then reports to the
 * presenter's view: onLoadStart when the upload succeeded, onLoadEnd when it did not.
 */
package com.obvelix.exercise.module.person;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadHandler implements UpCompletionHandler {
  final PersonPresenter presenter;

  QiniuUploadHandler(PersonPresenter resource) {
    presenter = resource;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response) {
    Logger.logTaggedMessage("qiniu", key + ",\r\n " + info + ",\r\n ");
    // The view is called with no null check, so the presenter must still hold its view when the
    // upload finishes.
    if (info.isOK()) {
      presenter.view.onLoadStart();
    } else {
      presenter.view.onLoadEnd();
    }
  }
}
