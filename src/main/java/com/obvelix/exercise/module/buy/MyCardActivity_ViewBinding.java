/*
 * Connects MyCardActivity's view fields to the views in a layout and wires click listeners onto
 * the member image, both tabs and the title edit button. The constructor looks up each view by id,
 * fails if a required one is missing, and keeps every clickable view in a private field. unbind
 * later uses those fields to clear the listeners and nulls the activity's fields. unbind can run
 * only once per binding.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class MyCardActivity_ViewBinding<T extends MyCardActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener set on it.
   */
  private View viewMemberImg;

  private View viewTv1;

  private View viewTv2;

  private View viewTitleEdit;

  @UiThread
  public MyCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the missing field or method in the error raised when the id is
    // absent from source.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_memberImg, "field 'llMemberImg' and method 'onViewClicked'");
    target.llMemberImg = Utils.castView(view, R.id.ll_memberImg, "field 'llMemberImg'", LinearLayout.class);
    viewMemberImg = view;
    view.setOnClickListener(new MyCardMemberImageClick(this,target));
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new MyCardUsableTabClick(this,target));
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new MyCardAllTabClick(this,target));
    // tv_titleEdit gets a listener but no field on the activity, so only viewTitleEdit refers to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_titleEdit, "method 'onViewClicked'");
    viewTitleEdit = view;
    view.setOnClickListener(new MyCardTitleEditClick(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvTitle = null;
    target.llMemberImg = null;
    target.rvCard = null;
    target.llNodata = null;
    target.tv1 = null;
    target.tv2 = null;

    viewMemberImg.setOnClickListener(null);
    viewMemberImg = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTitleEdit.setOnClickListener(null);
    viewTitleEdit = null;

    this.target = null;
  }
}
