/*
 * Connects an AlbumDialog's four TextView fields to the views in its inflated layout by id, and
 * wires the cancel view to a click listener built from this binding and the dialog. unbind
 * reverses this and may run only once.
 */
package com.obvelix.exercise.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class AlbumDialog_ViewBinding <T extends AlbumDialog> implements Unbinder {
    protected T target;

    /**
     * Holds the cancel view so unbind can remove its listener.
     */
    private View clickedView;

    @UiThread
    public AlbumDialog_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // has another view type, so the layout must contain all four TextViews.
        target.tvAlbumdialogTakephoto = Utils.findRequiredViewAsType(source, R.id.tv_albumdialog_camera, "field 'tvAlbumdialogTakephoto'", TextView.class);
        target.tvAlbumdialogAlbum = Utils.findRequiredViewAsType(source, R.id.tv_albumdialog_album, "field 'tvAlbumdialogAlbum'", TextView.class);
        // The cancel view is looked up once, kept in clickedView and then cast for the field, so
        // the same object gets both the field and the listener.
        clickedView = Utils.findRequiredView(source, R.id.tv_albumdialog_no, "field 'tvAlbumdialogNo' and method 'click'");
        target.tvAlbumdialogNo = Utils.castView(clickedView, R.id.tv_albumdialog_no, "field 'tvAlbumdialogNo'", TextView.class);
        clickedView.setOnClickListener(new AlbumDialogCancelClickListener(this, target));
        target.tvAlbumdialog3 = Utils.findRequiredViewAsType(source, R.id.tv_albumdialog_3, "field 'tvAlbumdialog3'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvAlbumdialogTakephoto = null;
        target.tvAlbumdialogAlbum = null;
        target.tvAlbumdialogNo = null;
        target.tvAlbumdialog3 = null;

        clickedView.setOnClickListener(null);
        clickedView = null;

        this.target = null;
    }
}
