/*
 * Binds PhoneDialog's album row, cancel text and phone text from a source view, and attaches a
 * PhoneDialogCancelClickListener to the cancel view. unbind reverses the constructor: it nulls all
 * three fields, removes the listener through the stored clickView and clears target. A second
 * unbind then throws.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class PhoneDialog_ViewBinding<T extends PhoneDialog> implements Unbinder {
    protected T target;

    private View clickView;

    @UiThread
    public PhoneDialog_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvAlbumdialogAlbum = Utils.findRequiredViewAsType(source, R.id.tvAlbumdialogAlbum, "field 'tvAlbumdialogAlbum'", RelativeLayout.class);
        // The cancel view is found once and then cast, so the same object serves as the
        // tvAlbumdialogNo field and as clickView.
        View view = Utils.findRequiredView(source, R.id.tvAlbumdialogNo, "field 'tvAlbumdialogNo' and method 'click'");
        target.tvAlbumdialogNo = Utils.castView(view, R.id.tvAlbumdialogNo, "field 'tvAlbumdialogNo'", TextView.class);
        clickView = view;
        view.setOnClickListener(new PhoneDialogCancelClickListener(this, target));
        // tv_phone is optional to PhoneDialog's logic but required here, so a layout without it
        // fails at binding time.
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAlbumdialogAlbum = null;
        target.tvAlbumdialogNo = null;
        target.tv_phone=null;

        clickView.setOnClickListener(null);
        clickView = null;
        this.target = null;
    }
}
