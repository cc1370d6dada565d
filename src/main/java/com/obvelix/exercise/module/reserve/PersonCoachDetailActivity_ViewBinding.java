/*
 * Connects the coach profile screen to its layout. The constructor finds each required view, casts
 * it to its field's type and stores it on the activity. For the five clickable views (the back
 * icon, three tab rows and the comment label), it also keeps the view in a field of its own and
 * attaches a listener. unbind clears every activity field, removes those five listeners and drops
 * the target, so it can run only once.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;
import com.obvelix.exercise.widget.MyListView;
import com.obvelix.exercise.widget.MyRatingBar;
import com.obvelix.exercise.widget.MyScrollview;

public class PersonCoachDetailActivity_ViewBinding<T extends PersonCoachDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These references let unbind reach the clickable views after the activity's own fields have
   * been nulled.
   */
  private View icBackView;

  private View line1View;

  private View line2View;

  private View line3View;

  private View textAssessView;

  @UiThread
  public PersonCoachDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is fetched first and cast afterwards so the same reference can be stored and given
    // a listener. The message names both the field and the method so a missing id reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'OnClick'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    // Each listener receives both this binding and the target activity.
    view.setOnClickListener(new PersonCoachDetailBackClickListener(this, target));
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'OnClick'");
    target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
    line1View = view;
    // The tab listeners shown hand the clicked view to target.OnClick, which branches on the view
    // id. The responding tab therefore follows the id, not the listener class attached to it.
    view.setOnClickListener(new PersonCoachDetailIntroTabClickListener(this, target));
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'OnClick'");
    target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
    line2View = view;
    view.setOnClickListener(new PersonCoachDetailClassTabClickListener(this, target));
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'OnClick'");
    target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
    line3View = view;
    view.setOnClickListener(new PersonCoachDetailAssessTabClickListener(this, target));
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvClasscount = Utils.findRequiredViewAsType(source, R.id.tv_classcount, "field 'tvClasscount'", TextView.class);
    target.recyclerviewDip = Utils.findRequiredViewAsType(source, R.id.recyclerview_dip, "field 'recyclerviewDip'", RecyclerView.class);
    target.tvAbs = Utils.findRequiredViewAsType(source, R.id.tv_abs, "field 'tvAbs'", TextView.class);
    target.recyclerviewClass = Utils.findRequiredViewAsType(source, R.id.recyclerview_class, "field 'recyclerviewClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_assess, "field 'textAssess' and method 'OnClick'");
    target.textAssess = Utils.castView(view, R.id.text_assess, "field 'textAssess'", TextView.class);
    textAssessView = view;
    view.setOnClickListener(new PersonCoachDetailAssessListClickListener(this, target));
    target.listviewAssess = Utils.findRequiredViewAsType(source, R.id.listview_assess, "field 'listviewAssess'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.icBack = null;
    target.view1 = null;
    target.line1 = null;
    target.view2 = null;
    target.line2 = null;
    target.view3 = null;
    target.line3 = null;
    target.scrollview = null;
    target.ivHead = null;
    target.ratingBar = null;
    target.tvName = null;
    target.tvClasscount = null;
    target.recyclerviewDip = null;
    target.tvAbs = null;
    target.recyclerviewClass = null;
    target.textAssess = null;
    target.listviewAssess = null;

    // Detaching the listeners drops their references to the activity once the bindings are
    // cleared. Each view is nulled only after its listener is removed.
    icBackView.setOnClickListener(null);
    icBackView = null;
    line1View.setOnClickListener(null);
    line1View = null;
    line2View.setOnClickListener(null);
    line2View = null;
    line3View.setOnClickListener(null);
    line3View = null;
    textAssessView.setOnClickListener(null);
    textAssessView = null;

    this.target = null;
  }
}
