package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Launches VideosDetailActivity with the groups of the tapped entry under "id". It picks
 * fatLossList, muscleList or shapeList by comparing the activity's category with three fixed
 * strings, then indexes that list with position.
 */
class VideosListMuscleItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

	final VideosListActivity activity;

	VideosListMuscleItemClickListener(VideosListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		Bundle bundle = new Bundle();
		// An unmatched category leaves this empty list in place, so the detail screen gets no
		// groups and the log shows 0. A null category throws.
		List groups = new ArrayList<>();
		if (activity.category.equals("减脂")) {
			groups = activity.fatLossList.get(position).getGroups();
		} else if (activity.category.equals("增肌")) {
			groups = activity.muscleList.get(position).getGroups();
		} else if (activity.category.equals("塑形")) {
			groups = activity.shapeList.get(position).getGroups();
		}
		// getGroups must return an ArrayList of Parcelable items for this cast to succeed.
		bundle.putParcelableArrayList("id", (ArrayList) groups);
		Log.e(" onItemClick  ", (new StringBuilder()).append("onItemClick: ").append(groups.size()).toString());
		activity.launchActivityWithBundle(VideosDetailActivity.class, bundle);

	}
}
