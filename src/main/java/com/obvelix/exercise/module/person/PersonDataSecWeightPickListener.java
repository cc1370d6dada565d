/*
 * Picker listener that builds a weight from two columns. The whole units come from options and the
 * tenths from the matching inner list in subOptions. It stores the weight with type 4 and shows it
 * in tvWeight.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class PersonDataSecWeightPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final PersonDataSecActivity activity;

    PersonDataSecWeightPickListener(PersonDataSecActivity activity, ArrayList options, ArrayList subOptions) {
        this.activity = activity;
        this.options = options;
        this.subOptions = subOptions;
    }
    final ArrayList options;
    final ArrayList subOptions;

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = (String) options.get(options1) + "." + (String) ((ArrayList) subOptions.get(options1)).get(option2);
        Logger.logText(tx + "---------------------------------");
        activity.type = 4;
        // For example, options "65" and sub entry "3" give 65 + 3 / 10.0 = 65.3; the 10.0 keeps
        // the division in floating point.
        activity.weight = Integer.parseInt((String) options.get(options1)) +
                Integer.parseInt((String) ((ArrayList) subOptions.get(options1)).get(option2)) / 10.0;
        activity.tvWeight.setText("" + activity.weight);
    }
}
