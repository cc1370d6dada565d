/*
 * Turns a two-level picker choice into a weight and sends it as a profile update. options holds
 * whole-number strings, and subOptions holds, for each of them, a list of tenths strings. The
 * selected pair is combined, and the user's is_coach flag picks the coach or the ordinary update.
 */
package com.obvelix.exercise.module.setting;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener;
import com.obvelix.exercise.app.App;
import com.obvelix.exercise.utils.Logger;

import java.util.ArrayList;

class MyDataWeightPickListener implements OnOptionsSelectListener {
	MyDataWeightPickListener(MyDataActivity activity, ArrayList options, ArrayList subOptions) {
		this.activity = activity;
		this.options = options;
		this.subOptions = subOptions;
	}

	final MyDataActivity activity;
	final ArrayList options;
	final ArrayList subOptions;

	@Override
	public void onOptionsSelect(int options1, int option2, int options3, View v) {
		//返回的分别是三个级别的选中位置
		String tx = (String) options.get(options1)
			+ "." + (String) ((ArrayList) subOptions.get(options1)).get(option2);    //选中的内容则为体重 
		Logger.logText(tx + "---------------------------------");
		activity.uploadType = 4;
		// For example, "65" and "5" give 65 + 5 / 10.0 = 65.5; both strings must parse as integers
		// or this throws.
		activity.weight = Integer.parseInt((String) options.get(options1)) + Integer.parseInt((String) ((ArrayList) subOptions.get(options1)).get(option2)) / 10.0;

		// Only a flag of 1 uses the coach update; apart from the token, weight is the only value
		// sent that is not empty or zero.
		if(activity.user.getIs_coach() == 1){
			activity.profilePresenter.updateProfileForCoach("", App.getToken(), 0, "", 0, activity.weight, "", "", 0);
		}else {
			activity.profilePresenter.updateProfile("", App.getToken(), 0, "", 0, activity.weight, "", "", 0);
		}
		activity.onFinish();
	}
}
