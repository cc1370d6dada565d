/*
 * Fills GiftFragment's ten view fields from a root view and clears them again. The constructor
 * looks up each view by id and casts it to the field's type; the quoted field name goes into the
 * exception raised when a view is missing or has the wrong type. unbind nulls the same fields and
 * then the target, so a second call throws instead of running twice.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class GiftFragment_ViewBinding<T extends GiftFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so null here means the bindings are already
     * cleared.
     */
    protected T target;

    @UiThread
    public GiftFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout lacks the id or holds a different view type, so
        // the fragment never sees a null bound field after construction.
        target.tvTitleBack = Utils.findRequiredViewAsType(source, R.id.tv_title_back, "field 'tvTitleBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleEdit = Utils.findRequiredViewAsType(source, R.id.tv_title_edit, "field 'tvTitleEdit'", TextView.class);
        target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RelativeLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.linNodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.rvShort = Utils.findRequiredViewAsType(source, R.id.rv_short, "field 'rvShort'", RecyclerView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitleBack = null;
        target.tvTitle = null;
        target.tvTitleEdit = null;
        target.rvTitle = null;
        target.tvIntegral = null;
        target.rvGift = null;
        target.linNodata = null;
        target.iv1 = null;
        target.rvShort = null;
        target.iv = null;

        // Clearing the target last lets the field resets above run against it and marks this
        // binder as spent.
        this.target = null;
    }
}
