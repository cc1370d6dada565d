/*
 * Binds the seven views of the participant list screen into fields of its activity, and clears
 * them again. The constructor looks up each view by id in the given source view and casts it to
 * the expected widget type. unbind nulls every field and then drops the target, so each binding
 * instance can be unbound only once.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PTCPUserListActivity_ViewBinding<T extends PTCPUserListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PTCPUserListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must match every field type listed here.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvPtcpname = Utils.findRequiredViewAsType(source, R.id.tv_ptcpname, "field 'tvPtcpname'", TextView.class);
    target.tvPtcpcount = Utils.findRequiredViewAsType(source, R.id.tv_ptcpcount, "field 'tvPtcpcount'", TextView.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ProgressBar.class);
    target.rvPtcp = Utils.findRequiredViewAsType(source, R.id.rv_ptcp, "field 'rvPtcp'", RecyclerView.class);
    target.tvPbtext = Utils.findRequiredViewAsType(source, R.id.tv_pbtext, "field 'tvPbtext'", TextView.class);
    target.ivExercise = Utils.findRequiredViewAsType(source, R.id.iv_exercise, "field 'ivExercise'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvPtcpname = null;
    target.tvPtcpcount = null;
    target.pb2 = null;
    target.rvPtcp = null;
    target.tvPbtext = null;
    target.ivExercise = null;

    // target is cleared last, which is what lets the null check above catch repeated calls.
    this.target = null;
  }
}
