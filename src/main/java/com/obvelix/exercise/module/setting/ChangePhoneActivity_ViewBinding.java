/*
 * Connects ChangePhoneActivity's fields and clicks to its layout. The constructor finds each
 * required view by id, casts it into the target's field and attaches listeners to the resend and
 * submit views; unbind reverses all of it. The two view fields keep the clickable views, so unbind
 * can still clear their listeners after the target's fields are nulled.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
    protected T target;
    private View view2131298079;
    private View view2131298147;

    @UiThread
    public ChangePhoneActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.etNewPhone = Utils.findRequiredViewAsType(view, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
        t.etNewCode = Utils.findRequiredViewAsType(view, R.id.et_new_code, "field 'etNewCode'", EditText.class);
        // tv_resend is looked up once and used both as the tvResend field and as a click source.
        // The string names both uses for the error raised when the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_resend, "field 'tvResend' and method 'onViewClicked'");
        t.tvResend = Utils.castView(findRequiredView, R.id.tv_resend, "field 'tvResend'", TextView.class);
        this.view2131298079 = findRequiredView;
        findRequiredView.setOnClickListener(new ChangePhoneResendClickListener(this, t));
        t.tvPhoneTxt = Utils.findRequiredViewAsType(view, R.id.tv_phone_txt, "field 'tvPhoneTxt'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_submit, "method 'onViewClicked'");
        this.view2131298147 = findRequiredView2;
        findRequiredView2.setOnClickListener(new ChangePhoneSubmitClickListener(this, t));
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        T t = this.target;
        // A second unbind call throws rather than clearing twice.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.etNewPhone = null;
        t.etNewCode = null;
        t.tvResend = null;
        t.tvPhoneTxt = null;
        this.view2131298079.setOnClickListener(null);
        this.view2131298079 = null;
        this.view2131298147.setOnClickListener(null);
        this.view2131298147 = null;
        this.target = null;
    }
}
