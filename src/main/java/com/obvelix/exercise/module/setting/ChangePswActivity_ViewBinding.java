/*
 * Connects ChangePswActivity's three password fields to the layout by id and attaches a listener
 * to the submit view, keeping that view so unbind can detach it. unbind nulls the fields and the
 * listener, and throws if the bindings are already cleared.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChangePswActivity_ViewBinding<T extends ChangePswActivity> implements Unbinder {
    protected T target;
    private View view2131298147;

    @UiThread
    public ChangePswActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.etOldPsw = Utils.findRequiredViewAsType(view, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
        t.etNewPsw = Utils.findRequiredViewAsType(view, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
        t.etRenewPsw = Utils.findRequiredViewAsType(view, R.id.et_renew_psw, "field 'etRenewPsw'", EditText.class);
        // tv_submit has no field of its own and serves only as a click source, so view2131298147
        // is the only stored view.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_submit, "method 'onViewClicked'");
        this.view2131298147 = findRequiredView;
        findRequiredView.setOnClickListener(new ChangePswSubmitClickListener(this, t));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.etOldPsw = null;
        t.etNewPsw = null;
        t.etRenewPsw = null;
        this.view2131298147.setOnClickListener(null);
        this.view2131298147 = null;
        this.target = null;
    }
}
