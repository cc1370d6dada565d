/*
 * Connects AccountManageActivity to its layout. The constructor assigns four TextView fields and
 * installs a separate listener on each of six rows, each built with this binding and the target;
 * unbind clears the same fields and listeners and then the target.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class AccountManageActivity_ViewBinding<T extends AccountManageActivity> implements Unbinder {

    protected T target;
    private View changePswView;
    private View changePhoneView;
    private View wxView;
    private View qqView;
    private View sinaView;
    private View identityView;

    /**
     * Every lookup is required, so a layout lacking any of these ids fails during construction
     * instead of leaving a null field.
     */
    @UiThread
    public AccountManageActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // The text fields use typed lookups, which also fail if the view found is not a TextView.
        target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
        target.tvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'tvBindWx'", TextView.class);
        target.tvBindQq = Utils.findRequiredViewAsType(source, R.id.tv_bind_qq, "field 'tvBindQq'", TextView.class);
        target.tvBindSina = Utils.findRequiredViewAsType(source, R.id.tv_bind_sina, "field 'tvBindSina'", TextView.class);
        // The description string only feeds the error message; it names onViewClicked, the handler
        // these rows share.
        changePswView = Utils.findRequiredView(source, R.id.rl_change_psw, "method 'onViewClicked'");
        changePswView.setOnClickListener(new AccountManageChangePswClickListener(this, target));
        changePhoneView = Utils.findRequiredView(source, R.id.rl_change_phone, "method 'onViewClicked'");
        changePhoneView.setOnClickListener(new AccountManageChangePhoneClickListener(this, target));
        wxView = Utils.findRequiredView(source, R.id.rl_wx, "method 'onViewClicked'");
        wxView.setOnClickListener(new AccountManageWxClickListener(this, target));
        qqView = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
        qqView.setOnClickListener(new AccountManageQqClickListener(this, target));
        sinaView = Utils.findRequiredView(source, R.id.rl_sina, "method 'onViewClicked'");
        sinaView.setOnClickListener(new AccountManageSinaClickListener(this, target));
        identityView = Utils.findRequiredView(source, R.id.rl_identity, "method 'onViewClicked'");
        identityView.setOnClickListener(new AccountManageIdentityClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;

        // Bindings can be released only once; a second call throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields stops the activity from reaching these views after unbinding.
        target.tvMyPhone = null;
        target.tvBindWx = null;
        target.tvBindQq = null;
        target.tvBindSina = null;

        // Each row loses its listener before its reference is dropped, so the views no longer hold
        // the listener objects.
        changePswView.setOnClickListener(null);
        changePswView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        identityView.setOnClickListener(null);
        identityView = null;

        // Nulled last; it is the value the check above reads.
        this.target = null;
    }
}
