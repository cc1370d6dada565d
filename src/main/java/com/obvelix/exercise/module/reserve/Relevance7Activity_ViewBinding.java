/*
 * Assigns Relevance7Activity's avatar, name, memo and button views when ButterKnife.bind runs, and
 * nulls them on unbind. The avatar is looked up by a numeric id rather than an R.id constant. Like
 * the others, it must exist and be a CircleImageView, or the constructor throws.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class Relevance7Activity_ViewBinding<T extends Relevance7Activity>
  implements Unbinder {
  protected T target;

  @UiThread public Relevance7Activity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivHead =
      Utils.findRequiredViewAsType(source, 2131297180, "field 'ivHead'",
        CircleImageView.class);
    target.relevance7Name = Utils.findRequiredViewAsType(source,
      R.id.relevance7_name, "field 'relevance7Name'", TextView.class);
    target.relevance7Memo = Utils.findRequiredViewAsType(source,
      R.id.relevance7_memo, "field 'relevance7Memo'", TextView.class);
    target.relevance7Btn = Utils.findRequiredViewAsType(source,
      R.id.relevance7_btn, "field 'relevance7Btn'", TextView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException(
      "Bindings already cleared.");

    target.ivHead = null;
    target.relevance7Name = null;
    target.relevance7Memo = null;
    target.relevance7Btn = null;

    this.target = null;
  }
}
