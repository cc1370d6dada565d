/*
 * Wires seven views of the gift list layout into a GiftListActivity and releases them again. The
 * constructor finds each view by id in source and casts it to its field's type. unbind nulls every
 * field and then target, so it can succeed only once.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class GiftListActivity_ViewBinding<T extends GiftListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GiftListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted text names the field in that error.
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.etSearsh = Utils.findRequiredViewAsType(source, R.id.et_searsh, "field 'etSearsh'", EditText.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
    target.reservieTv = Utils.findRequiredViewAsType(source, R.id.reservie_tv, "field 'reservieTv'", TextView.class);
    target.linNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'linNodata'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after a first unbind, so a second call fails loudly here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.etSearsh = null;
    target.rvSort = null;
    target.rvGift = null;
    target.reservieTv = null;
    target.linNodata = null;
    target.tvSearch = null;

    this.target = null;
  }
}
