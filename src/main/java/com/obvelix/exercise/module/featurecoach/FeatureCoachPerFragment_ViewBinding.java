/*
 * Connects a FeatureCoachPerFragment to the views of an inflated layout. The constructor looks up
 * twelve required views by id, casts each to its declared type and stores it in the fragment's
 * fields. Four of them, the title image, the data-edit text, the hint and the ok text, get click
 * listeners that forward to the fragment's single OnClick. unbind undoes all of this and may be
 * called only once for each binding.
 */
package com.obvelix.exercise.module.featurecoach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class FeatureCoachPerFragment_ViewBinding<T extends FeatureCoachPerFragment> implements Unbinder {
  /**
   * Kept until unbind, where setting it to null is what marks the binding as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept in their own fields so that unbind can still detach their
   * listeners after the target's view fields have been set to null.
   */
  private View viewTvTitleMsg;

  private View viewTvPersonDataEdit;

  private View viewTvHint;

  private View viewTvOk;

  /**
   * source is the root view to search, and this must run on the UI thread. Each required lookup
   * throws if its id is absent, so the layout has to contain all twelve ids.
   */
  @UiThread
  public FeatureCoachPerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so an error about a missing view says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.tv_titlemsg, "field 'tvTitleMsg' and method 'OnClick'");
    target.tvTitleMsg = Utils.castView(view, R.id.tv_titlemsg, "field 'tvTitleMsg'", ImageView.class);
    viewTvTitleMsg = view;
    // The debouncing listener drops rapid repeat clicks. All four listeners call the same OnClick,
    // which therefore has to tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.imgTitlePaint = Utils.findRequiredViewAsType(source, R.id.img_title_paint, "field 'imgTitlePaint'", ImageView.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_person_data_edit, "field 'tvPersonDataEdit' and method 'OnClick'");
    target.tvPersonDataEdit = Utils.castView(view, R.id.tv_person_data_edit, "field 'tvPersonDataEdit'", TextView.class);
    viewTvPersonDataEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'OnClick'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    viewTvHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'tvTotal2'", TextView.class);
    target.tvTotal3 = Utils.findRequiredViewAsType(source, R.id.tv_total3, "field 'tvTotal3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of going on to touch listener fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleMsg = null;
    target.imgTitlePaint = null;
    target.ivHeadimg = null;
    target.tvName = null;
    target.tvPersonDataEdit = null;
    target.tvAge = null;
    target.ivSex = null;
    target.tvHint = null;
    target.tvTotal1 = null;
    target.tvTotal2 = null;
    target.tvTotal3 = null;
    target.tvOk = null;

    // The listeners are removed because each anonymous listener holds the target, which would
    // otherwise stay reachable from its view.
    viewTvTitleMsg.setOnClickListener(null);
    viewTvTitleMsg = null;
    viewTvPersonDataEdit.setOnClickListener(null);
    viewTvPersonDataEdit = null;
    viewTvHint.setOnClickListener(null);
    viewTvHint = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;

    // Setting this to null is what makes any later unbind call throw.
    this.target = null;
  }
}
