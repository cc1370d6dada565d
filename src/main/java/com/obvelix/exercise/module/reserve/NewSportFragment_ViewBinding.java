/*
 * Connects NewSportFragment to its inflated layout: the constructor looks up each view by id,
 * casts it and stores it in the matching fragment field, and gives each clickable view its own
 * listener object built from this binding and the fragment. The quoted descriptions only feed the
 * error Butter Knife's Utils raise when a required view is missing or has the wrong type. unbind
 * reverses this by detaching the listeners and nulling every field, and it can run only once per
 * binding.
 */
package com.obvelix.exercise.module.reserve;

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
 * Generic over subclasses of NewSportFragment, so one binding serves the fragment and any
 * subclass; target holds the fragment until unbind clears it.
 */
public class NewSportFragment_ViewBinding<T extends NewSportFragment> implements Unbinder {
  protected T target;

  /**
   * Clickable views are also kept here because unbind still needs them to remove listeners after
   * the fragment's fields are nulled.
   */
  private View sportVisiView;
  private View recomView;
  private View myClassView;
  private View nextSportView;
  private View remakeClassView;
  private View makeClassView;
  private View makeClassBlockView;
  private View physicalView;

  /**
   * Lookups and setOnClickListener run on the main thread, and source must be the root holding
   * every id below; a missing id throws and stops binding at that point.
   */
  @UiThread
  public NewSportFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.pull_refresh_view, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
    target.src = Utils.findRequiredViewAsType(source, R.id.src, "field 'src'", MyScrollview.class);
    // For clickable views the lookup and the cast are separate steps, because the plain View is
    // also needed to attach the listener and, later, in unbind.
    sportVisiView = Utils.findRequiredView(source, R.id.iv_sport_visi, "field 'ivSportVisi' and method 'onViewClicked'");
    target.ivSportVisi = Utils.castView(sportVisiView, R.id.iv_sport_visi, "field 'ivSportVisi'", ImageView.class);
    sportVisiView.setOnClickListener(new NewSportVisibilityClickListener(this,target));
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvBeal = Utils.findRequiredViewAsType(source, R.id.tv_beal, "field 'tvBeal'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSportDay = Utils.findRequiredViewAsType(source, R.id.tv_sport_day, "field 'tvSportDay'", TextView.class);
    target.tvSportKcal = Utils.findRequiredViewAsType(source, R.id.tv_sport_kcal, "field 'tvSportKcal'", TextView.class);
    recomView = Utils.findRequiredView(source, R.id.lin_recom, "field 'linRecom' and method 'onViewClicked'");
    target.linRecom = Utils.castView(recomView, R.id.lin_recom, "field 'linRecom'", LinearLayout.class);
    recomView.setOnClickListener(new NewSportRecommendClickListener(this,target));
    target.tvRecom = Utils.findRequiredViewAsType(source, R.id.tv_recom, "field 'tvRecom'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
    target.tvMakeClassName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_name, "field 'tvMakeClassName'", TextView.class);
    target.tvMakeClassDiff = Utils.findRequiredViewAsType(source, R.id.tv_make_class_diff, "field 'tvMakeClassDiff'", TextView.class);
    target.tvMakeClassDate = Utils.findRequiredViewAsType(source, R.id.tv_make_class_date, "field 'tvMakeClassDate'", TextView.class);
    target.tvMakeClassSportName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_sport_name, "field 'tvMakeClassSportName'", TextView.class);
    myClassView = Utils.findRequiredView(source, R.id.ll_my_class, "field 'llMyClass' and method 'onViewClicked'");
    target.llMyClass = Utils.castView(myClassView, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
    myClassView.setOnClickListener(new NewSportMyClassClickListener(this,target));
    nextSportView = Utils.findRequiredView(source, R.id.ll_next_sport, "field 'llNextSport' and method 'onViewClicked'");
    target.llNextSport = Utils.castView(nextSportView, R.id.ll_next_sport, "field 'llNextSport'", LinearLayout.class);
    nextSportView.setOnClickListener(new NewSportNextSportClickListener(this,target));
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvLineMake = Utils.findRequiredViewAsType(source, R.id.tv_line_make, "field 'tvLineMake'", TextView.class);
    remakeClassView = Utils.findRequiredView(source, R.id.tv_remake_class, "field 'tvRemakeClass' and method 'onViewClicked'");
    target.tvRemakeClass = Utils.castView(remakeClassView, R.id.tv_remake_class, "field 'tvRemakeClass'", TextView.class);
    remakeClassView.setOnClickListener(new NewSportRemakeClassClickListener(this,target));
    target.ivMake = Utils.findRequiredViewAsType(source, R.id.iv_make, "field 'ivMake'", ImageView.class);
    makeClassView = Utils.findRequiredView(source, R.id.tv_make_class, "field 'tvMakeClass' and method 'onViewClicked'");
    target.tvMakeClass = Utils.castView(makeClassView, R.id.tv_make_class, "field 'tvMakeClass'", TextView.class);
    makeClassView.setOnClickListener(new NewSportMakeClassClickListener(this,target));
    makeClassBlockView = Utils.findRequiredView(source, R.id.ll_make_class, "field 'llMakeClass' and method 'onViewClicked'");
    target.llMakeClass = Utils.castView(makeClassBlockView, R.id.ll_make_class, "field 'llMakeClass'", LinearLayout.class);
    makeClassBlockView.setOnClickListener(new NewSportMakeClassBlockClickListener(this,target));
    target.tvSportJoint = Utils.findRequiredViewAsType(source, R.id.tv_sport_joint, "field 'tvSportJoint'", TextView.class);
    // tv_physical is bound only for its click; the fragment has no field for it.
    physicalView = Utils.findRequiredView(source, R.id.tv_physical, "method 'onViewClicked'");
    physicalView.setOnClickListener(new NewSportPhysicalClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of failing on the
    // already-cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    // Each listener is removed before its view reference is dropped, so the view no longer holds a
    // listener that points back at this binding and the fragment.
    sportVisiView.setOnClickListener(null);
    sportVisiView = null;
    recomView.setOnClickListener(null);
    recomView = null;
    myClassView.setOnClickListener(null);
    myClassView = null;
    nextSportView.setOnClickListener(null);
    nextSportView = null;
    remakeClassView.setOnClickListener(null);
    remakeClassView = null;
    makeClassView.setOnClickListener(null);
    makeClassView = null;
    makeClassBlockView.setOnClickListener(null);
    makeClassBlockView = null;
    physicalView.setOnClickListener(null);
    physicalView = null;
    this.target = null;
  }
}
