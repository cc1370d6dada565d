/*
 * Mirrors a switch's state in three places: the activity's switchOn flag, a stored setting of open
 * or close, and a SerEvent posted on the default EventBus.
 */
package com.obvelix.exercise.module.setting;

import android.widget.CompoundButton;

import com.obvelix.exercise.model.SerEvent;
import com.obvelix.exercise.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SettingActivity activity;

    SettingCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        //  开启
        if (isChecked) {
            activity.switchOn = true;
            // activity.activity is the context for the preference store, and the value is stored
            // before the event is posted.
            SharedPrefsUtils.setSettingChecked(activity.activity, "open");
            EventBus.getDefault().post(new SerEvent("open"));
        } else {
            //  关闭
            activity.switchOn = false;
            SharedPrefsUtils.setSettingChecked(activity.activity, "close");
            EventBus.getDefault().post(new SerEvent("close"));
        }
    }
}
