/*
 * Opens a detail screen for one clicked feedback row. It reads that row's consume records from the
 * nested list inside the clicked view and takes the time of the matching entry in the fragment's
 * consumes list. It passes both to CoachFeedbackDetailActivity through the fragment's
 * launchActivityWithBundle.
 */
package com.obvelix.exercise.module.customer;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvelix.exercise.R;
import com.obvelix.exercise.model.CoachFeedbackResponse;

import java.util.ArrayList;

class CoachFeedbackItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final ShopCoachResultFragment fragment;

    CoachFeedbackItemClickListener(ShopCoachResultFragment shopCoachResultFragment) {
        this.fragment = shopCoachResultFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The clicked item must contain item_consume_list with a BaseQuickAdapter whose data is an
        // ArrayList, or the casts throw ClassCastException.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.item_consume_list);
        ArrayList<CoachFeedbackResponse.ConsumeTem> consumeItems = (ArrayList<CoachFeedbackResponse.ConsumeTem>) ((BaseQuickAdapter) recyclerView.getAdapter()).getData();
        // position indexes fragment.consumes, so that list must match the adapter's rows one to
        // one; the same time string is used as both title and date.
        bundle.putString("title", fragment.consumes.get(position).getTime());
        bundle.putString("date",  fragment.consumes.get(position).getTime());
        bundle.putParcelableArrayList("list", consumeItems);
        fragment.launchActivityWithBundle(CoachFeedbackDetailActivity.class, bundle);
    }
}
