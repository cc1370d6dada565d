/*
 * Connects ReserveFragment's fields and click handler to its inflated layout for ButterKnife. The
 * constructor finds each view by id, stores it in the fragment, and attaches a debounced listener
 * calling onViewClicked to eight clickable views. It keeps those eight views so unbind can later
 * null the fragment's fields, detach each listener and drop the target. The fragment's views are
 * usable only between construction and unbind.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ReserveFragment_ViewBinding<T extends ReserveFragment> implements Unbinder {
  protected T target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners; each is set once
   * in the constructor.
   */
  private View view2131296892;

  private View view2131296982;

  private View view2131297561;

  private View view2131296986;

  private View view2131296987;

  private View view2131296988;

  private View view2131298183;

  private View view2131296787;

  /**
   * Must run on the main thread, because it reads views and attaches listeners.
   */
  @UiThread
  public ReserveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here with the quoted field name, so layout
    // mismatches show up at bind time.
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_reserve, "field 'tvReserve'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ll_classify, "field 'llclassify' and method 'onViewClicked'");
    target.llclassify = Utils.castView(view, R.id.ll_classify, "field 'llclassify'", LinearLayout.class);
    view2131296892 = view;
    // The debouncing base class drops further clicks until the current one has been handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llsort' and method 'onViewClicked'");
    target.llsort = Utils.castView(view, R.id.ll_sort, "field 'llsort'", LinearLayout.class);
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all_shop, "field 'tvAllShop' and method 'onViewClicked'");
    target.tvAllShop = Utils.castView(view, R.id.tv_all_shop, "field 'tvAllShop'", TextView.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab11 = Utils.findRequiredViewAsType(source, R.id.tab_1_1, "field 'tab11'", TextView.class);
    target.tab12 = Utils.findRequiredViewAsType(source, R.id.tab_1_2, "field 'tab12'", TextView.class);
    target.llTab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab_1, "field 'llTab1'", LinearLayout.class);
    target.tab21 = Utils.findRequiredViewAsType(source, R.id.tab_2_1, "field 'tab21'", TextView.class);
    target.tab22 = Utils.findRequiredViewAsType(source, R.id.tab_2_2, "field 'tab22'", TextView.class);
    target.llTab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_2, "field 'llTab2'", LinearLayout.class);
    target.tab31 = Utils.findRequiredViewAsType(source, R.id.tab_3_1, "field 'tab31'", TextView.class);
    target.tab32 = Utils.findRequiredViewAsType(source, R.id.tab_3_2, "field 'tab32'", TextView.class);
    target.llTab3 = Utils.findRequiredViewAsType(source, R.id.ll_tab_3, "field 'llTab3'", LinearLayout.class);
    target.ptrLesson = Utils.findRequiredViewAsType(source, R.id.ptr_lesson, "field 'ptrLesson'", PtrClassicFrameLayout.class);
    // This and the following ids are click targets only and set no fragment field.
    view = Utils.findRequiredView(source, R.id.ll_tab1, "method 'onViewClicked'");
    view2131296986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab2, "method 'onViewClicked'");
    view2131296987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab3, "method 'onViewClicked'");
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_reserve, "method 'onViewClicked'");
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: fields first, then listeners, then the target reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReserve = null;
    target.rvContent = null;
    target.tvClassify = null;
    target.tvSort = null;
    target.llAll = null;
    target.llclassify = null;
    target.llsort = null;
    target.llNodata = null;
    target.tvAllShop = null;
    target.tab11 = null;
    target.tab12 = null;
    target.llTab1 = null;
    target.tab21 = null;
    target.tab22 = null;
    target.llTab2 = null;
    target.tab31 = null;
    target.tab32 = null;
    target.llTab3 = null;
    target.ptrLesson = null;

    // Each listener captures the fragment, so removing it stops the views from holding the
    // fragment after unbind.
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296987.setOnClickListener(null);
    view2131296987 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;

    // Clearing target is what makes a repeated unbind fail the check above.
    this.target = null;
  }
}
