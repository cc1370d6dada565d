/*
 * Binds OrderListActivity's view fields from a layout root. The constructor finds each id in
 * source, checks its type, stores it into the target's package-visible fields, and wires both tab
 * containers to target.OnClick. unbind reverses this by nulling every field and removing the two
 * click listeners, and it may run only once. A missing id or wrong view type makes the required
 * lookups throw.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvelix.exercise.R;

public class OrderListActivity_ViewBinding<T extends OrderListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.lineTop1 so unbind can still reach the view to remove its
   * listener.
   */
  private View lineTop1View;

  private View lineTop2View;

  @UiThread
  public OrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at the first missing or mistyped view, so fields after it stay unset.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tvTop1'", TextView.class);
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    // The description names both the field and the OnClick method, so a failed lookup reports both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.line_top1, "field 'lineTop1' and method 'OnClick'");
    target.lineTop1 = Utils.castView(view, R.id.line_top1, "field 'lineTop1'", LinearLayout.class);
    lineTop1View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tvTop2'", TextView.class);
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    view = Utils.findRequiredView(source, R.id.line_top2, "field 'lineTop2' and method 'OnClick'");
    target.lineTop2 = Utils.castView(view, R.id.line_top2, "field 'lineTop2'", LinearLayout.class);
    lineTop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.scrollview1 = Utils.findRequiredViewAsType(source, R.id.scrollview1, "field 'scrollview1'", PullToRefreshScrollView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.rvOrderCoach = Utils.findRequiredViewAsType(source, R.id.rv_order_coach, "field 'rvOrderCoach'", RecyclerView.class);
    target.scrollview2 = Utils.findRequiredViewAsType(source, R.id.scrollview2, "field 'scrollview2'", PullToRefreshScrollView.class);
    target.tvNoData1 = Utils.findRequiredViewAsType(source, R.id.tv_no_data1, "field 'tvNoData1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the last step below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvOrderList = null;
    target.tvNoData = null;
    target.tvTop1 = null;
    target.viewTop1 = null;
    target.lineTop1 = null;
    target.tvTop2 = null;
    target.viewTop2 = null;
    target.lineTop2 = null;
    target.scrollview1 = null;
    target.line1 = null;
    target.rvOrderCoach = null;
    target.scrollview2 = null;
    target.tvNoData1 = null;
    target.line2 = null;

    // Removing the listeners drops the anonymous classes' reference to target, which they captured
    // in the constructor.
    lineTop1View.setOnClickListener(null);
    lineTop1View = null;
    lineTop2View.setOnClickListener(null);
    lineTop2View = null;

    this.target = null;
  }
}
