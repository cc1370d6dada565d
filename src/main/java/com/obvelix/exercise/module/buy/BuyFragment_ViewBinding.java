/*
 * Butter Knife binding for BuyFragment: the constructor looks up four views in source, writes them
 * into the fragment's package-visible fields, and routes clicks on tv_title and tv_order_list to
 * onViewClicked. unbind undoes both steps and clears target, so it can run once per binding.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class BuyFragment_ViewBinding<T extends BuyFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listeners; the fragment holds no field for these two
     * views.
     */
    private View titleView;
    private View orderListView;

    @UiThread
    public BuyFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has another type, so the
        // layout must contain all four ids.
        target.rvMemberCard = Utils.findRequiredViewAsType(source, R.id.rv_member_card, "field 'rvMemberCard'", RecyclerView.class);
        target.llBuyHeader = Utils.findRequiredViewAsType(source, R.id.ll_buy_header, "field 'llBuyHeader'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        titleView = view;
        // The debouncing listener ignores a second click arriving before the first has been
        // handled, so a quick double tap does not launch two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_list, "method 'onViewClicked'");
        orderListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvMemberCard = null;
        target.llBuyHeader = null;
        target.textView = null;
        target.textView1 = null;

        titleView.setOnClickListener(null);
        titleView = null;
        orderListView.setOnClickListener(null);
        orderListView = null;

        this.target = null;
    }
}
