/*
 * Connects a ClassDetailActivity to its inflated layout. The constructor finds each required view
 * by id under source, casts it to the field's declared type and stores it on the target. It also
 * routes clicks on four views to target.onViewClicked. unbind reverses this: it nulls the target's
 * view fields, detaches the four listeners and drops the target. It must therefore run once, after
 * construction, on the UI thread.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class ClassDetailActivity_ViewBinding<T extends ClassDetailActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The four view fields below keep each clickable view so unbind can clear its listener;
   * otherwise the anonymous listeners, which capture target, would stay attached to the view tree.
   */
  private View ruleDetailView;

  private View submitView;

  private View containerView;

  private View classView;

  @UiThread
  public ClassDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.ivClassDetail = Utils.findRequiredViewAsType(source, R.id.iv_class_detail, "field 'ivClassDetail'", ImageView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvClassCount = Utils.findRequiredViewAsType(source, R.id.tv_class_count, "field 'tvClassCount'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    target.tvClassRoom = Utils.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
    target.tvClassGym = Utils.findRequiredViewAsType(source, R.id.tv_class_gym, "field 'tvClassGym'", TextView.class);
    target.tvGymAddress = Utils.findRequiredViewAsType(source, R.id.tv_gym_address, "field 'tvGymAddress'", TextView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.tvCoachIntro = Utils.findRequiredViewAsType(source, R.id.tv_coach_intro, "field 'tvCoachIntro'", TextView.class);
    target.ivCoachImg = Utils.findRequiredViewAsType(source, R.id.iv_coach_img, "field 'ivCoachImg'", CircleImageView.class);
    target.ivClassIntro = Utils.findRequiredViewAsType(source, R.id.iv_class_intro, "field 'ivClassIntro'", ImageView.class);
    target.tvClassIntro = Utils.findRequiredViewAsType(source, R.id.tv_class_intro, "field 'tvClassIntro'", TextView.class);
    target.tvClassDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_class_detail_time, "field 'tvClassDetailTime'", TextView.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.tvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'tvDifficulty'", TextView.class);
    target.barchart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barchart'", BarChart.class);
    // findRequiredView followed by castView is used where the same view both fills a field and
    // gets a click listener, so it is also kept as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.iv_rule_detail, "field 'ivRuleDetail' and method 'onViewClicked'");
    target.ivRuleDetail = Utils.castView(view, R.id.iv_rule_detail, "field 'ivRuleDetail'", TextView.class);
    ruleDetailView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a fast
    // double tap reaches onViewClicked once; doClick passes the clicked view so the target can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.ivCommentMore = Utils.findRequiredViewAsType(source, R.id.iv_comment_more, "field 'ivCommentMore'", TextView.class);
    target.rvClassComment = Utils.findRequiredViewAsType(source, R.id.rv_class_comment, "field 'rvClassComment'", RecyclerView.class);
    target.tvPayJian = Utils.findRequiredViewAsType(source, R.id.tv_pay_jian, "field 'tvPayJian'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb_1, "field 'pb1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    // container and rl_class have no field on the target; they are looked up only to forward their
    // clicks.
    view = Utils.findRequiredView(source, R.id.container, "method 'onViewClicked'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_class, "method 'onViewClicked'");
    classView = view;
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
    // A second call finds target already null and fails fast instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivClassDetail = null;
    target.tvClassName = null;
    target.tvClassCount = null;
    target.tvClassTime = null;
    target.tvClassRoom = null;
    target.tvClassGym = null;
    target.tvGymAddress = null;
    target.tvCoachName = null;
    target.tvCoachIntro = null;
    target.ivCoachImg = null;
    target.ivClassIntro = null;
    target.tvClassIntro = null;
    target.tvClassDetailTime = null;
    target.tvConsume = null;
    target.tvDifficulty = null;
    target.barchart = null;
    target.ivRuleDetail = null;
    target.tvCommentCount = null;
    target.ivCommentMore = null;
    target.rvClassComment = null;
    target.tvPayJian = null;
    target.pb1 = null;
    target.tvSubmit = null;
    target.ratingBar = null;

    // Removing each listener drops the anonymous class that holds target; only then is the view
    // reference itself released.
    ruleDetailView.setOnClickListener(null);
    ruleDetailView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    classView.setOnClickListener(null);
    classView = null;

    // Cleared last so the guard above rejects any later unbind.
    this.target = null;
  }
}
