/*
 * Butter Knife binding for SecInviteActivity. The constructor finds each required view in source,
 * assigns it to the activity's fields, and attaches click listeners to the title edit view and the
 * submit button. unbind clears those fields and listeners. The two clickable views are kept here
 * because the submit button has no field on the activity, yet unbind still needs both views to
 * remove their listeners. A binding can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.obvelix.exercise.module.person;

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

public class SecInviteActivity_ViewBinding<T extends SecInviteActivity> implements Unbinder {
  protected T target;

  private View editView;

  private View submitView;

  @UiThread
  public SecInviteActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'recyclerView'", RecyclerView.class);
    target.tvcontext = Utils.findRequiredViewAsType(source, 2131296668, "field 'tvcontext'", TextView.class);
    // The edit view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_title_edit, "field 'tv_edit'", TextView.class);
    editView = view;
    view.setOnClickListener(new SecInviteTitleEditClickListener(this, target));
    target.rel = Utils.findRequiredViewAsType(source, 2131297347, "field 'rel'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, 2131297346, "field 'linearLayout'", LinearLayout.class);
    // The submit button is only a click target, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SecInviteSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.recyclerView = null;
    target.tvcontext = null;
    target.tv_edit = null;
    target.rel = null;
    target.linearLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through them.
    editView.setOnClickListener(null);
    editView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    this.target = null;
  }
}
