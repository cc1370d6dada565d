/*
 * Binds ReserveSuccessActivity's views from the inflated layout and wires the cancel, back and
 * close buttons to their own click listeners. The constructor fills six TextView fields on the
 * activity and keeps the three clickable views. unbind uses those kept views to remove the
 * listeners, then nulls every field and the target so the binding cannot be reused.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ReserveSuccessActivity_ViewBinding<T extends ReserveSuccessActivity> implements Unbinder {
    protected T target;
    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    private View view2131297628;
    private View view2131296742;
    private View view2131298147;

    @UiThread
    public ReserveSuccessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType looks up a view by id and casts it to TextView, naming the
        // field in the message it reports when the view is missing or of the wrong type.
        target.tvReserveClass = Utils.findRequiredViewAsType(source, R.id.tv_reserve_class, "field 'tvReserveClass'", TextView.class);
        target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
        target.tvClassRoom = Utils.findRequiredViewAsType(source, R.id.tv_class_room, "field 'tvClassRoom'", TextView.class);
        target.tvClassGym = Utils.findRequiredViewAsType(source, R.id.tv_class_gym, "field 'tvClassGym'", TextView.class);
        target.tvGymAddress = Utils.findRequiredViewAsType(source, R.id.tv_gym_address, "field 'tvGymAddress'", TextView.class);
        // A single lookup of the cancel view serves both as the tvCancel field and as the target
        // of its click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297628 = view;
        view.setOnClickListener(new ReserveSuccessCancelClickListener(this, target));
        // The back and close views have no fields. They are kept only for their listeners, and
        // both lead the activity to finish.
        view = Utils.findRequiredView(source, R.id.back_linearLayout, "method 'onViewClicked'");
        view2131296742 = view;
        view.setOnClickListener(new ReserveSuccessBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131298147 = view;
        view.setOnClickListener(new ReserveSuccessCloseClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvReserveClass = null;
        target.tvClassTime = null;
        target.tvClassRoom = null;
        target.tvClassGym = null;
        target.tvGymAddress = null;
        target.tvCancel = null;

        // Clearing the listeners drops their reference to the activity held through the target.
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
        view2131298147.setOnClickListener(null);
        view2131298147 = null;

        this.target = null;
    }
}
