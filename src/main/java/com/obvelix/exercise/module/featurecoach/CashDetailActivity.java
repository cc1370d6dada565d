/*
 * Sets up the cash detail screen: a pull-to-refresh scroll view whose refresh callback gets this
 * activity, and a vertical RecyclerView showing a CashDetailAdapter.
 */
package com.obvelix.exercise.module.featurecoach;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.app.BaseActivity;
import com.obvelix.exercise.module.featurecoach.adapter.CashDetailAdapter;

/**
 * Cash records list inside a pull-to-refresh scroll view.
 */
public class CashDetailActivity extends BaseActivity {
    PullToRefreshScrollView scrollview2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which would otherwise return null.
        setContentView(R.layout.activity_cash_detail);
        scrollview2 = (PullToRefreshScrollView) findViewById(R.id.scrollview2);
        scrollview2.setOnRefreshListener(new CashDetailRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The layout manager is required; without one the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CashDetailAdapter(this));
    }
}
