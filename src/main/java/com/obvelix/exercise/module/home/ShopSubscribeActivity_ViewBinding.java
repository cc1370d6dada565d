/*
 * Looks up every view ShopSubscribeActivity needs from a source view, stores each in the target's
 * fields, and attaches a separate click listener to the two day tabs, the cancel button and the
 * confirm button. unbind reverses this: it clears the target's fields, removes those four
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.utils.MyWheelView;

public class ShopSubscribeActivity_ViewBinding<T extends ShopSubscribeActivity> implements Unbinder {
    protected T target;

    private View viewTvTime1;

    private View viewTvTime2;

    private View viewTvCanle;

    private View viewTvOk;

    @UiThread
    public ShopSubscribeActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.recyShop = Utils.findRequiredViewAsType(source, R.id.recy_shop, "field 'recyShop'", RecyclerView.class);
        target.recyCoach = Utils.findRequiredViewAsType(source, R.id.recy_coach, "field 'recyCoach'", RecyclerView.class);
        target.linCoach = Utils.findRequiredViewAsType(source, R.id.lin_coach, "field 'linCoach'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'OnClick'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        // The clickable views are kept here as well, so unbind can still remove their listeners
        // after the target's fields are nulled.
        viewTvTime1 = view;
        // Each listener is built with this binding and the target.
        view.setOnClickListener(new ShopSubscribeTodayClickListener(this, target));
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'OnClick'");
        target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        viewTvTime2 = view;
        view.setOnClickListener(new ShopSubscribeTomorrowClickListener(this, target));
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.wheelview = Utils.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", MyWheelView.class);
        view = Utils.findRequiredView(source, R.id.tv_canle, "field 'tvCanle' and method 'OnClick'");
        target.tvCanle = Utils.castView(view, R.id.tv_canle, "field 'tvCanle'", TextView.class);
        viewTvCanle = view;
        view.setOnClickListener(new ShopSubscribeCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewTvOk = view;
        view.setOnClickListener(new ShopSubscribeConfirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is nulled at the end, so this guard rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.recyShop = null;
        target.recyCoach = null;
        target.linCoach = null;
        target.tvTime1 = null;
        target.view1 = null;
        target.tvTime2 = null;
        target.view2 = null;
        target.wheelview = null;
        target.tvCanle = null;
        target.tvOk = null;

        // Each listener was built with the target, so removing them drops those references along
        // with the views.
        viewTvTime1.setOnClickListener(null);
        viewTvTime1 = null;
        viewTvTime2.setOnClickListener(null);
        viewTvTime2 = null;
        viewTvCanle.setOnClickListener(null);
        viewTvCanle = null;
        viewTvOk.setOnClickListener(null);
        viewTvOk = null;

        this.target = null;
    }
}
