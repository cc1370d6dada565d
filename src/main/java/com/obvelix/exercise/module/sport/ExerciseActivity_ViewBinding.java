/*
 * Connects ExerciseActivity to its inflated layout when ButterKnife.bind creates this class with
 * the activity and its root view. The constructor looks up each required view by id and assigns
 * most of them straight into the activity's package-visible fields. For the seven clickable views
 * it also keeps a private reference and installs a debounced listener that forwards to
 * target.onViewClicked. unbind reverses all of this and may run only once; afterwards the
 * activity's bound fields are null and the views no longer call back into it.
 */
package com.obvelix.exercise.module.sport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExerciseActivity_ViewBinding<T extends ExerciseActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that the binding was already released.
   */
  protected T target;

  /**
   * These references exist so unbind can remove the listeners. ll_exercise, ll_exercise_store,
   * tv_make_class, ll_immediately_make and tv_recorded_lessons have no field on the activity, so
   * these are the only handles to them.
   */
  private View viewMyClass;

  private View viewNextSport;

  private View viewExercise;

  private View viewExerciseStore;

  private View viewMakeClass;

  private View viewImmediatelyMake;

  private View viewRecordedLessons;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the quoted field or
   * method if the id is missing from the inflated layout or has the wrong view class. A layout
   * change that drops or renames one of these ids therefore fails here at bind time, not later
   * with a null field.
   */
  @UiThread
  public ExerciseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
    target.tvWeekendSport = Utils.findRequiredViewAsType(source, R.id.tv_weekend_sport, "field 'tvWeekendSport'", TextView.class);
    target.tvGymDays = Utils.findRequiredViewAsType(source, R.id.tv_gym_days, "field 'tvGymDays'", TextView.class);
    target.ivSportPermission = Utils.findRequiredViewAsType(source, R.id.iv_sport_permission, "field 'ivSportPermission'", TextView.class);
    target.ivSportIntro = Utils.findRequiredViewAsType(source, R.id.iv_sport_intro, "field 'ivSportIntro'", ImageView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport_, "field 'rvSport'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvRecom = Utils.findRequiredViewAsType(source, R.id.tv_recom, "field 'tvRecom'", TextView.class);
    target.ptrSportGym = Utils.findRequiredViewAsType(source, R.id.ptr_sport_gym, "field 'ptrSportGym'", PtrClassicFrameLayout.class);
    target.svSport = Utils.findRequiredViewAsType(source, R.id.sv_sport, "field 'svSport'", MyScrollview.class);
    target.tvMakeClassName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_name, "field 'tvMakeClassName'", TextView.class);
    target.tvMakeClassDiff = Utils.findRequiredViewAsType(source, R.id.tv_make_class_diff, "field 'tvMakeClassDiff'", TextView.class);
    target.tvMakeClassDate = Utils.findRequiredViewAsType(source, R.id.tv_make_class_date, "field 'tvMakeClassDate'", TextView.class);
    target.tvMakeClassSportName = Utils.findRequiredViewAsType(source, R.id.tv_make_class_sportName, "field 'tvMakeClassSportName'", TextView.class);
    target.tvLineMake = Utils.findRequiredViewAsType(source, R.id.tv_line_make, "field 'tvLineMake'", TextView.class);
    target.llMakeClass = Utils.findRequiredViewAsType(source, R.id.ll_make_class, "field 'llMakeClass'", LinearLayout.class);
    target.tvLineMy = Utils.findRequiredViewAsType(source, R.id.tv_line_my, "field 'tvLineMy'", TextView.class);
    // ll_my_class is both a field and a click target. It is fetched once as a plain View for the
    // listener and then cast; castView throws if that view is not a LinearLayout.
    viewMyClass = Utils.findRequiredView(source, R.id.ll_my_class, "field 'llMyClass' and method 'onViewClicked'");
    target.llMyClass = Utils.castView(viewMyClass, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
    // DebouncingOnClickListener drops further clicks until the main thread has run its re-enable
    // post, so a fast double tap reaches onViewClicked once. All seven listeners call the same
    // onViewClicked, which has to tell them apart by view id.
    viewMyClass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLineNext = Utils.findRequiredViewAsType(source, R.id.tv_line_next, "field 'tvLineNext'", TextView.class);
    viewNextSport = Utils.findRequiredView(source, R.id.ll_next_sport, "field 'llNextSport' and method 'onViewClicked'");
    target.llNextSport = Utils.castView(viewNextSport, R.id.ll_next_sport, "field 'llNextSport'", LinearLayout.class);
    viewNextSport.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click targets only: no activity field is set, and the description
    // names just the method.
    viewExercise = Utils.findRequiredView(source, R.id.ll_exercise, "method 'onViewClicked'");
    viewExercise.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewExerciseStore = Utils.findRequiredView(source, R.id.ll_exercise_store, "method 'onViewClicked'");
    viewExerciseStore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewMakeClass = Utils.findRequiredView(source, R.id.tv_make_class, "method 'onViewClicked'");
    viewMakeClass.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewImmediatelyMake = Utils.findRequiredView(source, R.id.ll_immediately_make, "method 'onViewClicked'");
    viewImmediatelyMake.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewRecordedLessons = Utils.findRequiredView(source, R.id.tv_recorded_lessons, "method 'onViewClicked'");
    viewRecordedLessons.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws if called a second time. The activity's fields are nulled first. Each listener is
   * removed before its reference is dropped, so the views stop holding anonymous listeners that
   * capture the activity. Clearing this.target last is what makes a repeat call throw.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvSport = null;
    target.tvWeekendSport = null;
    target.tvGymDays = null;
    target.ivSportPermission = null;
    target.ivSportIntro = null;
    target.rvSport = null;
    target.llNodata = null;
    target.tvRecom = null;
    target.ptrSportGym = null;
    target.svSport = null;
    target.tvMakeClassName = null;
    target.tvMakeClassDiff = null;
    target.tvMakeClassDate = null;
    target.tvMakeClassSportName = null;
    target.tvLineMake = null;
    target.llMakeClass = null;
    target.tvLineMy = null;
    target.llMyClass = null;
    target.tvLineNext = null;
    target.llNextSport = null;

    viewMyClass.setOnClickListener(null);
    viewMyClass = null;
    viewNextSport.setOnClickListener(null);
    viewNextSport = null;
    viewExercise.setOnClickListener(null);
    viewExercise = null;
    viewExerciseStore.setOnClickListener(null);
    viewExerciseStore = null;
    viewMakeClass.setOnClickListener(null);
    viewMakeClass = null;
    viewImmediatelyMake.setOnClickListener(null);
    viewImmediatelyMake = null;
    viewRecordedLessons.setOnClickListener(null);
    viewRecordedLessons = null;

    this.target = null;
  }
}
