/*
 * Loads the community message list into the activity's adapter. The reply's data field is parsed
 * as a JSON array of CommunityMessage, and the result replaces the adapter contents in full; this
 * class does no paging.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.obvelix.exercise.model.CommunityMessage;
import com.obvelix.exercise.utils.JsonUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class CommunityMessageObserver implements Observer<ResponseBody> {

    final NewCommunityMessActivity activity;

    CommunityMessageObserver(NewCommunityMessActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {

        JSONObject obj = null;
        try {
            obj = new JSONObject(response.string());
            // The data field is taken as raw text and parsed by JsonUtils into the message list.
            String arry = obj.getString("data");

            List<CommunityMessage> messages = JsonUtils.parseArray(arry, CommunityMessage.class);
            // setNewData replaces rather than appends, so each reply shows only its own messages.
            activity.adapter.setNewData(messages);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Network failures are logged with the throwable, leaving the current list unchanged.
        Log.e("CommunityMessageObserver", "message request failed", t);

    }

    @Override
    public void onComplete() {
        Log.e("testtest", "test: 4444");
    }
}
