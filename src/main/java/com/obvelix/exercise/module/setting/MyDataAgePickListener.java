/*
 * Handles a pick in MyDataActivity's birth-year wheel. The chosen entry is parsed, stored on the
 * activity and sent as the only filled profile value, through the coach or the regular update
 * call.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class MyDataAgePickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final MyDataActivity myDataActivity;
    final ArrayList options;

    MyDataAgePickListener(MyDataActivity myDataActivity, ArrayList arrayList) {
        this.myDataActivity = myDataActivity;
        this.options = arrayList;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View view) {
        Logger.logText(((String) this.options.get(option1)) +"---------------------------------");
        this.myDataActivity.uploadType = 6;
        // Only option1 is used. For example, options ["1990","1991"] with option1 1 gives
        // birthYear 1991 and sends "1991". A non-numeric entry throws NumberFormatException before
        // any request is made.
        this.myDataActivity.birthYear = Integer.parseInt((String) this.options.get(option1));
        if (this.myDataActivity.user.getIs_coach() == 1) {
            this.myDataActivity.profilePresenter.updateProfileForCoach("", App.getToken(), 0, String.valueOf(this.myDataActivity.birthYear), 0, 0.0d, "", "", 0);
        } else {
            this.myDataActivity.profilePresenter.updateProfile("", App.getToken(), 0, String.valueOf(this.myDataActivity.birthYear), 0, 0.0d, "", "", 0);
        }
        this.myDataActivity.onFinish();
    }
}
