/*
 * Handles a pick from the gender options picker by mapping the picked string to a sex code on the
 * activity and sending it at once as a profile update. The update goes through the coach variant
 * when the user is a coach, and the activity's onFinish follows.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class GenderPickedListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final MyDataActivity activity;
    final ArrayList list;

    GenderPickedListener(MyDataActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // options1 indexes the raw list, so each element is expected to be a String; anything else
        // fails this cast.
        String item = (String) list.get(options1);
        Logger.logText(item + "---------------------------------");
        activity.uploadType = 5;
        // Only an exact match on 男 sets 1, and every other entry sets 2.
        if (item.equals("男")) {
            activity.sex = 1;
        } else {
            activity.sex = 2;
        }
        if (activity.user.getIs_coach() == 1) {
            // sex is the only real value sent; the other arguments are empty strings and zeros.
            activity.profilePresenter.updateProfileForCoach("", App.getToken(), activity.sex, "",
                    0, 0.0, "", "", 0);
        } else {
            activity.profilePresenter.updateProfile("", App.getToken(), activity.sex, "",
                    0, 0.0, "", "", 0);
        }
        // Runs right after the request is issued, not after it completes.
        activity.onFinish();
    }
}
