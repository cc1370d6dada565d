/*
 * Wires the views of CoachJobAuthActivity to its fields and click handler, and undoes that wiring
 * on unbind. The constructor finds each view by id and casts it into the activity's field. Every
 * clickable view, including tv_submit, which has no field, routes to onViewClicked through a
 * DebouncingOnClickListener that drops rapid repeat clicks.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachJobAuthActivity_ViewBinding<T extends CoachJobAuthActivity> implements Unbinder {
  /**
   * The activity being bound; it is cleared by unbind, which also marks the binding as spent.
   */
  protected T target;

  /**
   * The view fields below are kept only so unbind can remove their listeners.
   */
  private View tvCheck1View;

  private View tvCheck2View;

  private View tvCheck3View;

  private View ivJobView;

  private View submitView;

  @UiThread
  public CoachJobAuthActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a layout change
    // surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.tv_check1, "field 'tvCheck1' and method 'onViewClicked'");
    target.tvCheck1 = Utils.castView(view, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    tvCheck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check2, "field 'tvCheck2' and method 'onViewClicked'");
    target.tvCheck2 = Utils.castView(view, R.id.tv_check2, "field 'tvCheck2'", TextView.class);
    tvCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check3, "field 'tvCheck3' and method 'onViewClicked'");
    target.tvCheck3 = Utils.castView(view, R.id.tv_check3, "field 'tvCheck3'", TextView.class);
    tvCheck3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_job, "field 'ivJob' and method 'onViewClicked'");
    target.ivJob = Utils.castView(view, R.id.iv_job, "field 'ivJob'", ImageView.class);
    ivJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is only listened to and never stored in the activity, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's fields first, then detaches the listeners so that the views no longer
    // hold the activity.
    target.tvCheck1 = null;
    target.tvCheck2 = null;
    target.tvCheck3 = null;
    target.ivJob = null;

    tvCheck1View.setOnClickListener(null);
    tvCheck1View = null;
    tvCheck2View.setOnClickListener(null);
    tvCheck2View = null;
    tvCheck3View.setOnClickListener(null);
    tvCheck3View = null;
    ivJobView.setOnClickListener(null);
    ivJobView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
