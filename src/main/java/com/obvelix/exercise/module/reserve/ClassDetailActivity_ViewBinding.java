/*
 * Does the ButterKnife binding for ClassDetailActivity. The constructor looks up each annotated
 * view in source and writes it into the activity's fields. It also attaches a click listener to
 * the phone, cancel and assess views, and keeps those three views in private fields. unbind nulls
 * the activity's view fields, removes the three listeners and clears target, so it can run only
 * once.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ClassDetailActivity_ViewBinding<T extends ClassDetailActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    protected T target;

    /**
     * The three clickable views: view2131298033 holds tv_phone, view2131297565 holds tv_assess and
     * view2131297630 holds tv_canle. They are kept so unbind can detach their listeners.
     */
    private View view2131298033;
    private View view2131297565;
    private View view2131297630;

    @UiThread
    public ClassDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing from the layout or is not an ImageView. The quoted text names
        // the field in that error.
        target.ivClass = Utils.findRequiredViewAsType(source, R.id.iv_class, "field 'ivClass'", ImageView.class);
        target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
        target.tvCoachname = Utils.findRequiredViewAsType(source, R.id.tv_coachname, "field 'tvCoachname'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        // Clickable views are looked up once and then cast. The same View object both fills the
        // field and receives the listener.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'OnClick'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view2131298033 = view;
        // Each listener gets both this binding and the activity.
        view.setOnClickListener(new ClassDetailPhoneClickListener(this, target));
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_canle, "field 'tvCanle' and method 'OnClick'");
        target.tvCanle = Utils.castView(view, R.id.tv_canle, "field 'tvCanle'", TextView.class);
        view2131297630 = view;
        view.setOnClickListener(new ClassDetailCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_assess, "field 'tvAssess' and method 'OnClick'");
        target.tvAssess = Utils.castView(view, R.id.tv_assess, "field 'tvAssess'", TextView.class);
        view2131297565 = view;
        view.setOnClickListener(new ClassDetailComplaintClickListener(this, target));
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws instead of touching views it already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivClass = null;
        target.tvClassname = null;
        target.tvCoachname = null;
        target.tvTotal = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvTime = null;
        target.tvCanle = null;
        target.tvAssess = null;
        target.tvRule = null;

        // Detaching the listeners means the views no longer point back at the activity through
        // them.
        view2131298033.setOnClickListener(null);
        view2131298033 = null;
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131297565.setOnClickListener(null);
        view2131297565 = null;

        // Clearing target last makes any later unbind fail the null check above.
        this.target = null;
    }
}
