/*
 * Binds BuyActivity's fields to views found in the source view by resource id. It also attaches
 * click listeners to the city title and the order button. Both clickable views are kept so that
 * unbind can detach their listeners and clear every field it set.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BuyActivity_ViewBinding<T extends BuyActivity>
  implements Unbinder
{
  private View cityClickView;
  protected T target;
  private View orderClickView;
  
  @UiThread
  public BuyActivity_ViewBinding(T target, View source)
  {
    this.target = target;
    target.rvMemberCard = Utils.findRequiredViewAsType(source, 2131297286, "field 'rvMemberCard'", RecyclerView.class);
    // This one view serves as both the tvTitleCity field and a click target, so it is stored and
    // given a listener.
    View view = Utils.findRequiredView(source, 2131298182, "field 'tvTitleCity' and method 'onViewClicked'");
    target.tvTitleCity = Utils.castView(view, 2131298182, "field 'tvTitleCity'", TextView.class);
    this.cityClickView = view;
    view.setOnClickListener(new BuyActivityCityClick(this, target));
    
    target.tvTitleShopName = Utils.findRequiredViewAsType(source, 2131298188, "field 'tvTitleShopName'", TextView.class);
    target.llBuyHeader = Utils.findRequiredViewAsType(source, 2131296887, "field 'llBuyHeader'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, 2131297447, "field 'textView'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, 2131297448, "field 'textView1'", TextView.class);
    // This view is only a click target, so no field on the activity is set for it.
    this.orderClickView = Utils.findRequiredView(source, 2131298183, "method 'onViewClicked'");
    this.orderClickView.setOnClickListener(new BuyActivityOrderListClick(this, target));
  }
  
  /**
   * A second call throws, because the first call sets target to null. Each call clears the
   * activity's fields and both listeners so that the views are released.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.rvMemberCard = null;
    target.tvTitleCity = null;
    target.tvTitleShopName = null;
    target.llBuyHeader = null;
    target.textView = null;
    target.textView1 = null;
    this.cityClickView.setOnClickListener(null);
    this.cityClickView = null;
    this.orderClickView.setOnClickListener(null);
    this.orderClickView = null;
    this.target = null;
  }
}
