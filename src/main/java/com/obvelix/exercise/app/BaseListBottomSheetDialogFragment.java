/*
 * Bottom sheet that lists items in a RecyclerView. The layout from getLayoutRes is inflated once,
 * then initRecyclerView inserts an optional header above the list and asks the subclass for the
 * layout manager and then the adapter. Later onCreateView calls return that same view, so the same
 * adapter and header stay in use.
 */
package com.obvelix.exercise.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvelix.exercise.R;

public abstract class BaseListBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    protected View rootView;
    protected RecyclerView recyclerView;
    protected View headerView;

    @Override
    public int getPeekHeight() {
        return super.getPeekHeight();
    }

    protected int getLayoutRes() {
        return R.layout.layout_recyclerview;
    }

    protected abstract RecyclerView.LayoutManager createLayoutManager(RecyclerView mRecyclerView);

    protected abstract RecyclerView.Adapter<?> createAdapter(RecyclerView recyclerview);

    protected View createHeaderView(LinearLayout root) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates and sets up the list. Later calls reuse
        // rootView, detached from any previous parent.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
            initRecyclerView();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    protected void initRecyclerView() {
        // A layout returned by an overridden getLayoutRes must still contain
        // base_dialog_item_list_root and baseDialog_recyclerView.
        LinearLayout rootView = this.rootView.findViewById(R.id.base_dialog_item_list_root);
        headerView = createHeaderView(rootView);
        if (headerView != null) {
            // Index 0 places the header above the RecyclerView inside the root LinearLayout.
            rootView.addView(headerView, 0, headerView.getLayoutParams());
        }
        recyclerView = this.rootView.findViewById(R.id.baseDialog_recyclerView);
        recyclerView.setLayoutManager(createLayoutManager(recyclerView));
        recyclerView.setAdapter(createAdapter(recyclerView));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
