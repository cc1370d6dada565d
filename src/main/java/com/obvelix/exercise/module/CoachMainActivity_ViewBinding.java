/*
 * Binds the four tab TextViews of a CoachMainActivity to its fields and gives each one a click
 * listener, keeping its own reference to every tab view. unbind undoes this: it clears the
 * activity's fields, detaches each listener and drops the target. A second call fails.
 */
package com.obvelix.exercise.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachMainActivity_ViewBinding<T extends CoachMainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Kept apart from the target's fields so unbind can still detach each listener after those
   * fields are cleared.
   */
  private View tabHomeView;

  private View tabOrderView;

  private View tabCustomerView;

  private View tabPersonView;

  /**
   * Must run on the UI thread. findRequiredView fails with an error built from its description
   * string when an id is missing from source. castView fails when the view is not a TextView.
   */
  @UiThread
  public CoachMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeView = view;
    // Each listener receives both this binding and the target activity.
    view.setOnClickListener(new CoachMainHomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrder' and method 'onClick'");
    target.tabOrder = Utils.castView(view, R.id.tab_order, "field 'tabOrder'", TextView.class);
    tabOrderView = view;
    view.setOnClickListener(new CoachMainOrderTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_customer, "field 'tabCustomer' and method 'onClick'");
    target.tabCustomer = Utils.castView(view, R.id.tab_customer, "field 'tabCustomer'", TextView.class);
    tabCustomerView = view;
    view.setOnClickListener(new CoachMainCustomerTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_person, "field 'tabPerson' and method 'onClick'");
    target.tabPerson = Utils.castView(view, R.id.tab_person, "field 'tabPerson'", TextView.class);
    tabPersonView = view;
    view.setOnClickListener(new CoachMainPersonTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabHome = null;
    target.tabOrder = null;
    target.tabCustomer = null;
    target.tabPerson = null;

    // Detaching the listeners leaves the views no longer holding objects that reference the
    // target.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabOrderView.setOnClickListener(null);
    tabOrderView = null;
    tabCustomerView.setOnClickListener(null);
    tabCustomerView = null;
    tabPersonView.setOnClickListener(null);
    tabPersonView = null;

    this.target = null;
  }
}
