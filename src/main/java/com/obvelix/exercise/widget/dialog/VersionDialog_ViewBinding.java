/*
 * Fills VersionDialog's view fields from the source view and gives the later view and the link
 * view debounced listeners that both call click. unbind reverses this: it nulls every field it
 * set, removes both listeners and clears target, so a second unbind throws instead of running
 * twice.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class VersionDialog_ViewBinding<T extends VersionDialog> implements Unbinder {
  protected T target;

  private View installLaterView;

  private View urlView;

  @UiThread
  public VersionDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not a TextView, so a layout missing
    // any of these views fails in the constructor, not on later use.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_versio, "field 'tvVersion'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_install_later, "field 'tvInstallLater' and method 'click'");
    // One lookup serves both the field and the listener; castView only checks and casts the view
    // already found.
    target.tvInstallLater = Utils.castView(view, R.id.tv_install_later, "field 'tvInstallLater'", TextView.class);
    // Kept here so unbind can remove the listener after the dialog's field has been set to null.
    installLaterView = view;
    view.setOnClickListener(new VersionDialogLaterClickListener(this, target));
    target.tvInstallNow = Utils.findRequiredViewAsType(source, R.id.tv_install_now, "field 'tvInstallNow'", TextView.class);
    target.tvContentMust = Utils.findRequiredViewAsType(source, R.id.tv_content_must, "field 'tvContentMust'", TextView.class);
    view = Utils.findRequiredView(source, 2131297719, "field 'tvurl' and method 'click'");
    target.tvurl = Utils.castView(view, 2131297719, "field 'tvurl'", TextView.class);
    urlView = view;
    view.setOnClickListener(new VersionDialogUrlClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvInstallLater = null;
    target.tvInstallNow = null;
    target.tvContentMust = null;
    target.tvurl = null;

    // The views are reached through the copies kept here, because the dialog fields were nulled
    // above.
    installLaterView.setOnClickListener(null);
    installLaterView = null;
    urlView.setOnClickListener(null);
    urlView = null;


    this.target = null;
  }
}
