/*
 * Connects NewSportActivity's fields to the views of a layout and sets up its click listeners,
 * then undoes both in unbind. The constructor looks up each view by id in source and stores it in
 * the matching activity field. A view that is missing from the layout, or has the wrong type,
 * fails there with an exception that names the field. Eight clickable views are also kept in
 * private fields here, each given its own listener object built from this binding and the target,
 * so unbind can detach them. After unbind clears target, a second unbind throws.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 健身房新界面 NewSportActivity
 */
public class NewSportActivity_ViewBinding<T extends NewSportActivity> implements Unbinder {
  /**
   * Bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener, and the same holds for the other private
   * view fields.
   */
  private View ivSportVisiView;

  private View linRecomView;

  private View llMyClassView;

  private View llNextSportView;

  private View tvRemakeClassView;

  private View tvMakeClassView;

  private View llMakeClassView;

  /**
   * tv_body_test has no field on the activity, so this is the only reference to it.
   */
  private View tvBodyTestView;

  /**
   * Runs on the UI thread, as marked. Each clickable view is stored in its private field in the
   * same step its listener is set, so unbind can reach every listener it detaches.
   */
  @UiThread
  public NewSportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", MyScrollview.class);
    // The description string is used only in the error message when the id is missing. The view is
    // cast to ImageView in a separate step, so the same uncast reference can also hold the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_sport_visi, "field 'ivSportVisi' and method 'onViewClicked'");
    target.ivSportVisi = Utils.castView(view, R.id.iv_sport_visi, "field 'ivSportVisi'", ImageView.class);
    ivSportVisiView = view;
    view.setOnClickListener(new NewSportActivitySportVisibilityClickListener(this,target));
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvBeal = Utils.findRequiredViewAsType(source, R.id.tv_beal, "field 'tvBeal'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSportDay = Utils.findRequiredViewAsType(source, R.id.tv_sport_day, "field 'tvSportDay'", TextView.class);
    target.tvSportKcal = Utils.findRequiredViewAsType(source, R.id.tv_sport_kcal, "field 'tvSportKcal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_recom, "field 'linRecom' and method 'onViewClicked'");
    target.linRecom = Utils.castView(view, R.id.lin_recom, "field 'linRecom'", LinearLayout.class);
    linRecomView = view;
    view.setOnClickListener(new NewSportActivityRecommendClickListener(this,target));
    target.tvRecom = Utils.findRequiredViewAsType(source, R.id.tv_recom, "field 'tvRecom'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    target.tvMakeClassName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_name, "field 'tvMakeClassName'", TextView.class);
    target.tvMakeClassDiff = Utils.findRequiredViewAsType(source, R.id.tv_make_class_diff, "field 'tvMakeClassDiff'", TextView.class);
    target.tvMakeClassDate = Utils.findRequiredViewAsType(source, R.id.tv_make_class_date, "field 'tvMakeClassDate'", TextView.class);
    target.tvMakeClassSportName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_sport_name, "field 'tvMakeClassSportName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_class, "field 'llMyClass' and method 'onViewClicked'");
    target.llMyClass = Utils.castView(view, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
    llMyClassView = view;
    view.setOnClickListener(new NewSportActivityMyClassClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_next_sport, "field 'llNextSport' and method 'onViewClicked'");
    target.llNextSport = Utils.castView(view, R.id.ll_next_sport, "field 'llNextSport'", LinearLayout.class);
    llNextSportView = view;
    view.setOnClickListener(new NewSportActivityNextSportClickListener(this,target));
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvLineMake = Utils.findRequiredViewAsType(source, R.id.tv_line_make, "field 'tvLineMake'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remake_class, "field 'tvRemakeClass' and method 'onViewClicked'");
    target.tvRemakeClass = Utils.castView(view, R.id.tv_remake_class, "field 'tvRemakeClass'", TextView.class);
    tvRemakeClassView = view;
    view.setOnClickListener(new NewSportActivityRemakeClassClickListener(this,target));
    target.ivMake = Utils.findRequiredViewAsType(source, R.id.iv_make, "field 'ivMake'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_make_class, "field 'tvMakeClass' and method 'onViewClicked'");
    target.tvMakeClass = Utils.castView(view, R.id.tv_make_class, "field 'tvMakeClass'", TextView.class);
    tvMakeClassView = view;
    view.setOnClickListener(new NewSportActivityMakeClassClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_make_class, "field 'llMakeClass' and method 'onViewClicked'");
    target.llMakeClass = Utils.castView(view, R.id.ll_make_class, "field 'llMakeClass'", LinearLayout.class);
    llMakeClassView = view;
    view.setOnClickListener(new NewSportActivityMakeClassRowClickListener(this,target));
    target.tvSportJoint = Utils.findRequiredViewAsType(source, R.id.tv_sport_joint, "field 'tvSportJoint'", TextView.class);
    // The lookup still fails if the layout has no view with this id, even though the activity
    // keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_body_test, "method 'onViewClicked'");
    tvBodyTestView = view;
    view.setOnClickListener(new NewSportActivityBodyTestClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Subclasses that override unbind must call this version, as @CallSuper marks.
    T target = this.target;
    // A second unbind throws here because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the bound views.
    target.ptrHomeGym = null;
    target.src = null;
    target.ivSportVisi = null;
    target.tvFat = null;
    target.tvBeal = null;
    target.tvWeight = null;
    target.tvSportDay = null;
    target.tvSportKcal = null;
    target.linRecom = null;
    target.tvRecom = null;
    target.rvSport = null;
    target.tvMakeClassName = null;
    target.tvMakeClassDiff = null;
    target.tvMakeClassDate = null;
    target.tvMakeClassSportName = null;
    target.llMyClass = null;
    target.llNextSport = null;
    target.llNodata = null;
    target.tvLineMake = null;
    target.tvRemakeClass = null;
    target.ivMake = null;
    target.tvMakeClass = null;
    target.llMakeClass = null;
    target.tvSportJoint = null;

    // Each stored view has its listener removed and is then dropped, including the body-test view,
    // which the activity never held.
    ivSportVisiView.setOnClickListener(null);
    ivSportVisiView = null;
    linRecomView.setOnClickListener(null);
    linRecomView = null;
    llMyClassView.setOnClickListener(null);
    llMyClassView = null;
    llNextSportView.setOnClickListener(null);
    llNextSportView = null;
    tvRemakeClassView.setOnClickListener(null);
    tvRemakeClassView = null;
    tvMakeClassView.setOnClickListener(null);
    tvMakeClassView = null;
    llMakeClassView.setOnClickListener(null);
    llMakeClassView = null;
    tvBodyTestView.setOnClickListener(null);
    tvBodyTestView = null;

    // Setting target to null last marks the binding as cleared for the check above.
    this.target = null;
  }
}
