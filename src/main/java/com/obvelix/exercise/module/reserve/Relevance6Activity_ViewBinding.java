/*
 * Resolves the five views Relevance6Activity uses when ButterKnife.bind runs, and clears them on
 * unbind. These are the count text, the invite button, the two alternative layouts and the
 * RecyclerView. No click handling is wired here; the activity sets its listeners itself in
 * initView and bindRelevance.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class Relevance6Activity_ViewBinding<T extends Relevance6Activity>
  implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from the layout or the view is not of the field's
   * type, so a broken layout fails in onCreate before bindRelevance touches the views.
   */
  @UiThread public Relevance6Activity_ViewBinding(T target,
    View source) {
    this.target = target;

    target.relevance6Num = Utils.findRequiredViewAsType(source,
      R.id.relevance6_num, "field 'relevance6Num'", TextView.class);
    target.relevance6Btn = Utils.findRequiredViewAsType(source,
      R.id.relevance6_btn, "field 'relevance6Btn'", TextView.class);
    target.relevance6Line1 = Utils.findRequiredViewAsType(source,
      R.id.relevance6_line1, "field 'relevance6Line1'",
      LinearLayout.class);
    target.relevance6Line2 = Utils.findRequiredViewAsType(source,
      R.id.relevance6_line2, "field 'relevance6Line2'",
      LinearLayout.class);
    target.rv =
      Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'",
        RecyclerView.class);
  }

  @CallSuper @Override public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException(
      "Bindings already cleared.");

    target.relevance6Num = null;
    target.relevance6Btn = null;
    target.relevance6Line1 = null;
    target.relevance6Line2 = null;
    target.rv = null;

    this.target = null;
  }
}
