/*
 * Assigns the required ptr_home_gym view of a NewCommunityFragment in the constructor and sets it
 * back to null in unbind. findRequiredViewAsType fails if the source view has no such child of
 * that class.
 */
package com.obvelix.exercise.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class NewCommunityFragment_ViewBinding<T extends NewCommunityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewCommunityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrHomeGym = null;

    this.target = null;
  }
}
