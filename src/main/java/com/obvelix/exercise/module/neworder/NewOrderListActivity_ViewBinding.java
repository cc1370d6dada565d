/*
 * Connects NewOrderListActivity's view fields to its layout and attaches click listeners to the
 * two tab containers. The constructor finds each id in source, and by ButterKnife's required
 * lookups it throws if a view is missing or has the wrong type. The two tab views are also kept in
 * their own fields so unbind can detach their listeners.
 */
package com.obvelix.exercise.module.neworder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class NewOrderListActivity_ViewBinding<T extends NewOrderListActivity> implements Unbinder {
  protected T target;

  private View view2131296860;

  private View view2131296861;

  @UiThread
  public NewOrderListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top_1, "field 'tvTop1'", TextView.class);
    target.viewTop1 = Utils.findRequiredView(source, R.id.view_top_1, "field 'viewTop1'");
    view = Utils.findRequiredView(source, R.id.line_top_1, "field 'lineTop1' and method 'OnClick'");
    target.lineTop1 = Utils.castView(view, R.id.line_top_1, "field 'lineTop1'", LinearLayout.class);
    view2131296860 = view;
    view.setOnClickListener(new NewOrderListAllTabClickListener(this,target));
    target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top_2, "field 'tvTop2'", TextView.class);
    target.viewTop2 = Utils.findRequiredView(source, R.id.view_top_2, "field 'viewTop2'");
    view = Utils.findRequiredView(source, R.id.line_top_2, "field 'lineTop2' and method 'OnClick'");
    target.lineTop2 = Utils.castView(view, R.id.line_top_2, "field 'lineTop2'", LinearLayout.class);
    view2131296861 = view;
    view.setOnClickListener(new NewOrderListBookedTabClickListener(this,target));
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.rv = null;
    target.tvTop1 = null;
    target.viewTop1 = null;
    target.lineTop1 = null;
    target.tvTop2 = null;
    target.viewTop2 = null;
    target.lineTop2 = null;
    target.linTop = null;

    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;

    this.target = null;
  }
}
