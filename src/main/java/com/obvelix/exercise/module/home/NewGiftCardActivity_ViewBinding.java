/*
 * Binds the views of NewGiftCardActivity's layout to its fields. Clicks on the back icon, the
 * three card images and the tv text go to its Onclick, the same ids its @OnClick annotation lists.
 * Each lookup runs against source and fails fast when an id is missing or of the wrong type, so
 * the layout and the field types must agree. unbind clears every field, detaches the five
 * listeners through references kept here, then drops target, so it can run only once.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * Provides unbinding for {@link NewGiftCardActivity}.
 */
public class NewGiftCardActivity_ViewBinding<T extends NewGiftCardActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared last in unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Clickable views are kept here as well as on the target so their listeners can be detached
   * after the target fields are nulled.
   */
  private View tvTitleBackView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View tvView;

  @UiThread
  public NewGiftCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found first as a plain View so the same reference serves both the cast into the field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'Onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    tvTitleBackView = view;
    // Clicks reach Onclick only through this debounced wrapper, and Onclick tells the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'Onclick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'Onclick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'Onclick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", FrameLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", FrameLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", FrameLayout.class);
    target.frag1 = Utils.findRequiredViewAsType(source, R.id.frag1, "field 'frag1'", FrameLayout.class);
    target.frag2 = Utils.findRequiredViewAsType(source, R.id.frag2, "field 'frag2'", FrameLayout.class);
    // The tv text is bound among the plain views, but it is handled the same way as the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'Onclick'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Here the gift images are bound as plain ImageView, matching the field types declared in
    // NewGiftCardActivity.
    target.ivGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'ivGift1'", ImageView.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'ivGift2'", ImageView.class);
    target.ivGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift3, "field 'ivGift3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing later on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitleBack = null;
    target.tvGift = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tv1 = null;
    target.lin1 = null;
    target.tv2 = null;
    target.lin2 = null;
    target.tv3 = null;
    target.lin3 = null;
    target.frag1 = null;
    target.frag2 = null;
    target.tv = null;
    target.tvHint = null;
    target.ivGift1 = null;
    target.ivGift2 = null;
    target.ivGift3 = null;

    // Listeners can be detached after the fields are cleared only because of the saved view
    // references.
    tvTitleBackView.setOnClickListener(null);
    tvTitleBackView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    tvView.setOnClickListener(null);
    tvView = null;

    this.target = null;
  }
}
