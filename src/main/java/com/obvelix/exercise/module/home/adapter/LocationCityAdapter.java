/*
 * Binds cities to item_city_view rows and shows a letter header above the city name only when the
 * item carries a non-blank key.
 */
package com.obvelix.exercise.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.City;
import com.obvelix.exercise.utils.StringUtils;

public class LocationCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    Context mContext;

    public LocationCityAdapter(Context context) {
        super(R.layout.item_city_view);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        // Both branches set visibility, so a recycled row that showed a header hides it again for
        // a city without a key. A blank key hides the header instead of showing empty text.
        if (StringUtils.isBlank(item.getKey())){
            helper.getView(R.id.item_tv_city_view_letter).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.item_tv_city_view_letter).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_city_view_letter, item.getKey());
        }
        helper.setText(R.id.item_tv_city_view_name, item.getName());
   }
}
