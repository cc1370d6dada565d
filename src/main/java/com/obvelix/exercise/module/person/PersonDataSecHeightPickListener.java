/*
 * Picker listener that turns the chosen entry of list into an integer height. It stores the height
 * with type 3 on the activity and shows it in tvHeight.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class PersonDataSecHeightPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final PersonDataSecActivity activity;

    PersonDataSecHeightPickListener(PersonDataSecActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    final ArrayList list;

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = (String) list.get(options1);
        Logger.logText(tx + "---------------------------------");
        activity.type = 3;
        // Entries must be integer strings: "170" becomes 170, and anything else throws
        // NumberFormatException.
        activity.height = Integer.parseInt(tx);
        activity.tvHeight.setText("" + activity.height);
    }
}
