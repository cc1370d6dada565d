/*
 * ButterKnife view binder for LoginActivity. The constructor finds each required view in the
 * source view, assigns the matching field, and gives each clickable view its own listener object
 * holding this binder and the activity. unbind reverses this by nulling the fields and removing
 * the listeners. It can run only once, because the second call finds the target cleared and
 * throws.
 */
package com.obvelix.exercise.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the flag for whether bindings are
   * still live.
   */
  protected T target;

  /**
   * Each of the seven view fields below keeps one clickable view so that unbind can remove its
   * listener.
   */
  private View view2131297912;

  private View view2131297824;

  private View view2131296702;

  private View view2131296775;

  private View view2131296807;

  private View view2131297706;

  private View view2131297569;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout has no view with that id.
    target.etLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etLoginAccount'", EditText.class);
    target.etLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'etLoginPsw'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, kept
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_setpaw, "field 'ivSetpaw' and method 'click'");
    target.ivSetpaw = Utils.castView(view, R.id.iv_setpaw, "field 'ivSetpaw'", ImageView.class);
    view2131296775 = view;
    view.setOnClickListener(new LoginPasswordToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'click'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view2131296807 = view;
    view.setOnClickListener(new LoginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'click'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view2131297706 = view;
    view.setOnClickListener(new LoginCodeLoginClickListener(this, target));
    target.framLayout = Utils.findRequiredViewAsType(source, R.id.fram_layout, "field 'framLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'click'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new LoginBackClickListener(this, target));
    target.tvStatement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tvStatement'", TextView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tv_ystk = Utils.findRequiredViewAsType(source, R.id.tv_ystk, "field 'tv_ystk'", TextView.class);
    target.ck_islogin = Utils.findRequiredViewAsType(source, R.id.ck_islogin, "field 'ck_islogin'", CheckBox.class);
    // tv_login, tv_register and iv_clear_account are click targets only, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'click'");
    view2131297912 = view;
    view.setOnClickListener(new LoginByPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'click'");
    view2131297824 = view;
    view.setOnClickListener(new LoginRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_account, "method 'click'");
    view2131296702 = view;
    view.setOnClickListener(new LoginClearAccountClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this exception because the target is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eleven fields set in the constructor are nulled.
    target.etLoginAccount = null;
    target.etLoginPsw = null;
    target.ivSetpaw = null;
    target.ivWx = null;
    target.tvCodeLogin = null;
    target.framLayout = null;
    target.tvBack = null;
    target.tvStatement = null;
    target.tv_xieyi = null;
    target.tv_ystk = null;
    target.ck_islogin = null;

    // Listeners are removed before each kept view is dropped.
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297706.setOnClickListener(null);
    view2131297706 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297912.setOnClickListener(null);
    view2131297912 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;

    this.target = null;
  }
}
