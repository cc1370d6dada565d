/*
 * Connects LessonReserveFragment's fields to views in an inflated layout and later releases them.
 * The constructor looks up each required view by id, checks its type and assigns it to the target.
 * The two tab rows also get click listeners built from this binding and the target. unbind undoes
 * all of this and may run only once.
 */
package com.obvelix.exercise.module.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class LessonReserveFragment_ViewBinding<T extends LessonReserveFragment> implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a second call.
   */
  protected T target;

  /**
   * The tab-row references are kept only so unbind can remove their click listeners.
   */
  private View lineTop1View;

  private View lineTop2View;

  @UiThread
  public LessonReserveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws, naming the field, when the id is missing or the view
    // has another type, so a mismatched layout fails at bind time.
    target.rvLessonReserve = Utils.findRequiredViewAsType(source, R.id.rv_lesson_reserve, "field 'rvLessonReserve'", RecyclerView.class);
    target.rvLessonReserve1 = Utils.findRequiredViewAsType(source, R.id.rv_lesson_reserve1, "field 'rvLessonReserve1'", RecyclerView.class);
    target.tvNoVertify = Utils.findRequiredViewAsType(source, R.id.tv_no_vertify, "field 'tvNoVertify'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.ptrLesson = Utils.findRequiredViewAsType(source, R.id.ptr_lesson, "field 'ptrLesson'", PtrClassicFrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tvTop1'", TextView.class);
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top1, "field 'viewTop1'");
    // The row is looked up as a plain View so the same reference can be cast into the field,
    // stored for unbind and given its listener.
    view = Utils.findRequiredView(source, R.id.line_top1, "field 'lineTop1' and method 'OnClick'");
    target.lineTop1 = Utils.castView(view, R.id.line_top1, "field 'lineTop1'", LinearLayout.class);
    lineTop1View = view;
    view.setOnClickListener(new LessonReserveRegularTabClickListener(this, target));
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tvTop2'", TextView.class);
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top2, "field 'viewTop2'");
    view = Utils.findRequiredView(source, R.id.line_top2, "field 'lineTop2' and method 'OnClick'");
    target.lineTop2 = Utils.castView(view, R.id.line_top2, "field 'lineTop2'", LinearLayout.class);
    lineTop2View = view;
    view.setOnClickListener(new LessonReservePTCPTabClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessonReserve = null;
    target.rvLessonReserve1 = null;
    target.tvNoVertify = null;
    target.tvNoData = null;
    target.ptrLesson = null;
    target.llContent = null;
    target.tvTop1 = null;
    target.viewTop1 = null;
    target.lineTop1 = null;
    target.tvTop2 = null;
    target.viewTop2 = null;
    target.lineTop2 = null;

    // Removes the listeners set in the constructor, so the tab rows no longer hold them after
    // unbind.
    lineTop1View.setOnClickListener(null);
    lineTop1View = null;
    lineTop2View.setOnClickListener(null);
    lineTop2View = null;
  }
}
