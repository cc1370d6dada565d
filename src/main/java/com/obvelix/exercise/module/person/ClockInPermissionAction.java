/*
 * Reacts to each RxPermissions result for the clock-in screen. A grant feeds the static
 * ClockInActivity.sequence counter, and the work runs only when that counter reaches three. A
 * denial instead shows a toast or the activity's denied-permission dialog. The action string picks
 * the work, and option and mode pick its variant.
 */
package com.obvelix.exercise.module.person;

import android.util.Log;

import com.obvelix.exercise.model.MyCouponEvent;
import com.obvelix.exercise.utils.FileAndImageUtils;
import com.obvelix.exercise.utils.NetworkPhoneUtils;
import com.obvelix.exercise.utils.ToastUtils;
import com.scrat.app.selectorlibrary.ImageSelector;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

class ClockInPermissionAction implements Consumer<com.tbruyelle.rxpermissions2.Permission> {
  final ClockInActivity activity;

  final String action;

  final String mode;

  final String option;

  ClockInPermissionAction(ClockInActivity activity, String action, String option, String mode) {
      this.activity = activity;
      this.action = action;
      this.option = option;
      this.mode = mode;
  }

  @Override
  public void accept(com.tbruyelle.rxpermissions2.Permission permission) throws Exception {
      if (permission.granted) {
          Log.e("NINEEXERCISE000000", "accept: 执行次数" + ClockInActivity.sequence);
          // The counter is static, so grants from all instances add to one count: from 0, the
          // first two grants leave it at 1 and 2 and return, and the third reaches 3 and falls
          // through.
          ClockInActivity.sequence = ClockInActivity.sequence + 1;

          // Only every third granted callback carries on with the action
          if (ClockInActivity.sequence < 3) {
              return;
          }

          // Reset before the work, so the next run again needs three grants.
          ClockInActivity.sequence = 0;
          Log.e("NINEEXERCISE222", "onClick: 666666666666" + activity.shouldShare + ClockInActivity.sequence + action);

          // The flag is set true before the work and false after it, so a callback that finds it
          // true skips the whole block.
          if (!NetworkPhoneUtils.cachedFlag((Boolean) null)) {
              NetworkPhoneUtils.cachedFlag(true);

              Log.e("NINEEXERCISE222", "onClick: 77777" + activity.shouldShare + ClockInActivity.sequence + action);

              if (!action.equals("share")) {
                  if (action.equals("creaimge")) {
                      if (option.equals("1")) {
                          FileAndImageUtils.captureAndShare(activity, activity.popupView, "1");
                      } else if (option.equals("2")) {
                          FileAndImageUtils.captureAndShare(activity, activity.popupView, "2");
                      }

                      // Posted after either capture, and also when option is neither "1" nor "2".
                      EventBus.getDefault().post(new MyCouponEvent("ClockIn"));
                  } else if (action.equals("sele")) {
                      if (mode.equals("photograph")) {
                          activity.takePhoto();
                      } else if (mode.equals("sele")) {
                          ImageSelector.show(activity, 1, 1);
                      }
                  }
              }

              NetworkPhoneUtils.cachedFlag(false);
          }
      } else {
          // Android gives no rationale once the user chose not to be asked again, so that case
          // gets the dialog instead of a toast.
          if (permission.shouldShowRequestPermissionRationale) {
              ToastUtils.show(activity.activity, "您拒绝了该权限");
          } else {
              activity.showPermissionDeniedDialog();
          }
      }
  }
}
