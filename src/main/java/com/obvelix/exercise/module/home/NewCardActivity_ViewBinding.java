/*
 * Connects NewCardActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view in source by id, casts it to the field's type and assigns it into
 * target. The six clickable views get a debouncing listener that forwards to target.onViewClicked
 * and are also kept in fields of this class. unbind undoes this: it clears every target field,
 * removes the six listeners and drops target, and refuses a second call.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewCardActivity_ViewBinding<T extends NewCardActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * The clickable views are kept here as well as in target, so unbind can still reach them after
   * it has nulled target's fields.
   */
  private View tvTitleBackView;

  private View tvTitleEditView;

  private View tvCardTypeView;

  private View tvCardType1View;

  private View tvCardType2View;

  private View tvCardType3View;

  @UiThread
  public NewCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is missing from
    // source. A layout without the view therefore fails at bind time instead of later on a null
    // field.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    tvTitleBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread. Taps that land before that post runs, on this view or
    // another, are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    tvTitleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardMemo = Utils.findRequiredViewAsType(source, R.id.card_memo, "field 'cardMemo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    tvCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type1, "field 'tvCardType1' and method 'onViewClicked'");
    target.tvCardType1 = Utils.castView(view, R.id.tv_card_type1, "field 'tvCardType1'", TextView.class);
    tvCardType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type2, "field 'tvCardType2' and method 'onViewClicked'");
    target.tvCardType2 = Utils.castView(view, R.id.tv_card_type2, "field 'tvCardType2'", TextView.class);
    tvCardType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type3, "field 'tvCardType3' and method 'onViewClicked'");
    target.tvCardType3 = Utils.castView(view, R.id.tv_card_type3, "field 'tvCardType3'", TextView.class);
    tvCardType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, 2131297187, "field 'tv_hint'", TextView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    target.newcfdTopTitleHorizontal = Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_horizontal, "field 'newcfdTopTitleHorizontal'", LinearLayout.class);
    target.newcfdTopTitleScroll = Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_scroll, "field 'newcfdTopTitleScroll'", HorizontalScrollView.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected while the activity object lives on; code that
    // touches them after unbind gets null.
    target.tvTitleBack = null;
    target.tvTitleEdit = null;
    target.rvTitle = null;
    target.cardName = null;
    target.cardMemo = null;
    target.tvCardType = null;
    target.tvCardType1 = null;
    target.tvCardType2 = null;
    target.tvCardType3 = null;
    target.rvCard = null;
    target.ll_nodata = null;
    target.tv_hint = null;
    target.linType = null;
    target.newcfdTopTitleHorizontal = null;
    target.newcfdTopTitleScroll = null;
    target.sp = null;

    // Removing each listener breaks the view's reference back to target through the anonymous
    // listener class.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    tvTitleEditView.setOnClickListener(null);
    tvTitleEditView = null;
    tvCardTypeView.setOnClickListener(null);
    tvCardTypeView = null;
    tvCardType1View.setOnClickListener(null);
    tvCardType1View = null;
    tvCardType2View.setOnClickListener(null);
    tvCardType2View = null;
    tvCardType3View.setOnClickListener(null);
    tvCardType3View = null;

    this.target = null;
  }
}
