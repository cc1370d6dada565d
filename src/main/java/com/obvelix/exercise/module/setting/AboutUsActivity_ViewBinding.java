/*
 * Wires AboutUsActivity to its layout: the constructor fills the tvVersion field and gives each of
 * four clickable rows its own listener, and unbind undoes both.
 */
package com.obvelix.exercise.module.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {

    protected T target;
    private View itemView1;
    private View callView;
    private View itemView3;
    private View itemView4;

    /**
     * Utils.findRequiredView throws if an id is absent from the source view, naming the field or
     * method in the message.
     */
    @UiThread
    public AboutUsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        itemView1 = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
        itemView1.setOnClickListener(new AboutUsServiceClickListener(this, target));

        callView = Utils.findRequiredView(source, R.id.rl_call, "method 'onViewClicked'");
        callView.setOnClickListener(new AboutUsCallClickListener(this, target));
        itemView3 = Utils.findRequiredView(source, R.id.rl_send_to_us, "method 'onViewClicked'");
        itemView3.setOnClickListener(new AboutUsSendToUsClickListener(this, target));
        itemView4 = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        itemView4.setOnClickListener(new AboutUsFeedbackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;

        // A second unbind throws rather than silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.tvVersion = null;

        // Clearing the listeners drops the views' references to listener objects that were
        // constructed with this binding and the target.
        itemView1.setOnClickListener(null);
        itemView1 = null;
        callView.setOnClickListener(null);
        callView = null;
        itemView3.setOnClickListener(null);
        itemView3 = null;
        itemView4.setOnClickListener(null);
        itemView4 = null;

        // Cleared last; a null target is what marks the binding as released.
        this.target = null;
    }
}
