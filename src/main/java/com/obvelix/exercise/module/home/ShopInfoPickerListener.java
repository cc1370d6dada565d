/*
 * Turns a two-level picker choice into an "hour:minute"-style string stored in selectedTime and
 * opens the reserve dialog with it.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

/**
 * 时间选择回调
 */
class ShopInfoPickerListener implements OptionsPickerView.OnOptionsSelectListener {
    final ShopInfoActivity activity;
    /**
     * Raw lists: options holds first-column Strings, and subOptions holds, per first-column item,
     * an ArrayList of second-column Strings.
     */
    final ArrayList options;
    final ArrayList subOptions;


    ShopInfoPickerListener(ShopInfoActivity activity, ArrayList options, ArrayList subOptions) {
        this.activity = activity;
        this.options = options;
        this.subOptions = subOptions;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // For example, options ["09","10"] and subOptions [["00","30"],["00","30"]] with
        // options1=1 and options2=1 give "10:30"; options3 is ignored.
        activity.selectedTime = ((String) options.get(options1)) + ":" +
                (String) ((ArrayList) subOptions.get(options1)).get(options2);
        Logger.logText(activity.selectedTime + "---------------------------------");
        // selectedTime is stored on the activity before the dialog opens, so the dialog and later
        // steps read the same value.
        activity.showReserveDialog(activity.selectedTime);
    }
}
