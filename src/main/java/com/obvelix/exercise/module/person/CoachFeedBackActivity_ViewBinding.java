/*
 * Assigns three input fields of CoachFeedBackActivity from a source hierarchy and wires the submit
 * view to a listener built with this binding and the target. The submit view is kept only for its
 * listener, because the activity has no field for it. unbind nulls the fields, the listener and
 * the target, and a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CoachFeedBackActivity_ViewBinding<T extends CoachFeedBackActivity> implements Unbinder {
    protected T target;
    private View submitView;

    @UiThread
    public CoachFeedBackActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.etFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
        target.etFeedbackEmail = Utils.findRequiredViewAsType(source, R.id.et_feedback_email, "field 'etFeedbackEmail'", EditText.class);
        target.etFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.et_feedback_phone, "field 'etFeedbackPhone'", EditText.class);
        // If the id is missing, the error raised names the onViewClicked method rather than a
        // field.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        this.submitView = view;
        view.setOnClickListener(new CoachFeedBackSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t != null) {
            t.etFeedbackContent = null;
            t.etFeedbackEmail = null;
            t.etFeedbackPhone = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.target = null;
            return;
        }
        // Reached only when an earlier unbind has already nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
