/*
 * Marks tabs with a custom view as selected or unselected: a selected tab's view gets
 * setSelected(true) and its R.id.line child shown, an unselected one is cleared and the line
 * hidden. Tabs without a custom view are skipped.
 */
package com.obvelix.exercise.module.community;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.obvelix.exercise.R;

/**
 * Moves the underline of the custom tab views to the selected tab.
 */
class CommunityTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final CommunityFragment fragment;

    CommunityTabSelectedListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(true);
            // Each custom view needs a child with id R.id.line, or findViewById returns null and
            // setVisibility throws.
            tab.getCustomView().findViewById(R.id.line).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getCustomView() != null) {
            tab.getCustomView().setSelected(false);
            // GONE rather than INVISIBLE, so the hidden line takes no layout space.
            tab.getCustomView().findViewById(R.id.line).setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
