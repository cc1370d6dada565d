/*
 * Binds the views of ChatActivity's layout to its fields, sends clicks on nine of them to the
 * activity's OnClick, and undoes all of this in unbind. The constructor looks up each id under the
 * given source view. The ButterKnife Utils lookups throw IllegalStateException at bind time if an
 * id is missing or the view has the wrong type, so a layout change fails at once rather than on
 * later use. Each clickable view is also kept in a private field, so unbind can detach its
 * listener after the activity's fields are cleared. The constructor runs once, and unbind may run
 * only once after it.
 */
package com.obvelix.exercise.module.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.rockerhieu.emojicon.EmojiconEditText;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, and the guard there relies
   * on that.
   */
  protected T target;

  /**
   * Private copies of the nine clickable views. They exist only so unbind can remove their
   * listeners after it has already set the activity's own fields to null.
   */
  private View viewTvDaily;

  private View viewImgChangekey;

  private View viewEtContent;

  private View viewImgEmojicon;

  private View viewImgAdd;

  private View viewIvSubscribe;

  private View viewTvAdd;

  private View viewLinSetting;

  private View viewTvSend;

  /**
   * Must run on the UI thread, with the inflated content as source. Lookups run in order, so the
   * first missing id is the one reported.
   */
  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found untyped, then cast into the activity
    // field, stored for unbind and given a listener, all from the same instance.
    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.recyChat = Utils.findRequiredViewAsType(source, R.id.recy_chat, "field 'recyChat'", RecyclerView.class);
    // The description string names both the field and OnClick, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_daily, "field 'tvDaily' and method 'OnClick'");
    target.tvDaily = Utils.castView(view, R.id.tv_daily, "field 'tvDaily'", TextView.class);
    viewTvDaily = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap reaches OnClick once. All nine views call the same
    // target.OnClick and pass the clicked view v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_changekey, "field 'imgChangekey' and method 'OnClick'");
    target.imgChangekey = Utils.castView(view, R.id.img_changekey, "field 'imgChangekey'", ImageView.class);
    viewImgChangekey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The emoji text field also gets a click listener, so tapping into the input reaches OnClick
    // as well.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnClick'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EmojiconEditText.class);
    viewEtContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_emojicon, "field 'imgEmojicon' and method 'OnClick'");
    target.imgEmojicon = Utils.castView(view, R.id.img_emojicon, "field 'imgEmojicon'", ImageView.class);
    viewImgEmojicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'OnClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.rvDaily = Utils.findRequiredViewAsType(source, R.id.rv_daily, "field 'rvDaily'", RecyclerView.class);
    target.linDaily = Utils.findRequiredViewAsType(source, R.id.lin_daily, "field 'linDaily'", LinearLayout.class);
    target.linCarme = Utils.findRequiredViewAsType(source, R.id.lin_carme, "field 'linCarme'", LinearLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    // The field named fragment holds the FrameLayout with id emojicons, not a Fragment.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.emojicons, "field 'fragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'OnClick'");
    target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    viewIvSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSetting' and method 'OnClick'");
    target.linSetting = Utils.castView(view, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    viewLinSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Clears every bound field so the activity no longer holds its views. It then detaches the nine
   * listeners, which capture target and would otherwise keep the activity reachable from the
   * views.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds this.target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleBack = null;
    target.tvTitle = null;
    target.tvTitleEdit = null;
    target.recyChat = null;
    target.tvDaily = null;
    target.imgChangekey = null;
    target.etContent = null;
    target.imgEmojicon = null;
    target.imgAdd = null;
    target.linearLayout = null;
    target.rvDaily = null;
    target.linDaily = null;
    target.linCarme = null;
    target.linBottom = null;
    target.fragment = null;
    target.ivSubscribe = null;
    target.tvAdd = null;
    target.linSetting = null;
    target.tvSend = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the private copies because the activity fields were set to
    // null just above.
    viewTvDaily.setOnClickListener(null);
    viewTvDaily = null;
    viewImgChangekey.setOnClickListener(null);
    viewImgChangekey = null;
    viewEtContent.setOnClickListener(null);
    viewEtContent = null;
    viewImgEmojicon.setOnClickListener(null);
    viewImgEmojicon = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewIvSubscribe.setOnClickListener(null);
    viewIvSubscribe = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewLinSetting.setOnClickListener(null);
    viewLinSetting = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;

    // Clearing target last marks the binding as spent for the guard at the top.
    this.target = null;
  }
}
