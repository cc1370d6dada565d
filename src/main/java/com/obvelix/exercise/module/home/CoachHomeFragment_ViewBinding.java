/*
 * ButterKnife binding for CoachHomeFragment. The constructor looks up each view in the inflated
 * layout, stores it in the matching fragment field, and gives the eight clickable ids a debouncing
 * listener that forwards to onViewClicked. unbind undoes all of this. It expects one construction
 * after inflation and at most one unbind.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyScrollview;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class CoachHomeFragment_ViewBinding<T extends CoachHomeFragment> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees the null and throws.
   */
  protected T target;

  /**
   * Each view* field keeps a click source so unbind can remove its listener; six of them have no
   * fragment field to reach them through.
   */
  private View viewReserveClass;

  private View viewReserveNodata;

  private View viewTopAction;

  private View viewScan;

  private View viewShopInfo;

  private View viewMore;

  private View viewAfterLesson;

  private View viewWaitOrder;

  @UiThread
  public CoachHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each click source: find the view, cast it into a fragment field where there is
    // one, then attach the listener.
    View view;
    target.tvExercisePeople = Utils.findRequiredViewAsType(source, R.id.tv_exercise_people, "field 'tvExercisePeople'", TextView.class);
    target.tvExercisePeopleNeed = Utils.findRequiredViewAsType(source, R.id.tv_exercise_people_need, "field 'tvExercisePeopleNeed'", TextView.class);
    target.tvExerciseClassTime = Utils.findRequiredViewAsType(source, R.id.tv_exercise_class_time, "field 'tvExerciseClassTime'", TextView.class);
    target.tvExerciseClassName = Utils.findRequiredViewAsType(source, R.id.tv_exercise_class_name, "field 'tvExerciseClassName'", TextView.class);
    target.tvExercisePeopleReserve = Utils.findRequiredViewAsType(source, R.id.tv_exercise_people_reserve, "field 'tvExercisePeopleReserve'", TextView.class);
    target.tvExerciseRequestCount = Utils.findRequiredViewAsType(source, R.id.tv_exercise_request_count, "field 'tvExerciseRequestCount'", TextView.class);
    target.rvCoachhomeRequest = Utils.findRequiredViewAsType(source, R.id.rv_coachhome_request, "field 'rvCoachhomeRequest'", RecyclerView.class);
    target.rvCoachhomeRequest1 = Utils.findRequiredViewAsType(source, R.id.rv_coachhome_request1, "field 'rvCoachhomeRequest1'", RecyclerView.class);
    target.tvExerciseNotice = Utils.findRequiredViewAsType(source, R.id.tv_exercise_notice, "field 'tvExerciseNotice'", TextView.class);
    target.tvExerciseNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_exercise_notice_content, "field 'tvExerciseNoticeContent'", TextView.class);
    target.svCoachhomeFirst = Utils.findRequiredViewAsType(source, R.id.sv_coachhome_first, "field 'svCoachhomeFirst'", MyScrollview.class);
    target.ptrCoachhomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_coachhome_gym, "field 'ptrCoachhomeGym'", PtrClassicFrameLayout.class);
    target.ivCoachhome = Utils.findRequiredViewAsType(source, R.id.iv_coachhome, "field 'ivCoachhome'", ImageView.class);
    target.tvCoachhomeShopname = Utils.findRequiredViewAsType(source, R.id.tv_coachhome_shopname, "field 'tvCoachhomeShopname'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvNoVertify = Utils.findRequiredViewAsType(source, R.id.tv_no_vertify, "field 'tvNoVertify'", TextView.class);
    // ll_reserve_class is both a bound field and a click source, so it is found untyped first and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_reserve_class, "field 'llReserveClass' and method 'onViewClicked'");
    target.llReserveClass = Utils.castView(view, R.id.ll_reserve_class, "field 'llReserveClass'", LinearLayout.class);
    viewReserveClass = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession. Every click
    // source goes to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve_nodata, "field 'llReserveNodata' and method 'onViewClicked'");
    target.llReserveNodata = Utils.castView(view, R.id.ll_reserve_nodata, "field 'llReserveNodata'", LinearLayout.class);
    viewReserveNodata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the fragment but given no click listener.
    target.llRequestNodata = Utils.findRequiredViewAsType(source, R.id.ll_request_nodata, "field 'llRequestNodata'", LinearLayout.class);
    // From here on the views are click sources only: no fragment field is set, just the private
    // reference.
    view = Utils.findRequiredView(source, R.id.top_action, "method 'onViewClicked'");
    viewTopAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_info, "method 'onViewClicked'");
    viewShopInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_lesson, "method 'onViewClicked'");
    viewAfterLesson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wait_order, "method 'onViewClicked'");
    viewWaitOrder = view;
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
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting the fields to null drops the fragment's references into the view tree.
    target.tvExercisePeople = null;
    target.tvExercisePeopleNeed = null;
    target.tvExerciseClassTime = null;
    target.tvExerciseClassName = null;
    target.tvExercisePeopleReserve = null;
    target.tvExerciseRequestCount = null;
    target.rvCoachhomeRequest = null;
    target.rvCoachhomeRequest1 = null;
    target.tvExerciseNotice = null;
    target.tvExerciseNoticeContent = null;
    target.svCoachhomeFirst = null;
    target.ptrCoachhomeGym = null;
    target.ivCoachhome = null;
    target.tvCoachhomeShopname = null;
    target.llContent = null;
    target.tvNoVertify = null;
    target.llReserveClass = null;
    target.llReserveNodata = null;
    target.llRequestNodata = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    viewReserveClass.setOnClickListener(null);
    viewReserveClass = null;
    viewReserveNodata.setOnClickListener(null);
    viewReserveNodata = null;
    viewTopAction.setOnClickListener(null);
    viewTopAction = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewShopInfo.setOnClickListener(null);
    viewShopInfo = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewAfterLesson.setOnClickListener(null);
    viewAfterLesson = null;
    viewWaitOrder.setOnClickListener(null);
    viewWaitOrder = null;

    // Cleared last; this marks the binding as used.
    this.target = null;
  }
}
