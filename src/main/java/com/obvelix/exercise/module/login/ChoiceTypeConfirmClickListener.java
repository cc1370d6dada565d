/*
 * Confirms the identity chosen in ChoiceTypeActivity. A non-blank typeName is saved through
 * SharedPrefsUtils, a "myclose" MessageEvent is passed to EventBusUtils.register, and the main
 * screen for "coach", "user" or "interim_coach" is launched.
 */
package com.obvelix.exercise.module.login;

import android.view.View;

import com.obvelix.exercise.model.MessageEvent;
import com.obvelix.exercise.module.CoachMainActivity;
import com.obvelix.exercise.module.FeatureCoachMainActivity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.utils.EventBusUtils;
import com.obvelix.exercise.utils.SharedPrefsUtils;
import com.obvelix.exercise.utils.StringUtils;
import com.obvelix.exercise.utils.ToastUtils;

class ChoiceTypeConfirmClickListener implements View.OnClickListener{
  final ChoiceTypeActivity activity;

  ChoiceTypeConfirmClickListener(ChoiceTypeActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    if (!StringUtils.isBlank(activity.typeName)) {
      SharedPrefsUtils.setUserIdentity(activity,activity.typeName);
      if (activity.typeName.equals("coach")){
      EventBusUtils.register(new MessageEvent("myclose"));
        activity.launchActivity(CoachMainActivity.class);
      }else if (activity.typeName.equals("user")){
        EventBusUtils.register(new MessageEvent("myclose"));
        activity.launchActivity(MainActivity.class);
      }
      else if (activity.typeName.equals("interim_coach")){
        EventBusUtils.register(new MessageEvent("myclose"));
        activity.launchActivity(FeatureCoachMainActivity.class);
      }
      // This runs for any non-blank value. A key outside the three known ones still saves the
      // identity and closes the screen, but opens nothing.
      activity.finish();
    } else {
      // When nothing is chosen yet, the screen stays open and a toast asks for a selection.
      ToastUtils.showToast(activity, "请选择身份类型");
    }
  }
}
