/*
 * Binds SecChoiceCocaActivity's recyclerView and confirm-click handler to views found under a root
 * view, and clears both in unbind. unbind can run only once: after it target is null, and a repeat
 * call throws IllegalStateException.
 */
package com.obvelix.exercise.module.sport.SecActivityPackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SecChoiceCocaActivity_ViewBinding<T extends SecChoiceCocaActivity>
  implements Unbinder
{
  private View view2131297961;
  protected T target;
  
  @UiThread
  public SecChoiceCocaActivity_ViewBinding(T paramT, View paramView)
  {
    target = paramT;
    paramT.recyclerView = Utils.findRequiredViewAsType(paramView, 2131297299, "field 'recyclerView'", RecyclerView.class);
    paramView = Utils.findRequiredView(paramView, 2131297961, "method 'onViewClicked'");
    view2131297961 = paramView;
    // The listener is handed the activity directly, so clicks reach onViewClicked until unbind
    // removes the listener.
    paramView.setOnClickListener(new SecChoiceCocaCompleteClickListener(this, paramT));
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T localObject = target;
    if (localObject == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    localObject.recyclerView = null;
    view2131297961.setOnClickListener(null);
    view2131297961 = null;
    target = null;
  }
}
