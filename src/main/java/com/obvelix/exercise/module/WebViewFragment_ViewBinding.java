/*
 * Binds the fragment's webLayout container from the given source view and clears it again on
 * unbind(). The target is held until unbind(), and calling unbind() a second time throws.
 */
package com.obvelix.exercise.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a FrameLayout.
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webLayout = null;

    this.target = null;
  }
}
