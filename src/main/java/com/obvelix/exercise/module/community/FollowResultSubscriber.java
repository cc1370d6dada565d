package com.obvelix.exercise.module.community;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.obvelix.exercise.R;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies a successful follow on the profile page: it marks the user as followed, restyles the
 * button and raises the fans counter.
 */
class FollowResultSubscriber implements Observer<ResponseBody> {
    final CommunityMyHomePageFragment fragment;
    FollowResultSubscriber(CommunityMyHomePageFragment fragment){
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
            // Any status other than 1 leaves the button and the counts unchanged.
            if (status == 1) {
                fragment.user.focus = 1;
                fragment.focusButton.setBackground(fragment.getActivity().getResources().getDrawable(R.drawable.fans_guanzhu_ok));
                fragment.focusButton.setTextColor(fragment.getActivity().getResources().getColor(R.color.defaultText));
                fragment.focusButton.setText("已关注");
                // The fan count is stored as a string and must hold an integer. It is parsed,
                // raised by one and written back, so "12" becomes "13".
                fragment.user.fan_count = ""+(Integer.valueOf(fragment.user.fan_count)+1);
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
