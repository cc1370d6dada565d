/*
 * Connects the views of an inflated AddRessActivity layout to the activity's fields and routes
 * clicks on six of them to the activity, then undoes all of it in unbind. The constructor looks up
 * each view by id in source, casts it to the field's type and stores it on target. For the six
 * clickable views it also keeps the View privately and registers a debouncing listener that calls
 * target.onViewClicked. unbind clears the target's fields, detaches those six listeners and drops
 * target, so a second call throws IllegalStateException.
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

/**
 * T may be AddRessActivity or any subclass, so a subclass can reuse this binding for the inherited
 * fields.
 */
public class AddRessActivity_ViewBinding<T extends AddRessActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that it has
   * already run.
   */
  protected T target;

  /**
   * The six private View fields keep the clickable views because unbind nulls the target's fields
   * before it detaches their listeners.
   */
  private View titleBackView;

  private View titleEditView;

  private View cardTypeView;

  private View cardTypeView1;

  private View cardTypeView2;

  private View cardTypeView3;

  /**
   * Must run on the UI thread with source already inflated; any id missing from source makes the
   * lookup throw, so the constructor either binds every field or fails.
   */
  @UiThread
  public AddRessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the view is missing or of the
    // wrong type, naming both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.tvTitleBack, "field 'tvTitleBack' and method 'onViewClicked'");
    target.tvTitleBack = Utils.castView(view, R.id.tvTitleBack, "field 'tvTitleBack'", ImageView.class);
    titleBackView = view;
    // Butter Knife's DebouncingOnClickListener ignores a second click until the first has been
    // handled, so one quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All six clickable views share this one handler, so onViewClicked has to tell them apart,
        // for example by the view's id.
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitleEdit, "field 'tvTitleEdit' and method 'onViewClicked'");
    target.tvTitleEdit = Utils.castView(view, R.id.tvTitleEdit, "field 'tvTitleEdit'", TextView.class);
    titleEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and throws if the view is missing or of another type.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rvTitle, "field 'rvTitle'", RelativeLayout.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardMemo = Utils.findRequiredViewAsType(source, R.id.card_memo, "field 'cardMemo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    cardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type1, "field 'tvCardType1' and method 'onViewClicked'");
    target.tvCardType1 = Utils.castView(view, R.id.tv_card_type1, "field 'tvCardType1'", TextView.class);
    cardTypeView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type2, "field 'tvCardType2' and method 'onViewClicked'");
    target.tvCardType2 = Utils.castView(view, R.id.tv_card_type2, "field 'tvCardType2'", TextView.class);
    cardTypeView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_type3, "field 'tvCardType3' and method 'onViewClicked'");
    target.tvCardType3 = Utils.castView(view, R.id.tv_card_type3, "field 'tvCardType3'", TextView.class);
    cardTypeView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining views are bound for the activity's own use only; no listener is attached to
    // them here.
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rvCard, "field 'rvCard'", RecyclerView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.linType = Utils.findRequiredViewAsType(source, R.id.lin_type, "field 'linType'", LinearLayout.class);
    target.newcfdTopTitleHorizontal = Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_horizontal, "field 'newcfdTopTitleHorizontal'", LinearLayout.class);
    target.newcfdTopTitleScroll = Utils.findRequiredViewAsType(source, R.id.newcfd_top_title_scroll, "field 'newcfdTopTitleScroll'", HorizontalScrollView.class);
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call fails
    // here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding references to the view hierarchy after
    // unbinding.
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

    // Listeners are removed through the private copies, because the matching target fields were
    // nulled just above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleEditView.setOnClickListener(null);
    titleEditView = null;
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    cardTypeView1.setOnClickListener(null);
    cardTypeView1 = null;
    cardTypeView2.setOnClickListener(null);
    cardTypeView2 = null;
    cardTypeView3.setOnClickListener(null);
    cardTypeView3 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
