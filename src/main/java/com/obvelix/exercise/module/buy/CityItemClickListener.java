/*
 * Handles a tap on a city row in ChooseCityActivity and branches on that activity's type. For type
 * 1, it saves the city's name as the home city, closes the chooser and tells MainActivity to
 * select index 0. Any other type passes the chosen City to GymListActivity, adding type 1 when the
 * chooser's type is 2, and then closes the chooser.
 */
package com.obvelix.exercise.module.buy;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.model.HomeCity;
import com.obvelix.exercise.module.MainActivity;
import com.obvelix.exercise.utils.ModelCacheUtils;

import java.io.Serializable;

class CityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChooseCityActivity activity;

    CityItemClickListener(ChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.activity.type != 1) {
            Bundle bundle = new Bundle();
            // The position indexes activity.cities, so that list must be in the same order as the
            // adapter's rows.
            bundle.putSerializable("city", (Serializable) this.activity.cities.get(position));
            if (this.activity.type == 2) {
                bundle.putInt("type", 1);
            }
            this.activity.launchActivityWithBundle(GymListActivity.class, bundle);
            this.activity.finish();
        } else {
            HomeCity homeCity = new HomeCity();
            homeCity.setName(this.activity.cities.get(position).getName());
            ModelCacheUtils.saveHomeCity(homeCity);
            this.activity.finish();
            // Reaches the home screen through the static MainActivity.instance after this screen
            // has been finished.
            MainActivity.instance.selectIndex(0, true);
        }
    }

}
