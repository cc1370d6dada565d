/*
 * Handles a pick in MyDataActivity's height wheel. The chosen entry is parsed, stored on the
 * activity and sent as the only filled profile value, through the coach or the regular update
 * call.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class MyDataHeightPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final MyDataActivity myDataActivity;
    final ArrayList options;

    MyDataHeightPickListener(MyDataActivity myDataActivity, ArrayList arrayList) {
        this.myDataActivity = myDataActivity;
        this.options = arrayList;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        Logger.logText(((String) this.options.get(option1)) +"---------------------------------");
        this.myDataActivity.uploadType = 3;
        // For example, options ["170","171"] with option1 1 sets height to 171, passed as an int
        // in the fifth argument; the other values stay empty or zero.
        this.myDataActivity.height = Integer.parseInt((String) this.options.get(option1));
        if (this.myDataActivity.user.getIs_coach() == 1) {
            this.myDataActivity.profilePresenter.updateProfileForCoach("", App.getToken(), 0, "", this.myDataActivity.height, 0.0d, "", "", 0);
        } else {
            this.myDataActivity.profilePresenter.updateProfile("", App.getToken(), 0, "", this.myDataActivity.height, 0.0d, "", "", 0);
        }
        this.myDataActivity.onFinish();
    }
}
