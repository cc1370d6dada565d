/*
 * Handles the exercise list reply for ExerciseGradeActivity. It parses the JSON status, writes the
 * parsed models into the activity and opens ExerciseTimeActivity with the activity's lesson
 * request.
 */
package com.obvelix.exercise.module.sport;

import android.os.Bundle;
import android.util.Log;

import com.obvelix.exercise.model.ExerciseModel;
import com.obvelix.exercise.module.login.LoginActivity;
import com.obvelix.exercise.utils.JsonUtils;
import com.obvelix.exercise.utils.ToastUtils;

import org.json.JSONObject;

class ExerciseGradeObserver implements io.reactivex.Observer<okhttp3.ResponseBody> {
    final ExerciseGradeActivity activity;

    /**
     * 绑定外部类对象
     */
    ExerciseGradeObserver(ExerciseGradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onNext(okhttp3.ResponseBody response) {
        try {
            JSONObject object = new JSONObject(response.string());
            // Status -97 sends the user to the login screen and closes the activity. -99, -98 and
            // -96 show a "server busy" toast, and any other non-success status does nothing.
            if (object.getString("status").equals("-97")) {
                ToastUtils.showToast(activity.activity, "您的登录已过期，请重新登录");
                activity.launchActivity(LoginActivity.class);
                activity.finish();

            } else if (object.getString("status").equals("-99") || object.getString("status").equals("-98") ||
                    object.getString("status").equals("-96")) {
                ToastUtils.showToast(activity.activity, "服务器繁忙，请稍后再试");
            } else if (object.getInt("status") == 1) {
                activity.models = JsonUtils.parseArray(object.getString("data"), ExerciseModel.class);
                // The first model's name becomes the request type. With an empty or unparsable
                // list the type is left unchanged, but the next screen still opens.
                if (activity.models !=null&&activity.models.size()>0) {
                    activity.lessonRequest.setType(activity.models.get(0).getName());
                }
                Bundle bundle = new Bundle();
                // The request object is passed to the next screen under "request", so it must be
                // Serializable.
                bundle.putSerializable("request", activity.lessonRequest);
                Log.e("onViewClickedonViewClicked", "onViewClicked: "+activity.lessonRequest);
                activity.launchActivityWithBundle(ExerciseTimeActivity.class, bundle);
            }
        } catch (Exception e) {
            // A parse or read failure is only printed, and the next screen is not opened.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Shows a toast asking the user to check their network connection.
        ToastUtils.showToast(activity.activity, "网络请求失败，请检查你的网络连接");
    }

    @Override
    public void onComplete() {

    }
}
