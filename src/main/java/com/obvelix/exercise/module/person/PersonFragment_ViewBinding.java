/*
 * Connects PersonFragment's annotated fields and click targets to the views of its inflated
 * layout, and undoes that on unbind. The constructor looks up each id in source, casts it to the
 * field's type and stores it in the fragment. For the twelve clickable ids it also keeps the view
 * in a private field and attaches a listener object built from this binding and the fragment.
 * unbind nulls the sixteen fragment fields, removes the twelve listeners and clears target, so it
 * can succeed only once.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  protected T target;

  /**
   * These fields each keep one view that was given a listener, set once in the constructor, so
   * unbind can detach exactly those listeners.
   */
  private View view2131298185;

  private View view2131297215;

  private View view2131297925;

  private View view2131296640;

  private View view2131296641;

  private View view2131296979;

  private View view2131298032;

  private View view2131298008;

  private View view2131298137;

  private View view2131297581;

  private View view2131296932;

  private View view2131296945;

  @UiThread
  public PersonFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Ids that are both a field and a click target are found as a plain View, cast separately and
    // kept for listener removal; ids that are only fields use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_title_msg, "field 'tvTitleMsg' and method 'onViewClicked'");
    target.tvTitleMsg = Utils.castView(view, R.id.tv_title_msg, "field 'tvTitleMsg'", ImageView.class);
    view2131298185 = view;
    view.setOnClickListener(new PersonFragmentMessageClickListener(this, target));
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvJoinDay = Utils.findRequiredViewAsType(source, R.id.tv_join_day, "field 'tvJoinDay'", TextView.class);
    target.ivGym = Utils.findRequiredViewAsType(source, R.id.iv_gym, "field 'ivGym'", ImageView.class);
    target.tvNowPeople = Utils.findRequiredViewAsType(source, R.id.tv_now_people, "field 'tvNowPeople'", TextView.class);
    target.tvNoGym = Utils.findRequiredViewAsType(source, R.id.tv_no_gym, "field 'tvNoGym'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_gym, "field 'rlMyGym' and method 'onViewClicked'");
    target.rlMyGym = Utils.castView(view, R.id.rl_my_gym, "field 'rlMyGym'", RelativeLayout.class);
    view2131297215 = view;
    view.setOnClickListener(new PersonFragmentMyGymClickListener(this, target));
    target.llMyGym = Utils.findRequiredViewAsType(source, R.id.ll_my_gym, "field 'llMyGym'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_member_day, "field 'tvMemberDay' and method 'onViewClicked'");
    target.tvMemberDay = Utils.castView(view, R.id.tv_member_day, "field 'tvMemberDay'", TextView.class);
    view2131297925 = view;
    view.setOnClickListener(new PersonFragmentMemberDayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_person_logo, "field 'imgPersonLogo' and method 'onViewClicked'");
    target.imgPersonLogo = Utils.castView(view, R.id.img_person_logo, "field 'imgPersonLogo'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new PersonFragmentLogoDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.img_person_user, "field 'imgPersonUser' and method 'onViewClicked'");
    target.imgPersonUser = Utils.castView(view, R.id.img_person_user, "field 'imgPersonUser'", ImageView.class);
    view2131296641 = view;
    view.setOnClickListener(new PersonFragmentUserImageDebounceClick(this, target));
    target.img_paint = Utils.findRequiredViewAsType(source, R.id.img_paint, "field 'img_paint'", ImageView.class);
    // From here on, the ids have no fragment field; the view is looked up only so that a listener
    // can be attached and later removed.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131296979 = view;
    view.setOnClickListener(new PersonFragmentSettingDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_data, "method 'onViewClicked'");
    view2131298032 = view;
    view.setOnClickListener(new PersonFragmentMyDataDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_my_order_list, "method 'onViewClicked'");
    view2131298008 = view;
    view.setOnClickListener(new PersonFragmentOrderListDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_start_exercise_list, "method 'onViewClicked'");
    view2131298137 = view;
    view.setOnClickListener(new PersonFragmentStartExerciseDebounceClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_body_test, "method 'onViewClicked'");
    view2131297581 = view;
    view.setOnClickListener(new PersonFragmentBodyTestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_invite, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new PersonFragmentInviteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_exercise, "method 'onViewClicked'");
    view2131296945 = view;
    view.setOnClickListener(new PersonFragmentExerciseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the views be collected even while the fragment object
    // lives on.
    target.tvTitleMsg = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvRegisterTime = null;
    target.tvJoinDay = null;
    target.ivGym = null;
    target.tvNowPeople = null;
    target.tvNoGym = null;
    target.rlMyGym = null;
    target.llMyGym = null;
    target.tvMemberDay = null;
    target.imgPersonLogo = null;
    target.imgPersonUser = null;
    target.img_paint = null;

    // Removing the listeners means the views no longer reference this binding or the fragment
    // through them.
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296979.setOnClickListener(null);
    view2131296979 = null;
    view2131298032.setOnClickListener(null);
    view2131298032 = null;
    view2131298008.setOnClickListener(null);
    view2131298008 = null;
    view2131298137.setOnClickListener(null);
    view2131298137 = null;
    view2131297581.setOnClickListener(null);
    view2131297581 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;

    this.target = null;
  }
}
