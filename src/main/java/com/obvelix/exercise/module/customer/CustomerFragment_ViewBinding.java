/*
 * Connects a CustomerFragment to its inflated view. The constructor fills ten view fields from
 * source by id and attaches a debounced click listener to six views. Each listener forwards to the
 * fragment's onViewClicked, which switches on the clicked id. Only iv_clear is both a field and
 * clickable; the member, filter and search views are kept solely in this object's fields. unbind
 * nulls the fragment's view fields, removes all six listeners and clears target, so it can run
 * only once.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CustomerFragment_ViewBinding<T extends CustomerFragment> implements Unbinder {
  protected T target;

  /**
   * Click-only views are held here because the fragment has no field for them and unbind needs
   * them to remove their listeners.
   */
  private View clearView;

  private View memberView;

  private View stateFilterView;

  private View timeFilterView;

  private View cardFilterView;

  private View searchView;

  @UiThread
  public CustomerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id in source with the given class and fails with the quoted
    // description otherwise. The fragment's initList uses these fields right after binding.
    target.etSearsh = Utils.findRequiredViewAsType(source, R.id.et_searsh, "field 'etSearsh'", EditText.class);
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_noData, "field 'tvNoData'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    // iv_clear is found untyped once, so the same view fills ivClear and also gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    clearView = view;
    // Debouncing drops repeat taps until the first has been dispatched, so a quick double tap
    // triggers one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_member, "method 'onViewClicked'");
    memberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Clicks here reach the fragment's ll_all_filter case, which toggles stateOrder.
    view = Utils.findRequiredView(source, R.id.ll_all_filter, "method 'onViewClicked'");
    stateFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_filter, "method 'onViewClicked'");
    timeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card_filter, "method 'onViewClicked'");
    cardFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearsh = null;
    target.rvCustomer = null;
    target.llContent = null;
    target.llChoose = null;
    target.tvMember = null;
    target.tvTime = null;
    target.tvState = null;
    target.tvNoData = null;
    target.tvCard = null;
    target.ivClear = null;

    // Removing the listeners means these views no longer reference anonymous classes that capture
    // target.
    clearView.setOnClickListener(null);
    clearView = null;
    memberView.setOnClickListener(null);
    memberView = null;
    stateFilterView.setOnClickListener(null);
    stateFilterView = null;
    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
    cardFilterView.setOnClickListener(null);
    cardFilterView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
