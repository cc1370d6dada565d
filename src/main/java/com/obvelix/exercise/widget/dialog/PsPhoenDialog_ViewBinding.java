/*
 * Binds PsPhoenDialog's title, two inputs and OK view by id from a source view, and attaches a
 * PsPhoenDialogCancelClickListener to the tvModifydialogNo view. unbind reverses this: it nulls
 * the four fields, detaches the listener from the stored clickView and clears target. Another
 * unbind after that throws.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PsPhoenDialog_ViewBinding<T extends PsPhoenDialog> implements Unbinder {
    protected T target;

    private View clickView;

    @UiThread
    public PsPhoenDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvModifydialogTitle = Utils.findRequiredViewAsType(source, R.id.tvModifydialogTitle, "field 'tvModifydialogTitle'", TextView.class);
        target.etModifydialog = Utils.findRequiredViewAsType(source, R.id.etModifydialog, "field 'etModifydialog'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tvModifydialogOk = Utils.findRequiredViewAsType(source, R.id.tvModifydialogOk, "field 'tvModifydialogOk'", TextView.class);

        // The dialog has no field for this view, so clickView keeps it only so unbind can remove
        // its listener.
        View view = Utils.findRequiredView(source, R.id.tvModifydialogNo, "method 'click'");
        clickView = view;
        view.setOnClickListener(new PsPhoenDialogCancelClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, and this check catches that case.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvModifydialogTitle = null;
        target.etModifydialog = null;
        target.et_phone = null;
        target.tvModifydialogOk = null;

        // The listener is detached before the references are dropped, so the view no longer
        // reaches the dialog through it.
        clickView.setOnClickListener(null);
        clickView = null;
        this.target = null;
    }
}
