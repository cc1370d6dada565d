/*
 * Handles the response to a fans-list page request for NewfansActivity. It reads the "data" string
 * from the JSON body as a list of CommnityFance items and feeds them to the activity's adapter.
 * pageType is the page that was asked for: page 1 replaces the list, and any other page appends to
 * it and closes the load-more spinner. A JSON error or an Rx error moves the activity's page
 * counter back one step and shows a load-more failure.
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

class NewFansSubscriber implements Observer<ResponseBody> {
    final NewfansActivity activity;
    final   int pageType;
    NewFansSubscriber(NewfansActivity activity, int pageType){
        this.activity = activity;
        this.pageType = pageType;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        try {
            JSONObject json = new JSONObject(response.string());
            String data = json.getString("data");
            List<CommnityFance> result = JsonUtils.parseArray(data, CommnityFance.class);
            Log.e("==", "onNext: "+pageType+"  ");
            if(pageType==1) {
                activity.adapter.setNewData(result);
            }else {
                // A null result adds nothing, but the spinner is still closed.
                if(result!=null) activity.adapter.addData(result);
                activity.adapter.loadMoreComplete();
            }

            // An empty or missing result ends loading on any page, page 1 included, so the list
            // stops asking for more.
            if(result==null||result.size()==0) {
                activity.adapter.loadMoreEnd(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.page = pageType - 1;
            activity.adapter.loadMoreFail();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The page goes back, so a retried load-more asks for the page that failed.
        activity.page = pageType - 1;
        activity.adapter.loadMoreFail();
    }

    @Override
    public void onComplete() {
        Log.e("testtest", "test: 4444");
    }
}
