/*
 * Fills the fan or follow list adapter from a reply whose data field is a JSON array of
 * CommnityFance. loadType 1 replaces the list, and any other value appends and closes the current
 * load-more. When a reply fails or cannot be parsed, the activity's page is rolled back to
 * loadType minus one. A page that is empty or null ends load-more.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.obvelix.exercise.model.CommnityFance;
import com.obvelix.exercise.utils.JsonUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class FollowListObserver implements Observer<ResponseBody> {

    final NewfansActivity activity;
    final int loadType;

    FollowListObserver(NewfansActivity activity, int loadType) {
        this.activity=activity;
        this.loadType=loadType;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {

        JSONObject obj = null;
        try {
            obj = new JSONObject(response.string());
            String arry = obj.getString("data");

            List<CommnityFance> fances = JsonUtils.parseArray(arry, CommnityFance.class);
            Log.e("==", "onNext: " + loadType + "  " + fances);
            if (loadType == 1) {
                activity.adapter.setNewData(fances);
            } else {
                if (fances != null) {
                    activity.adapter.addData(fances);
                }
                activity.adapter.loadMoreComplete();
            }

            // loadMoreEnd(false) runs after either branch, so an empty first page also stops
            // further loading; for example, a replacement with zero fans.
            if (fances == null || fances.size() == 0) {
                activity.adapter.loadMoreEnd(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed reply takes the same rollback as a network error below.
            activity.page = loadType - 1;
            activity.adapter.loadMoreFail();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The page goes back, so a retried load-more asks for the page that failed.
        activity.page = loadType - 1;
        activity.adapter.loadMoreFail();
    }

    @Override
    public void onComplete() {
        Log.e("testtest", "test: 4444");
    }
}
