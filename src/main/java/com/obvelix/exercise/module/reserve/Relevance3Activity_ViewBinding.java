/*
 * Connects Relevance3Activity's annotated fields and button click to views in its layout.
 * ButterKnife.bind looks this class up by name and calls the constructor, and unbind undoes each
 * assignment. findRequiredView and findRequiredViewAsType throw if an id is absent or the view has
 * another type, so layout changes must keep these ids and classes.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class Relevance3Activity_ViewBinding<T extends Relevance3Activity>
  implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls target.relevance3Btn but still needs the view to remove
   * its listener.
   */
  private View viewRelevance3Btn;

  @UiThread public Relevance3Activity_ViewBinding(final T target,
    View source) {
    this.target = target;

    View view;
    target.ivMyhead = Utils.findRequiredViewAsType(source, R.id.iv_myhead,
      "field 'ivMyhead'", CircleImageView.class);
    target.ivHead =
      Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'",
        ImageView.class);
    target.etContacts = Utils.findRequiredViewAsType(source,
      R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.tvContacts = Utils.findRequiredViewAsType(source,
      R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    // The button is looked up once and used both for the field and for the Relevance3ViewClick
    // listener, which receives this binding and the target.
    view =
      Utils.findRequiredView(source, R.id.relevance3_btn, "field 'relevance3Btn' and method 'OnClick'");
    target.relevance3Btn = Utils.castView(view, R.id.relevance3_btn,
      "field 'relevance3Btn'", TextView.class);
    viewRelevance3Btn = view;
    view.setOnClickListener(new Relevance3ViewClick(this, target));
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException(
      "Bindings already cleared.");

    target.ivMyhead = null;
    target.ivHead = null;
    target.etContacts = null;
    target.tvContacts = null;
    target.relevance3Btn = null;

    viewRelevance3Btn.setOnClickListener(null);
    viewRelevance3Btn = null;

    this.target = null;
  }
}
