/*
 * Attaches a debounced listener to TextDialog's close view that calls the dialog's click, and
 * removes it again on unbind.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TextDialog_ViewBinding<T extends TextDialog> implements Unbinder {
  protected T target;

  private View closeView;

  @UiThread
  public TextDialog_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // bound method.
    view = Utils.findRequiredView(source, 2131297935, "method 'click'");
    closeView = view;
    view.setOnClickListener(new TextDialogCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listener drops its reference to the dialog.
    closeView.setOnClickListener(null);
    closeView = null;


    this.target = null;
  }
}
