/*
 * Binds the views of a body-detail screen to fields of a BodyDetailActivity and routes four
 * buttons' clicks to it. The constructor looks up each view by id under the given source view and
 * assigns it to the target's field. For the submit, submit_sec, edit and three views it also
 * installs a debounced listener that calls target.onViewClicked with the clicked view, and keeps
 * those four views in fields. unbind may run once: it nulls every target field, removes the four
 * listeners and drops the target, so neither side keeps referencing the other.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Generic over T so the same binding serves BodyDetailActivity and any subclass; the target's view
 * fields are assigned directly from this class, so they cannot be private.
 */
public class BodyDetailActivity_ViewBinding<T extends BodyDetailActivity> implements Unbinder {
  /**
   * Set from construction until unbind; its being null is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The four clickable views are remembered so unbind can clear their listeners: view holds
   * submit, view2 submit_sec, view3 edit and view4 three.
   */
  private View view;

  private View view2;

  private View view3;

  private View view4;

  /**
   * Must run on the UI thread, as annotated, because it reads views and sets their listeners;
   * every lookup is required, so a layout lacking any of these ids makes the constructor throw
   * rather than leave a field null.
   */
  @UiThread
  public BodyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This local shadows the field of the same name, which is why the submit view is stored
    // through this.view below while the other three are assigned to view2, view3 and view4
    // directly.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class; if the id
    // is absent or the view has another type it throws, and the quoted field description is what
    // appears in that error.
    target.tvBodyUsername = Utils.findRequiredViewAsType(source, R.id.tv_body_username, "field 'tvBodyUsername'", TextView.class);
    target.tvBodyShopname = Utils.findRequiredViewAsType(source, R.id.tv_body_shopname, "field 'tvBodyShopname'", TextView.class);
    target.tvBodyAge = Utils.findRequiredViewAsType(source, R.id.tv_body_age, "field 'tvBodyAge'", TextView.class);
    target.tvBodyHeight = Utils.findRequiredViewAsType(source, R.id.tv_body_height, "field 'tvBodyHeight'", TextView.class);
    target.tvBodyTime = Utils.findRequiredViewAsType(source, R.id.tv_body_time, "field 'tvBodyTime'", TextView.class);
    target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", TextView.class);
    target.tvBodyWeight = Utils.findRequiredViewAsType(source, R.id.tv_body_weight, "field 'tvBodyWeight'", TextView.class);
    target.ivBody = Utils.findRequiredViewAsType(source, R.id.iv_body, "field 'ivBody'", ImageView.class);
    target.tvBodyFatBg = Utils.findRequiredViewAsType(source, R.id.tv_body_fatBg, "field 'tvBodyFatBg'", TextView.class);
    target.tvBodyBoneBg = Utils.findRequiredViewAsType(source, R.id.tv_body_boneBg, "field 'tvBodyBoneBg'", TextView.class);
    target.tvBodyEggBg = Utils.findRequiredViewAsType(source, R.id.tv_body_eggBg, "field 'tvBodyEggBg'", TextView.class);
    target.tvBodyWaterBg = Utils.findRequiredViewAsType(source, R.id.tv_body_waterBg, "field 'tvBodyWaterBg'", TextView.class);
    target.tvBodyMucweightBg = Utils.findRequiredViewAsType(source, R.id.tv_body_mucweightBg, "field 'tvBodyMucweightBg'", TextView.class);
    target.tvBodyNomucweightBg = Utils.findRequiredViewAsType(source, R.id.tv_body_nomucweightBg, "field 'tvBodyNomucweightBg'", TextView.class);
    target.tvBodyWeightBg = Utils.findRequiredViewAsType(source, R.id.tv_body_weightBg, "field 'tvBodyWeightBg'", TextView.class);
    // Each standard view (1 to 8 here, 9 further down) and each Height/Content pair below is its
    // own field, so adding one to the layout needs a new field, a lookup here and a null-out line
    // in unbind.
    target.tvBodyStandard1 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard1, "field 'tvBodyStandard1'", TextView.class);
    target.tvBodyStandard2 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard2, "field 'tvBodyStandard2'", TextView.class);
    target.tvBodyStandard3 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard3, "field 'tvBodyStandard3'", TextView.class);
    target.tvBodyStandard4 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard4, "field 'tvBodyStandard4'", TextView.class);
    target.tvBodyStandard5 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard5, "field 'tvBodyStandard5'", TextView.class);
    target.tvBodyStandard6 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard6, "field 'tvBodyStandard6'", TextView.class);
    target.tvBodyStandard7 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard7, "field 'tvBodyStandard7'", TextView.class);
    target.tvBodyStandard8 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard8, "field 'tvBodyStandard8'", TextView.class);
    target.tvBodyBmi = Utils.findRequiredViewAsType(source, R.id.tv_body_bmi, "field 'tvBodyBmi'", TextView.class);
    target.tvBodyType = Utils.findRequiredViewAsType(source, R.id.tv_body_type, "field 'tvBodyType'", TextView.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
    target.tvBodyYao = Utils.findRequiredViewAsType(source, R.id.tv_body_yao, "field 'tvBodyYao'", TextView.class);
    target.tvGoalWeight = Utils.findRequiredViewAsType(source, R.id.tv_goal_weight, "field 'tvGoalWeight'", TextView.class);
    target.tvControlWeight = Utils.findRequiredViewAsType(source, R.id.tv_control_weight, "field 'tvControlWeight'", TextView.class);
    target.tvFatWeight = Utils.findRequiredViewAsType(source, R.id.tv_fat_weight, "field 'tvFatWeight'", TextView.class);
    target.tvMuscleWeight = Utils.findRequiredViewAsType(source, R.id.tv_muscle_weight, "field 'tvMuscleWeight'", TextView.class);
    target.tvDan = Utils.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    target.tvFat = Utils.findRequiredViewAsType(source, R.id.tv_fat, "field 'tvFat'", TextView.class);
    target.tvSolt = Utils.findRequiredViewAsType(source, R.id.tv_solt, "field 'tvSolt'", TextView.class);
    target.tvBase = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tvBase'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvBodyStandard1Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard1_height, "field 'tvBodyStandard1Height'", TextView.class);
    target.tvBodyStandard1Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard1_content, "field 'tvBodyStandard1Content'", TextView.class);
    target.tvBodyStandard2Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard2_height, "field 'tvBodyStandard2Height'", TextView.class);
    target.tvBodyStandard2Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard2_content, "field 'tvBodyStandard2Content'", TextView.class);
    target.tvBodyStandard3Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard3_height, "field 'tvBodyStandard3Height'", TextView.class);
    target.tvBodyStandard3Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard3_content, "field 'tvBodyStandard3Content'", TextView.class);
    target.tvBodyStandard4Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard4_height, "field 'tvBodyStandard4Height'", TextView.class);
    target.tvBodyStandard4Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard4_content, "field 'tvBodyStandard4Content'", TextView.class);
    target.tvBodyStandard5Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard5_height, "field 'tvBodyStandard5Height'", TextView.class);
    target.tvBodyStandard5Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard5_content, "field 'tvBodyStandard5Content'", TextView.class);
    target.tvBodyStandard6Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard6_height, "field 'tvBodyStandard6Height'", TextView.class);
    target.tvBodyStandard6Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard6_content, "field 'tvBodyStandard6Content'", TextView.class);
    target.tvBodyStandard7Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard7_height, "field 'tvBodyStandard7Height'", TextView.class);
    target.tvBodyStandard7Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard7_content, "field 'tvBodyStandard7Content'", TextView.class);
    target.tvBodyStandard8Height = Utils.findRequiredViewAsType(source, R.id.tv_body_standard8_height, "field 'tvBodyStandard8Height'", TextView.class);
    target.tvBodyStandard8Content = Utils.findRequiredViewAsType(source, R.id.tv_body_standard8_content, "field 'tvBodyStandard8Content'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    // For clickable views lookup and cast are split: findRequiredView returns the plain View so
    // the listener can be attached to it, and castView then checks it is a TextView before storing
    // it in tvsubmit.
    view = Utils.findRequiredView(source, R.id.submit, "field 'tvsubmit' and method 'onViewClicked'");
    target.tvsubmit = Utils.castView(view, R.id.submit, "field 'tvsubmit'", TextView.class);
    this.view = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a reset it posts to the
    // main thread has run, so a fast double tap reaches onViewClicked once; each of the four
    // buttons calls the same handler, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as submit; the view is kept in view2 so unbind can clear this listener.
    view = Utils.findRequiredView(source, R.id.submit_sec, "field 'tvsubmitsec' and method 'onViewClicked'");
    target.tvsubmitsec = Utils.castView(view, R.id.submit_sec, "field 'tvsubmitsec'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'tvedit' and method 'onViewClicked'");
    target.tvedit = Utils.castView(view, R.id.edit, "field 'tvedit'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups resume here; placing them between the clickable views changes only which
    // missing id is reported first.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvBodyStandard9 = Utils.findRequiredViewAsType(source, R.id.tv_body_standard9, "field 'tvBodyStandard9'", TextView.class);
    // The field linearLayout_nodata is bound to the id ll_no_data, so field and id names differ
    // here.
    target.linearLayout_nodata = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'linearLayout_nodata'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The last clickable view, three, is stored in tvthree and kept in view4.
    view = Utils.findRequiredView(source, R.id.three, "field 'tvthree' and method 'onViewClicked'");
    target.tvthree = Utils.castView(view, R.id.three, "field 'tvthree'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails fast with IllegalStateException instead of touching views already
    // released; the check works because this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity holds no reference to the bound views, and any later
    // use of these fields in it throws NullPointerException.
    target.tvBodyUsername = null;
    target.tvBodyShopname = null;
    target.tvBodyAge = null;
    target.tvBodyHeight = null;
    target.tvBodyTime = null;
    target.tvBodyScore = null;
    target.tvBodyWeight = null;
    target.ivBody = null;
    target.tvBodyFatBg = null;
    target.tvBodyBoneBg = null;
    target.tvBodyEggBg = null;
    target.tvBodyWaterBg = null;
    target.tvBodyMucweightBg = null;
    target.tvBodyNomucweightBg = null;
    target.tvBodyWeightBg = null;
    target.tvBodyStandard1 = null;
    target.tvBodyStandard2 = null;
    target.tvBodyStandard3 = null;
    target.tvBodyStandard4 = null;
    target.tvBodyStandard5 = null;
    target.tvBodyStandard6 = null;
    target.tvBodyStandard7 = null;
    target.tvBodyStandard8 = null;
    target.tvBodyBmi = null;
    target.tvBodyType = null;
    target.tvBodyFat = null;
    target.tvBodyYao = null;
    target.tvGoalWeight = null;
    target.tvControlWeight = null;
    target.tvFatWeight = null;
    target.tvMuscleWeight = null;
    target.tvDan = null;
    target.tvFat = null;
    target.tvSolt = null;
    target.tvBase = null;
    target.ivSex = null;
    target.tvBodyStandard1Height = null;
    target.tvBodyStandard1Content = null;
    target.tvBodyStandard2Height = null;
    target.tvBodyStandard2Content = null;
    target.tvBodyStandard3Height = null;
    target.tvBodyStandard3Content = null;
    target.tvBodyStandard4Height = null;
    target.tvBodyStandard4Content = null;
    target.tvBodyStandard5Height = null;
    target.tvBodyStandard5Content = null;
    target.tvBodyStandard6Height = null;
    target.tvBodyStandard6Content = null;
    target.tvBodyStandard7Height = null;
    target.tvBodyStandard7Content = null;
    target.tvBodyStandard8Height = null;
    target.tvBodyStandard8Content = null;
    target.tvLow = null;
    target.tvsubmit = null;
    target.tvsubmitsec = null;
    target.tvedit = null;
    target.linearLayout = null;
    target.progressBar = null;
    target.tvBodyStandard9 = null;
    target.linearLayout_nodata = null;
    target.scrollView = null;
    target.tvthree = null;

    // Here view is the field, since unbind declares no local of that name; removing each listener
    // drops the reference each anonymous listener holds to target.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;

    // Nulled last; this is the marker the guard at the top checks.
    this.target = null;
  }
}
