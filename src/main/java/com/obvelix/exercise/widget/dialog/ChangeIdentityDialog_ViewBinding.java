/*
 * Fills a ChangeIdentityDialog's three TextView fields from its layout by id, and attaches a
 * listener built from this binding and the dialog to the cancel view, which has no field. unbind
 * clears all of this and may run only once.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChangeIdentityDialog_ViewBinding <T extends ChangeIdentityDialog> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the cancel listener.
     */
    private View clickedView;

    @UiThread
    public ChangeIdentityDialog_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDialogChange = Utils.findRequiredViewAsType(source, R.id.tv_dialog_change, "field 'tvDialogChange'", TextView.class);
        target.tvDialogPhone = Utils.findRequiredViewAsType(source, R.id.tv_dialog_phone, "field 'tvDialogPhone'", TextView.class);
        target.tvDialogFeatureChange = Utils.findRequiredViewAsType(source, R.id.tv_dialog_featurechange, "field 'tvDialogFeatureChange'", TextView.class);
        // The layout must contain the cancel view even though no field holds it.
        clickedView = Utils.findRequiredView(source, R.id.tv_dialog_no, "method 'click'");
        clickedView.setOnClickListener(new ChangeIdentityDialogCancelClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvDialogChange = null;
        target.tvDialogPhone = null;
        target.tvDialogFeatureChange = null;

        clickedView.setOnClickListener(null);
        clickedView = null;

        this.target = null;
    }
}
