/*
 * Writes the owning fragment's page counters and calls its presenter, so the fragment's list state
 * is reset from inside this network callback and not by the fragment itself.
 */
package com.obvelix.exercise.module.community;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the status reply of an add-focus request. Status 1 reloads posts of the fragment's type from page 1.
 */
class CommunityAddFocusObserver implements Observer<ResponseBody> {

    final NewCommunityFragment fragment;

    CommunityAddFocusObserver(NewCommunityFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {

        JSONObject obj = null;
        try {
            // ResponseBody.string() consumes the body, so it is read once here; a reply without an
            // integer status throws JSONException and nothing reloads.
            obj = new JSONObject(response.string());
            int status = obj.getInt("status");
            if (status == 1) {
                fragment.page = 1;
                // Both counters become 1, so a later load-more asks for page 2 of the refreshed
                // list.
                fragment.previousPage = fragment.page;
                fragment.presenter.loadPostPage(fragment.page, fragment.type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {
        Log.e("testtest", "test: 4444");
    }
}
