/*
 * Wires NewSetAssessActivity's fields to views in its layout by id, and clears them again. The
 * constructor assigns each required view to the target's field and hands clicks on the submit view
 * to NewSetAssessSubmitClickListener. unbind nulls those fields and detaches that listener, and it
 * can run only once per binding.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.MyRatingBar;

public class NewSetAssessActivity_ViewBinding<T extends NewSetAssessActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listener it attached.
   */
  private View clickView;

  @UiThread
  public NewSetAssessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or its view has another type; the
    // quoted field name appears in that error.
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvCoach = Utils.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
    target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", MyRatingBar.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", MyRatingBar.class);
    target.recyclerviewCoach = Utils.findRequiredViewAsType(source, R.id.recyclerview_coach, "field 'recyclerviewCoach'", RecyclerView.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    clickView=view;

    // Clicks on the submit view are handled by NewSetAssessSubmitClickListener, which gets this binding and
    // the activity.
    view.setOnClickListener(new NewSetAssessSubmitClickListener(this,target));


  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShop = null;
    target.tvCoach = null;
    target.rel2 = null;
    target.star = null;
    target.star1 = null;
    target.recyclerviewCoach = null;
    target.etContext = null;
    target.tvHint = null;
    target.tvHint1 = null;

    // Removing the listener stops the submit view from still pointing at the binding and the
    // activity after unbind.
    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
