/*
 * Binds a FeatureCoachMainActivity's four tab TextViews and its view1 View to its fields, and
 * gives each tab a click listener. view1 is only assigned, with no listener. unbind clears every
 * field, detaches the listeners and drops the target, and throws if bindings were already cleared.
 */
package com.obvelix.exercise.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class FeatureCoachMainActivity_ViewBinding<T extends FeatureCoachMainActivity> implements Unbinder {
  /**
   * Stays non-null until unbind, which treats null as a repeated call.
   */
  protected T target;

  /**
   * Own references to the tab views let unbind detach listeners after clearing the target's
   * fields.
   */
  private View tabHomeView;

  private View tabOrderView;

  private View tabCustomerView;

  private View tabPersonView;

  /**
   * Must run on the UI thread. findRequiredView fails with its description text when an id is
   * missing, and castView fails when the view is not a TextView.
   */
  @UiThread
  public FeatureCoachMainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onClick'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeView = view;
    // Each listener gets this binding and the target.
    view.setOnClickListener(new FeatureCoachHomeTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_order, "field 'tabOrder' and method 'onClick'");
    target.tabOrder = Utils.castView(view, R.id.tab_order, "field 'tabOrder'", TextView.class);
    tabOrderView = view;
    view.setOnClickListener(new FeatureCoachOrderTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_customer, "field 'tabCustomer' and method 'onClick'");
    target.tabCustomer = Utils.castView(view, R.id.tab_customer, "field 'tabCustomer'", TextView.class);
    tabCustomerView = view;
    view.setOnClickListener(new FeatureCoachCustomerTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_person, "field 'tabPerson' and method 'onClick'");
    target.tabPerson = Utils.castView(view, R.id.tab_person, "field 'tabPerson'", TextView.class);
    tabPersonView = view;
    view.setOnClickListener(new FeatureCoachPersonTabClickListener(this, target));
    // view1 is typed as a plain View, so it needs no cast.
    target.view1 = Utils.findRequiredView(source, R.id.view_v1, "field 'view1'");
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

    target.view1 = null;
    // Listeners are removed so the views stop holding objects that reference the target.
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
