/*
 * Binds CusTomActivity's image field and click handler to views found under a root view, and
 * undoes both in unbind. Construction must come before unbind, and unbind can run only once: a
 * second call finds target null and throws IllegalStateException.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CusTomActivity_ViewBinding<T extends CusTomActivity>
  implements Unbinder
{
  private View view2131297961;
  protected T target;
  
  @UiThread
  public CusTomActivity_ViewBinding(T paramT, View paramView)
  {
    target = paramT;
    paramT.iv = Utils.findRequiredViewAsType(paramView, 2131296454, "field 'iv'", ImageView.class);
    // findRequiredView throws if the id is missing, and names the onViewClicked method in its
    // message.
    paramView = Utils.findRequiredView(paramView, 2131297961, "method 'onViewClicked'");
    view2131297961 = paramView;
    paramView.setOnClickListener(new CusTomCompleteClickListener(this, paramT));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T localObject = target;
    if (localObject == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    localObject.iv = null;
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    target = null;
  }
}
