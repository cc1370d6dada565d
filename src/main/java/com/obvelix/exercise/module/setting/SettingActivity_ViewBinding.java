/*
 * Looks up SettingActivity's three view fields and gives each of the eleven clickable rows its own
 * listener object, built from this binding and the activity. The row views are kept in fields so
 * unbind can detach their listeners later. unbind then clears the activity's fields and this
 * binding's target, and a second call throws.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a repeated
   * call.
   */
  protected T target;

  /**
   * Each of these fields keeps one clicked row so unbind can remove its listener.
   */
  private View view2131296963;

  private View view2131296880;

  private View view2131296983;

  private View view2131296919;

  private View view2131296913;

  private View view2131296968;

  private View view2131296876;

  private View view2131296889;

  private View view2131297913;

  private View view2131296920;

  private View view2131296914;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.settingCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'settingCacheSize'", TextView.class);
    target.settingSwitchBtn = Utils.findRequiredViewAsType(source, R.id.setting_switch_btn, "field 'settingSwitchBtn'", Switch.class);
    // Each row is looked up, stored and then given a listener holding both this binding and the
    // activity. The description string appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.my_data, "method 'onViewClicked'");
    view2131296963 = view;
    view.setOnClickListener(new SettingMyDataClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.account_manage, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new SettingAccountManageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.risk_assess, "method 'onViewClicked'");
    view2131296983 = view;
    view.setOnClickListener(new SettingRiskAssessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exercise_setting, "method 'onViewClicked'");
    view2131296919 = view;
    view.setOnClickListener(new SettingExerciseSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dialog, "method 'onViewClicked'");
    view2131296913 = view;
    view.setOnClickListener(new SettingDialogClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    view2131296968 = view;
    view.setOnClickListener(new SettingPrivacyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
    view2131296876 = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.cache_clear, "method 'onViewClicked'");
    view2131296889 = view;
    view.setOnClickListener(new SettingCacheClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onViewClicked'");
    view2131297913 = view;
    view.setOnClickListener(new SettingCheckUpdateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
    view2131296920 = view;
    view.setOnClickListener(new SettingFeedbackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view2131296914 = view;
    view.setOnClickListener(new SettingShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHeadimg = null;
    target.settingCacheSize = null;
    target.settingSwitchBtn = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // activity.
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131296920.setOnClickListener(null);
    view2131296920 = null;
    view2131296914.setOnClickListener(null);
    view2131296914 = null;

    // Cleared last, so a failure partway through leaves the binding still marked as bound.
    this.target = null;
  }
}
