/*
 * Assigns PTCP1Activity's nine view fields from the layout by id and clears them again on unbind.
 * No listeners are set here; the activity attaches its own in initView. ButterKnife.bind locates
 * this class by its _ViewBinding name and calls the constructor with the activity and the root
 * view.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PTCP1Activity_ViewBinding<T extends PTCP1Activity> implements Unbinder {
  /**
   * Non-null until unbind, which uses null to reject a second call.
   */
  protected T target;

  /**
   * Runs on the main thread. Each lookup throws if the id is missing from source or the view has
   * another class, so the layout must contain all nine ids.
   */
  @UiThread
  public PTCP1Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvPtcp = Utils.findRequiredViewAsType(source, R.id.rv_ptcp, "field 'rvPtcp'", RecyclerView.class);
    target.tvPtcpname = Utils.findRequiredViewAsType(source, R.id.tv_ptcpname, "field 'tvPtcpname'", TextView.class);
    // The field pb2 is filled from the id R.id.pb1; the names differ, so a change to the layout id
    // must be made here.
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb2'", ProgressBar.class);
    target.pbText = Utils.findRequiredViewAsType(source, R.id.pb_text, "field 'pbText'", TextView.class);
    target.tvPtcp1Step1State1 = Utils.findRequiredViewAsType(source, R.id.tv_ptcp1_step1_state1, "field 'tvPtcp1Step1State1'", TextView.class);
    target.tvPtcp1Step3State1 = Utils.findRequiredViewAsType(source, R.id.tv_ptcp1_step3_state1, "field 'tvPtcp1Step3State1'", TextView.class);
    target.tvPtcp1Step2State1 = Utils.findRequiredViewAsType(source, R.id.tv_ptcp1_step2_state1, "field 'tvPtcp1Step2State1'", TextView.class);
    target.tvPtcp1Step3State2 = Utils.findRequiredViewAsType(source, R.id.tv_ptcp1_step3_state2, "field 'tvPtcp1Step3State2'", TextView.class);
    target.tvSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the activity no longer holds references to the old views after
    // unbinding.
    target.rvPtcp = null;
    target.tvPtcpname = null;
    target.pb2 = null;
    target.pbText = null;
    target.tvPtcp1Step1State1 = null;
    target.tvPtcp1Step3State1 = null;
    target.tvPtcp1Step2State1 = null;
    target.tvPtcp1Step3State2 = null;
    target.tvSubscribe = null;

    // Marks the binding as cleared for the check above.
    this.target = null;
  }
}
