/*
 * Looks up CoachSkillActivity's views when constructed and undoes the wiring in unbind; the
 * required lookups throw if an id is missing from the inflated layout.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Binds rv_skill and sends confirm taps through CoachSkillConfirmClick to onViewClicked.
 */
public class CoachSkillActivity_ViewBinding<T extends CoachSkillActivity> implements Unbinder {
  protected T target;

  private View confirmView;

  @UiThread
  public CoachSkillActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.rvSkill = Utils.findRequiredViewAsType(source, R.id.rv_skill, "field 'rvSkill'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    // Kept so unbind can detach the listener from the same view.
    confirmView = view;
    view.setOnClickListener(new CoachSkillConfirmClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvSkill = null;

    // Removing the listener drops the view's reference to the click object, which holds this
    // binding and the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
