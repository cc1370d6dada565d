/*
 * Binds ReserveLineActivity's views from the inflated layout and wires the cancel and close
 * buttons to click listeners. The constructor fills the activity's TextView fields and keeps the
 * two clickable views, so unbind can later remove their listeners and clear every field.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ReserveLineActivity_ViewBinding<T extends ReserveLineActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131297628;
    private View view2131298147;

    @UiThread
    public ReserveLineActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.tvReserveClass = Utils.findRequiredViewAsType(source, R.id.tv_reserve_class, "field 'tvReserveClass'", TextView.class);
        target.tvReserveCount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count, "field 'tvReserveCount'", TextView.class);
        // A single lookup of the cancel view serves both as the tvCancel field and as the target
        // of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297628 = view;
        view.setOnClickListener(new ReserveLineCancelClickListener(this, target));
        // The close button has no field and is kept only for its listener.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131298147 = view;
        view.setOnClickListener(new ReserveLineCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvReserveClass = null;
        target.tvReserveCount = null;
        target.tvCancel = null;

        // Clearing the listeners drops their reference to the activity held through the target.
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;

        this.target = null;
    }
}
