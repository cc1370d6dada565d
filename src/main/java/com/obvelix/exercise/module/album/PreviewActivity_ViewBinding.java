/*
 * Looks up the preview image view in the given root and assigns it to the activity's field,
 * failing if the id is missing or not an ImageView. unbind nulls that field and drops the target.
 */
package com.obvelix.exercise.module.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PreviewActivity_ViewBinding<T extends PreviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PreviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivPreview = null;

    this.target = null;
  }
}
