/*
 * Handles item clicks in NewSportFragment: it looks up the clicked position in the fragment's
 * latelyExercises list and, if that entry is non-null, launches SportDetailActivity with the
 * exercise id under the key "id".
 */
package com.obvelix.exercise.module.reserve;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.model.Exercise;
import com.obvelix.exercise.module.sport.SportDetailActivity;

class NewSportItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewSportFragment fragment;

    NewSportItemClickListener(NewSportFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter argument is not used; position indexes latelyExercises directly.
        if (fragment.latelyExercises.get(position) != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", fragment.latelyExercises.get(position).getId());
            fragment.launchActivityWithBundle(SportDetailActivity.class, bundle);
        }
    }
}
