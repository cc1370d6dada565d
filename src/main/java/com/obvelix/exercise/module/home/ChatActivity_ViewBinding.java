/*
 * Binds the chat screen's views into a ChatActivity, wires their click listeners, and undoes both
 * on unbind. The constructor looks up each view in the source hierarchy by id and assigns it to
 * the matching field of the target. For each clickable view it also keeps the view in a private
 * field and attaches a listener built from this binding and the target. unbind() must follow the
 * constructor and can succeed only once: it nulls the target's view fields, removes the listeners
 * through the kept views, and clears target so that a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.home;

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
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind(), and the guard at the
   * start of unbind() checks exactly that.
   */
  protected T target;

  /**
   * These eight view fields exist only so that unbind() can reach the clickable views and detach
   * the listeners set in the constructor, one field per clickable view.
   */
  private View view2131297740;

  private View view2131296624;

  private View view2131296498;

  private View view2131296633;

  private View view2131296613;

  private View view2131297548;

  private View view2131296841;

  private View view2131298102;

  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered in its
    // private field, then given its listener.
    View view;
    target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
    target.recyChat = Utils.findRequiredViewAsType(source, R.id.recy_chat, "field 'recyChat'", RecyclerView.class);
    // Find and cast are separate steps here, unlike the plain fields, so that the untyped view can
    // also be stored for listener removal later.
    view = Utils.findRequiredView(source, R.id.tv_daily, "field 'tvDaily' and method 'OnClick'");
    target.tvDaily = Utils.castView(view, R.id.tv_daily, "field 'tvDaily'", TextView.class);
    view2131297740 = view;
    view.setOnClickListener(new ChatActivityDailyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.img_changekey, "field 'imgChangekey' and method 'OnClick'");
    target.imgChangekey = Utils.castView(view, R.id.img_changekey, "field 'imgChangekey'", ImageView.class);
    view2131296624 = view;
    view.setOnClickListener(new ChatActivityChangeKeyClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'OnClick'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", EmojiconEditText.class);
    view2131296498 = view;
    view.setOnClickListener(new ChatActivityContentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.img_emojicon, "field 'imgEmojicon' and method 'OnClick'");
    target.imgEmojicon = Utils.castView(view, R.id.img_emojicon, "field 'imgEmojicon'", ImageView.class);
    view2131296633 = view;
    view.setOnClickListener(new ChatActivityEmojiconClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'OnClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131296613 = view;
    view.setOnClickListener(new ChatActivityAddClickListener(this,target));
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_buttom, "field 'linearLayout'", LinearLayout.class);
    target.rvDaily = Utils.findRequiredViewAsType(source, R.id.rv_daily, "field 'rvDaily'", RecyclerView.class);
    target.linDaily = Utils.findRequiredViewAsType(source, R.id.lin_daily, "field 'linDaily'", LinearLayout.class);
    target.linCarme = Utils.findRequiredViewAsType(source, R.id.lin_carme, "field 'linCarme'", LinearLayout.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'OnClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297548 = view;
    view.setOnClickListener(new ChatActivityDailyAddClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSetting' and method 'OnClick'");
    target.linSetting = Utils.castView(view, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    view2131296841 = view;
    view.setOnClickListener(new ChatActivitySettingClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131298102 = view;
    view.setOnClickListener(new ChatActivitySendClickListener(this,target));
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing every bound field means the target stops referencing its views.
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

    // Listeners are detached through the kept views because the target's own fields were nulled
    // just above.
    view2131297740.setOnClickListener(null);
    view2131297740 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296498.setOnClickListener(null);
    view2131296498 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131298102.setOnClickListener(null);
    view2131298102 = null;

    // Clearing target last is what makes a second unbind() hit the guard at the top.
    this.target = null;
  }
}
