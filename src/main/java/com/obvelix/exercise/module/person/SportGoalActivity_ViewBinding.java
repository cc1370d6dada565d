/*
 * Butter Knife binding for SportGoalActivity. The constructor looks up the three goal radio
 * buttons, the radio group and the title edit view, assigns them to the activity's fields, and
 * attaches click listeners to the edit view and to one more view found by id. unbind clears the
 * fields, removes both listeners and drops the target. The extra clickable view has no field on
 * the activity, so both clickable views are kept here for unbind. A second unbind throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class SportGoalActivity_ViewBinding<T extends SportGoalActivity> implements Unbinder {
  protected T target;

  private View editView;

  private View sportGoalView;

  @UiThread
  public SportGoalActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the type differs; the quoted text names the
    // field in that message.
    target.rbLoseweight = Utils.findRequiredViewAsType(source, R.id.rb_loseweight, "field 'rbLoseweight'", RadioButton.class);
    target.rbIncreasemuscle = Utils.findRequiredViewAsType(source, R.id.rb_increasemuscle, "field 'rbIncreasemuscle'", RadioButton.class);
    target.rbPlasticbody = Utils.findRequiredViewAsType(source, R.id.rb_plasticbody, "field 'rbPlasticbody'", RadioButton.class);
    target.rgGoal = Utils.findRequiredViewAsType(source, R.id.rg_goal, "field 'rgGoal'", RadioGroup.class);
    // Found once, then cast for the field and also used as a click target.
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new SportGoalTitleEditClickListener(this, target));
    // Only a click target. It is kept here so unbind can remove its listener.
    view = Utils.findRequiredView(source, 2131297310, "method 'onViewClicked'");
    sportGoalView = view;
    view.setOnClickListener(new SportGoalLayoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rbLoseweight = null;
    target.rbIncreasemuscle = null;
    target.rbPlasticbody = null;
    target.rgGoal = null;
    target.tvTitleEdit = null;

    // Listeners are removed before the view references are dropped, so neither view keeps a path
    // back to the activity.
    editView.setOnClickListener(null);
    editView = null;
    sportGoalView.setOnClickListener(null);
    sportGoalView = null;

    this.target = null;
  }
}
