/*
 * Finds TextActivity's web container and image view, throwing if either is missing or has another
 * type. unbind clears both fields and the target and throws if it is called a second time.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class TextActivity_ViewBinding<T extends TextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TextActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webContainerAbout = Utils.findRequiredViewAsType(source, R.id.web_container_about, "field 'webContainerAbout'", FrameLayout.class);
    target.ivBlack = Utils.findRequiredViewAsType(source, R.id.iv_black, "field 'ivBlack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webContainerAbout = null;
    target.ivBlack = null;

    this.target = null;
  }
}
