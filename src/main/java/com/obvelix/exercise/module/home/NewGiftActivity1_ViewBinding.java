/*
 * Wires the views of a NewGiftActivity1 layout into the activity's fields and routes clicks on
 * five of them to its Onclick method, then undoes all of it in unbind. The constructor looks up
 * each id under source, casts it and stores it on the target. For the clickable views it also
 * keeps its own reference, so unbind can still reach them after the target's fields are cleared.
 * The constructor runs once before unbind, and unbind may run only once: a second call finds
 * target null and throws.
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
import com.obvelix.exercise.widget.CircleImageView;

/**
 * Provides unbinding for {@link NewGiftActivity1}.
 */
public class NewGiftActivity1_ViewBinding<T extends NewGiftActivity1> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null at the end of unbind, and that null is
   * what the double-unbind check reads.
   */
  protected T target;

  /**
   * Own copies of the five clickable views, held apart from the target fields so unbind can detach
   * their listeners after nulling those fields.
   */
  private View tvTitleBackView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View tvView;

  @UiThread
  public NewGiftActivity1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and castView throws if the view is
    // not an ImageView; the description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'Onclick'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    tvTitleBackView = view;
    // The debounced listener forwards the click to Onclick, passing the view so Onclick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Onclick(v);
      }
    });
    // Views with no click handler are found and cast in one step.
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
    target.frag1 = Utils.findRequiredViewAsType(source, R.id.frag1, "field 'frag1'", FrameLayout.class);
    target.frag2 = Utils.findRequiredViewAsType(source, R.id.frag2, "field 'frag2'", FrameLayout.class);
    // The three gift images are bound as CircleImageView, so the layout must use that class for
    // these ids or the cast fails.
    target.ivGift1 = Utils.findRequiredViewAsType(source, R.id.iv_gift1, "field 'ivGift1'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", FrameLayout.class);
    target.ivGift2 = Utils.findRequiredViewAsType(source, R.id.iv_gift2, "field 'ivGift2'", CircleImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", FrameLayout.class);
    target.ivGift3 = Utils.findRequiredViewAsType(source, R.id.iv_gift3, "field 'ivGift3'", CircleImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvTitleBack = null;
    target.tvGift = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.tv = null;
    target.tvHint = null;
    target.frag1 = null;
    target.frag2 = null;
    target.ivGift1 = null;
    target.tv1 = null;
    target.lin1 = null;
    target.ivGift2 = null;
    target.tv2 = null;
    target.lin2 = null;
    target.ivGift3 = null;
    target.tv3 = null;
    target.lin3 = null;

    // Listeners are removed through the saved views because the target fields were already nulled
    // above.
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
