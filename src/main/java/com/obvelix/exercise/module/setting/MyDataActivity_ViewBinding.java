/*
 * Binds a MyDataActivity to its inflated layout. The constructor looks up each view by id in
 * source, writes the typed views into the activity's fields, and attaches a listener to sixteen
 * clickable rows. For fifteen of those rows the listener calls target.onViewClicked with the
 * clicked view. The binding keeps its own references to those fifteen row views so that unbind can
 * detach their listeners later. unbind must be called at most once, and afterwards both the
 * activity fields and these references are null.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class MyDataActivity_ViewBinding<T extends MyDataActivity> implements Unbinder {
  /**
   * The bound activity. It stays non-null from construction until unbind, which uses null as its
   * already-unbound marker.
   */
  protected T target;

  /**
   * Each private View field holds a clicked row only so that unbind can clear its listener; the
   * activity never sees these fields.
   */
  private View layoutWeightView;

  private View layoutWeight2View;

  private View llJobAuthView;

  private View llNameAbsView;

  private View llNameAuthView;

  private View llNameHintView;

  private View llNameSelfView;

  private View llNameYearView;

  private View llHeightView;

  private View llSexView;

  private View llSkillView;

  private View llNickView;

  private View llAboutView;

  private View llBirthView;

  private View llBodyPhotoView;

  @UiThread
  public MyDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clicked row; its value is copied into the matching private
    // field before the next lookup overwrites it.
    View view;
    // Display-only views are found and cast in one step and get no listener.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNameAuth = Utils.findRequiredViewAsType(source, R.id.tv_name_auth, "field 'tvNameAuth'", TextView.class);
    // Found as a plain View first because the same view serves as both the activity field and the
    // click source. castView then checks that it is a LinearLayout and throws if the layout uses
    // another type.
    view = Utils.findRequiredView(source, R.id.ll_name_auth, "field 'llNameAuth' and method 'onViewClicked'");
    target.llNameAuth = Utils.castView(view, R.id.ll_name_auth, "field 'llNameAuth'", LinearLayout.class);
    // Kept so that unbind can remove the listener installed next.
    llNameAuthView = view;
    // The butterknife debouncing base class ignores further clicks until a task it posts to the
    // view re-enables it, so a fast double tap reaches onViewClicked once. The anonymous listener
    // captures target, so the view holds a reference to the activity until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvJobAuth = Utils.findRequiredViewAsType(source, R.id.tv_job_auth, "field 'tvJobAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_auth, "field 'llJobAuth' and method 'onViewClicked'");
    target.llJobAuth = Utils.castView(view, R.id.ll_job_auth, "field 'llJobAuth'", LinearLayout.class);
    llJobAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_skill, "field 'llSkill' and method 'onViewClicked'");
    target.llSkill = Utils.castView(view, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
    llSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBodyPhoto = Utils.findRequiredViewAsType(source, R.id.tv_body_photo, "field 'tvBodyPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_body_photo, "field 'llBodyPhoto' and method 'onViewClicked'");
    target.llBodyPhoto = Utils.castView(view, R.id.ll_body_photo, "field 'llBodyPhoto'", LinearLayout.class);
    llBodyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameYear = Utils.findRequiredViewAsType(source, R.id.tv_name_year, "field 'tvNameYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_year, "field 'llNameYear' and method 'onViewClicked'");
    target.llNameYear = Utils.castView(view, R.id.ll_name_year, "field 'llNameYear'", LinearLayout.class);
    llNameYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameHint = Utils.findRequiredViewAsType(source, R.id.tv_name_hint, "field 'tvNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_hint, "field 'llNameHint' and method 'onViewClicked'");
    target.llNameHint = Utils.castView(view, R.id.ll_name_hint, "field 'llNameHint'", LinearLayout.class);
    llNameHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameSelf = Utils.findRequiredViewAsType(source, R.id.tv_name_self, "field 'tvNameSelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_self, "field 'llNameSelf' and method 'onViewClicked'");
    target.llNameSelf = Utils.castView(view, R.id.ll_name_self, "field 'llNameSelf'", LinearLayout.class);
    llNameSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameAbs = Utils.findRequiredViewAsType(source, R.id.tv_name_abs, "field 'tvNameAbs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name_abs, "field 'llNameAbs' and method 'onViewClicked'");
    target.llNameAbs = Utils.castView(view, R.id.ll_name_abs, "field 'llNameAbs'", LinearLayout.class);
    llNameAbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the rows have no activity field, so only the click lookup is made and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.layout_weight, "method 'onViewClicked'");
    layoutWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_height, "method 'onViewClicked'");
    llHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    llSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birth, "method 'onViewClicked'");
    llBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_weight2, "method 'onViewClicked'");
    layoutWeight2View = view;
    // This row uses MyDataLayoutWeight2ClickListener instead of an anonymous class. It still ends in
    // target.onViewClicked, so the handler needs no special case for it.
    view.setOnClickListener(new MyDataLayoutWeight2ClickListener(this, target));
    // The head row gets its listener from MyDataHeadClickListener, built with this binding and
    // target; unlike the other rows, this view is not kept in a binding field.
    view = Utils.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
    view.setOnClickListener(new MyDataHeadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClicked'");
    llNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first call nulled target, and nothing is cleared on
    // that second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, code in the activity that touches these views sees null.
    target.ivHeadimg = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvNameAuth = null;
    target.llNameAuth = null;
    target.tvJobAuth = null;
    target.llJobAuth = null;
    target.tvSkill = null;
    target.llSkill = null;
    target.tvBodyPhoto = null;
    target.llBodyPhoto = null;
    target.tvNameYear = null;
    target.llNameYear = null;
    target.tvNameHint = null;
    target.llNameHint = null;
    target.tvNameSelf = null;
    target.llNameSelf = null;
    target.tvNameAbs = null;
    target.llNameAbs = null;
    target.tvAbout = null;
    target.llAbout = null;

    // Removing the listener breaks the view-to-activity link held by the anonymous listener, and
    // nulling the field releases the view from the binding.
    llNameAuthView.setOnClickListener(null);
    llNameAuthView = null;
    llJobAuthView.setOnClickListener(null);
    llJobAuthView = null;
    llSkillView.setOnClickListener(null);
    llSkillView = null;
    llBodyPhotoView.setOnClickListener(null);
    llBodyPhotoView = null;
    llNameYearView.setOnClickListener(null);
    llNameYearView = null;
    llNameHintView.setOnClickListener(null);
    llNameHintView = null;
    llNameSelfView.setOnClickListener(null);
    llNameSelfView = null;
    llNameAbsView.setOnClickListener(null);
    llNameAbsView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    layoutWeightView.setOnClickListener(null);
    layoutWeightView = null;
    llHeightView.setOnClickListener(null);
    llHeightView = null;
    llSexView.setOnClickListener(null);
    llSexView = null;
    llBirthView.setOnClickListener(null);
    llBirthView = null;
    layoutWeight2View.setOnClickListener(null);
    layoutWeight2View = null;
    llNickView.setOnClickListener(null);
    llNickView = null;

    // Cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
