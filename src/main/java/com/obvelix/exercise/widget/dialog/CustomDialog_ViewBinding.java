/*
 * Links a CustomDialog's five TextView fields to its layout by id, and wires the cancel view to a
 * listener built from this binding and the dialog. unbind clears the fields and the listener and
 * may run only once.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class CustomDialog_ViewBinding <T extends CustomDialog> implements Unbinder {
    protected T target;

    /**
     * Keeps the cancel view so unbind can remove its listener.
     */
    private View clickedView;

    @UiThread
    public CustomDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        // A single lookup serves both the tvDialogCancel field and the click wiring, so a later
        // setCancelOnClickListener on the dialog acts on the same view.
        clickedView = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'click'");
        target.tvDialogCancel = Utils.castView(clickedView, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        clickedView.setOnClickListener(new CustomDialogCancelClickListener(this, target));
        target.tvDialogOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ok, "field 'tvDialogOk'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The second call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvDialogTitle = null;
        target.tvDialogContent = null;
        target.tvDialogCancel = null;
        target.tvDialogOk = null;
        target.tvLine = null;

        clickedView.setOnClickListener(null);
        clickedView = null;

        this.target = null;
    }
}
