/*
 * Observer for the filter-options response: when status is 1 it parses the data field into
 * NewSportListBean, stores the position, difficulty and apparatus lists on the activity, shows and
 * selects the first entry of each, then runs the first action search. Errors and subscription are
 * ignored, and JSON or I/O failures only print a stack trace.
 */
package com.obvelix.exercise.module.sport;

import android.util.Log;

import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.model.NewSportListBean;
import com.obvelix.exercise.utils.JsonUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

class NewSearActionActivitySearchDataCallback implements Observer<ResponseBody> {
  final NewSearActionActivity activity;

  NewSearActionActivitySearchDataCallback(NewSearActionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    Log.e("testtest", "test: 4444");
  }

  @Override
  public void onError(Throwable e) {
  }



  @Override
  public void onSubscribe(Disposable d) {
  }

  @Override
  public void onNext(ResponseBody t) {
    String data;

    try {

      // t.string() consumes the body, so it can be read only once.
      JSONObject jsonObject = new JSONObject(t.string());
      // data is read before status is checked, so a response without a data field throws
      // JSONException whatever its status.
      data = jsonObject.getString("data");
      if (jsonObject.getInt("status") == 1) {
        NewSportListBean newSportListBean =
            JsonUtils.parseObject(data, NewSportListBean.class);
        activity.apparatusList = newSportListBean.getApparatus();
        activity.positionList = newSportListBean.getPosition();
        activity.difficultyList = newSportListBean.getDifficulty();

        // get(0) on each list needs all three to be non-empty; an IndexOutOfBoundsException is not
        // caught by the handlers below.
        activity.tv1.setText(activity.positionList.get(0).getPosition_title());
        activity.tv2.setText(activity.difficultyList.get(0).getName());
        activity.tv3.setText(activity.apparatusList.get(0).getApparatus_title());
        Log.e(((BaseActivity) activity).TAG, "onNext: " +
            activity.positionList.get(0).getPosition_title() + " "
            + activity.difficultyList.get(0).getName() + " "
            + activity.apparatusList.get(0).getApparatus_title());


        activity.selectedPositionId = activity.positionList.get(0).getId();
        activity.selectedDifficultyId = activity.difficultyList.get(0).getId();
        activity.selectedApparatusId = activity.apparatusList.get(0).getId();
        // pageNumber is passed as it stands, not reset to 1 here.
        activity.searchActions(activity.pageNumber, activity.selectedPositionId, activity.selectedDifficultyId, activity.selectedApparatusId, "");
      }
    } catch (JSONException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
