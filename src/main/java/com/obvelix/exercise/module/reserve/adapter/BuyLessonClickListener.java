package com.obvelix.exercise.module.reserve.adapter;

import android.content.Intent;
import android.view.View;

import com.obvelix.exercise.model.FeatureCoachDetail;
import com.obvelix.exercise.module.buy.FeatureBuyActivity;

class BuyLessonClickListener implements View.OnClickListener {

    final PersonCoachDetailAdapter adapter;
    final FeatureCoachDetail.MyLesson item;

    BuyLessonClickListener(PersonCoachDetailAdapter adapter, FeatureCoachDetail.MyLesson item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Starts FeatureBuyActivity from the adapter's context, with this lesson's id and name
        // under the keys "id" and "classname".
        Intent intent = new Intent(adapter.mContext, FeatureBuyActivity.class);
        intent.putExtra("id", item.getId());
        intent.putExtra("classname", item.getName());
        adapter.mContext.startActivity(intent);
    }
}
