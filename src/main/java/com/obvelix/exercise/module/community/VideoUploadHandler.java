/*
 * Chains a second upload after a video upload. On success, it passes the model's imgPath and
 * imgName, with the same upload token, to the presenter's uploadBytes; on failure it sends "-1" to
 * the view's showMessage. Every outcome is logged under the qiniu tag first.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.model.CommunityMediaModel;
import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class VideoUploadHandler implements UpCompletionHandler {
    final CommentPresenterImpl presenter;
    final CommunityMediaModel model;
    final String uploadToken;

    VideoUploadHandler(CommentPresenterImpl communityPresenter, CommunityMediaModel model, String uploadToken) {
        this.presenter = communityPresenter;
        this.model = model;
        this.uploadToken = uploadToken;
    }

    @Override
    public void complete(String key, ResponseInfo response, JSONObject body) {
        Logger.logTaggedMessage("qiniu", key + ",\r\n " + response + ",\r\n ");
        if (response.isOK()) {
            // The follow-up upload starts only after the video succeeds, and its result goes to
            // BytesUploadCompletionHandler.
            presenter.uploadBytes(model.imgPath, model.imgName, uploadToken);
        } else {
            presenter.view.showMessage("-1");
        }
    }
}
