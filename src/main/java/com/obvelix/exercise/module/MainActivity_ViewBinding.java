/*
 * Binds the five tab TextViews of the main activity's layout into the activity's fields and gives
 * each one its own click listener. The constructor looks up each tab by id, assigns it to the
 * target and keeps the view in a field of its own. unbind() clears the target's fields, removes
 * each listener through the kept views, and then drops the target. A second call to unbind()
 * throws.
 */
package com.obvelix.exercise.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These references stay valid after the target's fields are nulled, so unbind() can still detach
   * the listeners.
   */
  private View homeTabView;

  private View orderTabView;

  private View buyTabView;

  private View sqTabView;

  private View personTabView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The text names both the field and
    // the handler that depend on the view.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    homeTabView = view;
    // Each tab gets its own listener class, built with both this binding and the target.
    view.setOnClickListener(new MainHomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrder' and method 'onClick'");
    target.tabOrder = Utils.castView(view, R.id.tab_order, "field 'tabOrder'", TextView.class);
    orderTabView = view;
    view.setOnClickListener(new MainOrderTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_buy, "field 'tabBuy' and method 'onClick'");
    target.tabBuy = Utils.castView(view, R.id.tab_buy, "field 'tabBuy'", TextView.class);
    buyTabView = view;
    view.setOnClickListener(new MainBuyTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_sq, "field 'tabSQ' and method 'onClick'");
    target.tabSQ = Utils.castView(view, R.id.tab_sq, "field 'tabSQ'", TextView.class);
    sqTabView = view;
    view.setOnClickListener(new MainCommunityTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_person, "field 'tabPerson' and method 'onClick'");
    target.tabPerson = Utils.castView(view, R.id.tab_person, "field 'tabPerson'", TextView.class);
    personTabView = view;
    view.setOnClickListener(new MainPersonTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so calling it twice throws instead of failing
    // on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity's fields are cleared first; the listener views are held separately and are
    // handled next.
    target.tabHome = null;
    target.tabOrder = null;
    target.tabBuy = null;
    target.tabSQ = null;
    target.tabPerson = null;

    homeTabView.setOnClickListener(null);
    homeTabView = null;
    orderTabView.setOnClickListener(null);
    orderTabView = null;
    buyTabView.setOnClickListener(null);
    buyTabView = null;
    sqTabView.setOnClickListener(null);
    sqTabView = null;
    personTabView.setOnClickListener(null);
    personTabView = null;

    // Clearing the target last is what makes any later unbind() call throw.
    this.target = null;
  }
}
