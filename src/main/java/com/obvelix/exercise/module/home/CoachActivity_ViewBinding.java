/*
 * Connects a CoachActivity to its layout. The constructor finds nine required views by id under
 * source, casts each to its field type and assigns it to the target. It then forwards clicks on
 * the certificate, body-auth and header views to target.onViewClicked. unbind clears those fields,
 * removes the three listeners and drops the target; it may run only once after construction.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class CoachActivity_ViewBinding<T extends CoachActivity> implements Unbinder {
  /**
   * Null after unbind, which lets a repeat call be detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener, which holds target; none of these three views is
   * stored on the activity.
   */
  private View certView;

  private View bodyAuthView;

  private View headView;

  @UiThread
  public CoachActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class, naming the field in
    // the message.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.rvCoach = Utils.findRequiredViewAsType(source, R.id.rv_coach, "field 'rvCoach'", RecyclerView.class);
    target.fblComment = Utils.findRequiredViewAsType(source, R.id.fbl_comment, "field 'fblComment'", com.google.android.flexbox.FlexboxLayout.class);
    target.rvCoachComment = Utils.findRequiredViewAsType(source, R.id.rv_coach_comment, "field 'rvCoachComment'", RecyclerView.class);
    target.tvCoachDivider = Utils.findRequiredViewAsType(source, R.id.tv_coach_divider, "field 'tvCoachDivider'", TextView.class);
    target.llCoachClass = Utils.findRequiredViewAsType(source, R.id.ll_coach_class, "field 'llCoachClass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cert, "method 'onViewClicked'");
    certView = view;
    // Debounced: repeat taps made before the listener re-enables are dropped, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_body_auth, "method 'onViewClicked'");
    bodyAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    headView = view;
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
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvAge = null;
    target.tvIntroduce = null;
    target.rvCoach = null;
    target.fblComment = null;
    target.rvCoachComment = null;
    target.tvCoachDivider = null;
    target.llCoachClass = null;

    // Listeners are cleared before the view fields are dropped, so the views no longer reference
    // target.
    certView.setOnClickListener(null);
    certView = null;
    bodyAuthView.setOnClickListener(null);
    bodyAuthView = null;
    headView.setOnClickListener(null);
    headView = null;

    this.target = null;
  }
}
