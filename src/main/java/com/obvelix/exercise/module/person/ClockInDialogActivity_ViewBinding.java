/*
 * Assigns six annotated view fields of ClockInDialogActivity from a source hierarchy. It also
 * wires the close button to a listener that holds this binding and the target. Each lookup fails
 * with an error naming the field when the id is absent or the view has the wrong type. unbind
 * clears the fields, the close listener and the target, and throws if called again.
 */
package com.obvelix.exercise.module.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.RoundImageView;

public class ClockInDialogActivity_ViewBinding<T extends ClockInDialogActivity> implements Unbinder {
    protected T target;
    /**
     * Kept only so that unbind can detach its click listener.
     */
    private View closeView;

    @UiThread
    public ClockInDialogActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.dialogBg = Utils.findRequiredViewAsType(source, R.id.dialog_bg, "field 'dialogBg'", ImageView.class);
        target.clockDay = Utils.findRequiredViewAsType(source, R.id.clock_day, "field 'clockDay'", TextView.class);
        target.clockTime = Utils.findRequiredViewAsType(source, R.id.clock_time, "field 'clockTime'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
        target.clockName = Utils.findRequiredViewAsType(source, R.id.clock_name, "field 'clockName'", TextView.class);
        target.clockHint = Utils.findRequiredViewAsType(source, R.id.clock_hint, "field 'clockHint'", TextView.class);
        // Only the click method is bound for this view. The binding assigns no activity field for
        // it.
        View view = Utils.findRequiredView(source, R.id.close_button, "method 'OnClick'");
        this.closeView = view;
        view.setOnClickListener(new ClockInDialogCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T t = this.target;
        if (t != null) {
            t.dialogBg = null;
            t.clockDay = null;
            t.clockTime = null;
            t.ivHead = null;
            t.clockName = null;
            t.clockHint = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.target = null;
            return;
        }
        // Reached when an earlier unbind has already nulled target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
