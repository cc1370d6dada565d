/*
 * Counts successful Qiniu image uploads for one batch in a counter array shared by every handler
 * of that batch. Each success adds one and, when the count reaches the list size, calls the view's
 * dismissProgress. An earlier success sends the count as a message, and a failure sends "-1"
 * without counting.
 */
package com.obvelix.exercise.module.community;

import com.obvelix.exercise.utils.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import java.util.ArrayList;

import org.json.JSONObject;

class ImageUploadHandler implements UpCompletionHandler {
    final CommentPresenterImpl presenter;
    final int[] counter;
    final ArrayList images;

    ImageUploadHandler(CommentPresenterImpl communityPresenter, int[] count, ArrayList media) {
        presenter = communityPresenter;
        counter = count;
        images = media;
    }

    @Override
    public void complete(String key, ResponseInfo response, JSONObject body) {
        Logger.logTaggedMessage("qiniu", key + ",\r\n " + response + ",\r\n ");
        if (response.isOK()) {
            counter[0] = (counter[0] + 1);
            // With 3 images, the first two successes show "1" and "2", and the third calls
            // dismissProgress; a failure in the batch keeps the count from ever reaching 3.
            if (counter[0] == images.size()) {
                presenter.view.dismissProgress();
            } else {
                presenter.view.showMessage(counter[0] + "");
            }
        } else {
            presenter.view.showMessage("-1");
        }
    }
}
