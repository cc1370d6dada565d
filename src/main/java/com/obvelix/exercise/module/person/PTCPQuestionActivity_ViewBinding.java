/*
 * Connects the activity's view fields to the views in its layout and routes clicks on the two
 * arrow buttons to the activity's OnClick method. The constructor looks up every view by id, and
 * it fails if a view is missing or has the wrong type. unbind undoes all of this by clearing each
 * field and detaching both click listeners, and it can run only once.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PTCPQuestionActivity_ViewBinding<T extends PTCPQuestionActivity> implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind uses null to mark them as cleared.
   */
  protected T target;

  /**
   * The arrow views are kept here so that unbind can remove their click listeners after the
   * target's fields are cleared.
   */
  private View ivupView;

  private View ivdownView;

  @UiThread
  public PTCPQuestionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent or the view is not of the given class; the
    // quoted text names the field in that message.
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.context1 = Utils.findRequiredViewAsType(source, R.id.context1, "field 'context1'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.context2 = Utils.findRequiredViewAsType(source, R.id.context2, "field 'context2'", TextView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.context3 = Utils.findRequiredViewAsType(source, R.id.context3, "field 'context3'", TextView.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.context4 = Utils.findRequiredViewAsType(source, R.id.context4, "field 'context4'", TextView.class);
    target.lin4 = Utils.findRequiredViewAsType(source, R.id.lin4, "field 'lin4'", LinearLayout.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    target.recyQuestion = Utils.findRequiredViewAsType(source, R.id.recy_question, "field 'recyQuestion'", RecyclerView.class);
    target.lin6 = Utils.findRequiredViewAsType(source, R.id.lin6, "field 'lin6'", LinearLayout.class);
    // Looked up once and then used both for the ivup field and for the click listener, because
    // this view carries both a field and a method binding.
    view = Utils.findRequiredView(source, R.id.ivup, "field 'ivup' and method 'OnClick'");
    target.ivup = Utils.castView(view, R.id.ivup, "field 'ivup'", ImageView.class);
    ivupView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a quick double tap sends a single page request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The counter text views are bound after ivup only because of declaration order; nothing
    // depends on this order.
    target.tvCur = Utils.findRequiredViewAsType(source, R.id.cur, "field 'tvCur'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivdown, "field 'ivdown' and method 'OnClick'");
    target.ivdown = Utils.castView(view, R.id.ivdown, "field 'ivdown'", ImageView.class);
    ivdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  /**
   * A second call finds target already null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGift = null;
    target.tvName = null;
    target.title1 = null;
    target.context1 = null;
    target.lin1 = null;
    target.title2 = null;
    target.context2 = null;
    target.lin2 = null;
    target.title3 = null;
    target.context3 = null;
    target.lin3 = null;
    target.img = null;
    target.title4 = null;
    target.context4 = null;
    target.lin4 = null;
    target.title6 = null;
    target.recyQuestion = null;
    target.lin6 = null;
    target.ivup = null;
    target.tvCur = null;
    target.tvCount = null;
    target.ivdown = null;

    // Removing the listeners stops the views from keeping a path back to the activity through the
    // anonymous listeners.
    ivupView.setOnClickListener(null);
    ivupView = null;
    ivdownView.setOnClickListener(null);
    ivdownView = null;

    // Set last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
