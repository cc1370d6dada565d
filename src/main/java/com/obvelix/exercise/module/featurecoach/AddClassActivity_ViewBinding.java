/*
 * Looks up every form view of AddClassActivity in a source view, stores it in the activity's
 * fields and attaches a debounced click listener to the five tappable views. Those five views are
 * also kept in this object so unbind can remove their listeners later. unbind reverses all of it
 * once, and a second call throws.
 */
package com.obvelix.exercise.module.featurecoach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Binds the class form's fields; tv_type, tv_time, tv_ok, iv_add and tv_shop call OnClick.
 */
public class AddClassActivity_ViewBinding implements Unbinder {
  private AddClassActivity target;
  private View typeView;
  private View timeView;
  private View okView;
  private View addView;
  private View shopView;

  @UiThread
  public AddClassActivity_ViewBinding(AddClassActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
    this.target = target;
    // Reused for each clickable view: it is found untyped first so it can be both cast into a
    // field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // and field types must match.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'OnClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView = view;
    view.setOnClickListener(new AddClassTypeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'OnClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    // tv_time, iv_add and tv_shop each get their own AddClassPickerClickListener instance, while
    // tv_type and tv_ok get their own listener classes; all of them end in OnClick.
    view.setOnClickListener(new AddClassPickerClickListener(this, target));
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.etSuit = Utils.findRequiredViewAsType(source, R.id.et_suit, "field 'etSuit'", EditText.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new AddClassOkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'OnClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new AddClassPickerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'OnClick'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    shopView = view;
    view.setOnClickListener(new AddClassPickerClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClassActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.etName = null;
    target.etTotal = null;
    target.tvType = null;
    target.tvTime = null;
    target.etContext = null;
    target.etSuit = null;
    target.etSuggest = null;
    target.tvOk = null;
    target.ivAdd = null;
    target.tvShop = null;
    // Clearing the listeners drops their references to this binding and the activity, so views
    // that outlive the activity don't hold it.
    typeView.setOnClickListener(null);
    typeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    okView.setOnClickListener(null);
    okView = null;
    addView.setOnClickListener(null);
    addView = null;
    shopView.setOnClickListener(null);
    shopView = null;
  }
}
