/*
 * Wires CoachPersonFragment to its layout: seven @BindView fields are filled from the root view,
 * and eleven clickable views get listeners built from this binding and the fragment. Each
 * clickable view is also kept in a private field so that unbind can remove its listener. unbind
 * nulls the fragment's fields, detaches every listener and then clears target, after which any
 * further unbind throws.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class CoachPersonFragment_ViewBinding<T extends CoachPersonFragment> implements Unbinder {
  protected T target;

  /**
   * These views are stored only so unbind can reach them; openCardView, foodOrderView and
   * communityView here are this binding's own fields, not the fragment's.
   */
  private View myDataView;

  private View callView;

  private View makeClassView;

  private View choiceTypeView;

  private View messageView;

  private View serviceView;

  private View clockInView;

  private View coachPtcpView;

  private View openCardView;

  private View foodOrderView;

  private View communityView;

  @UiThread
  public CoachPersonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for each lookup before being saved into its own field.
    View view;
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.img_paint = Utils.findRequiredViewAsType(source, R.id.img_paint, "field 'img_paint'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    // "method 'onViewClicked'" is only the description used in findRequiredView's error message; a
    // missing id makes the whole bind fail.
    view = Utils.findRequiredView(source, R.id.tv_my_data, "method 'onViewClicked'");
    myDataView = view;
    // Each listener gets both this binding and the target; the listener class decides which
    // fragment method runs.
    view.setOnClickListener(new CoachPersonFragmentMyDataClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new CoachPersonFragmentCallClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_make_class, "method 'onViewClicked'");
    makeClassView = view;
    view.setOnClickListener(new CoachPersonFragmentMakeClassDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_choice_type, "method 'onViewClicked'");
    choiceTypeView = view;
    view.setOnClickListener(new CoachPersonFragmentChoiceTypeDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new CoachPersonFragmentMessageDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new CoachPersonFragmentServiceDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_clock_in, "method 'onViewClicked'");
    clockInView = view;
    view.setOnClickListener(new CoachPersonFragmentClockInDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_coach_ptcp, "method 'onViewClicked'");
    coachPtcpView = view;
    view.setOnClickListener(new CoachPersonFragmentPtcpDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.open_card, "method 'onViewClicked'");
    openCardView = view;
    view.setOnClickListener(new CoachPersonFragmentOpenCardDebounceClick(this,target));
    view = Utils.findRequiredView(source, R.id.food_order, "method 'onViewClicked'");
    foodOrderView = view;
    view.setOnClickListener(new CoachPersonFragmentFoodOrderClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.manage_community, "method 'onViewClicked'");
    communityView = view;
    view.setOnClickListener(new CoachPersonFragmentManageCommunityClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.img_paint = null;
    target.tvPhone = null;
    target.btnSwitch = null;

    // Listeners are removed before each field is nulled, since the view cannot be reached once its
    // field is null.
    myDataView.setOnClickListener(null);
    myDataView = null;
    callView.setOnClickListener(null);
    callView = null;
    makeClassView.setOnClickListener(null);
    makeClassView = null;
    choiceTypeView.setOnClickListener(null);
    choiceTypeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    clockInView.setOnClickListener(null);
    clockInView = null;
    coachPtcpView.setOnClickListener(null);
    coachPtcpView = null;
    openCardView.setOnClickListener(null);
    openCardView = null;
    foodOrderView.setOnClickListener(null);
    foodOrderView = null;
    communityView.setOnClickListener(null);
    communityView = null;

    // Clearing target last makes the check above throw on any later call.
    this.target = null;
  }
}
