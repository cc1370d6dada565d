package com.obvelix.exercise.module.community;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reverses a follow on success: it clears focus, restores the "+关注" button and lowers the fans
 * count by one.
 */
class UnfollowResultSubscriber implements Observer<ResponseBody> {
    final CommunityMyHomePageFragment fragment;
    UnfollowResultSubscriber(CommunityMyHomePageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ResponseBody response) {
        try {
            JSONObject json = new JSONObject(response.string());
            int status = json.getInt("status");
            // Only status 1 changes any state. Other statuses leave the view as it was.
            if (status == 1) {
                fragment.user.focus = 0;
                fragment.focusButton.setBackground(fragment.getActivity().getResources().getDrawable(2131230838));
                fragment.focusButton.setTextColor(fragment.getActivity().getResources().getColor(2131100018));
                fragment.focusButton.setText("+关注");
                // The fan count is a string and must hold an integer. It is parsed and decremented,
                // so "13" becomes "12".
                fragment.user.fan_count = ""+(Integer.valueOf(fragment.user.fan_count)-1);
                fragment.fansCountView.setText(""+Integer.valueOf(fragment.user.fan_count));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        Log.e("testtest", "test: 4444");
    }
}
