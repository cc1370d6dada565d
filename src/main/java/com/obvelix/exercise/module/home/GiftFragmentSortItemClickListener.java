/*
 * Opens GiftListActivity from the gift fragment's sort list. It passes the whole sorts list plus
 * the tapped position, so the new screen knows which entry was chosen.
 */
package com.obvelix.exercise.module.home;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

class GiftFragmentSortItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

	final GiftFragment fragment;

	GiftFragmentSortItemClickListener(GiftFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		Bundle bundle = new Bundle();
		// This cast needs sorts to be an ArrayList of Parcelable items at runtime.
		bundle.putParcelableArrayList("data", (ArrayList) fragment.sorts);
		bundle.putInt("position", position);
		fragment.launchActivityWithBundle(com.obvelix.exercise.module.person.GiftListActivity.class, bundle);
	}
}
