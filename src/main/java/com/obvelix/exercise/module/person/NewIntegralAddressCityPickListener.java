/*
 * Picker listener that takes the chosen first-column entry as the district and sets fixed province
 * and city values. It shows all three in tvCity, separated by single spaces.
 */
package com.obvelix.exercise.module.person;

import android.view.View;

import com.obvelix.exercise.utils.Logger;

import java.util.List;

class NewIntegralAddressCityPickListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final NewIntegralAddressActivity activity;

    NewIntegralAddressCityPickListener(NewIntegralAddressActivity activity, List options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        String tx = (String) options.get(options1);
        Logger.logText(tx + "---------------------------------");
        activity.province="湖南省";
        activity.city="长沙市";
        // Only options1 is read, as an index into options, so that list must hold Strings or the
        // cast fails.
        activity.district=tx;
        activity.tvCity.setText(activity.province+" "+activity.city+" "+activity.district);
    }

    final List options;
}
