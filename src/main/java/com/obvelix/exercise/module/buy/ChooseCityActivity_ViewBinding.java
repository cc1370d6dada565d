/*
 * Butter Knife binding for ChooseCityActivity: the constructor fills five view fields from source
 * and attaches a click listener to tv_location_city, and unbind clears those fields, removes the
 * listener and drops target.
 */
package com.obvelix.exercise.module.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.WaveSideBarView;

public class ChooseCityActivity_ViewBinding<T extends ChooseCityActivity> implements Unbinder {
    protected T target;

    private View locationCityView;

    @UiThread
    public ChooseCityActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.etLocationSearch = Utils.findRequiredViewAsType(source, R.id.et_location_search, "field 'etLocationSearch'", EditText.class);
        // tv_location_city is both a field and a click target, so it is found once as a plain View
        // and then cast, and the same instance is kept in locationCityView.
        view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'tvLocationCity' and method 'onViewClicked'");
        target.tvLocationCity = Utils.castView(view, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
        locationCityView = view;
        // Uses ChooseCityLocationCityClickListener, which forwards to the no-argument onViewClicked.
        view.setOnClickListener(new ChooseCityLocationCityClickListener(this, target));
        // Each required lookup throws when the id is absent from source or the view has another
        // type.
        target.rvLocation = Utils.findRequiredViewAsType(source, R.id.rv_location, "field 'rvLocation'", RecyclerView.class);
        target.sidebarLocation = Utils.findRequiredViewAsType(source, R.id.sidebar_location, "field 'sidebarLocation'", WaveSideBarView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etLocationSearch = null;
        target.tvLocationCity = null;
        target.rvLocation = null;
        target.sidebarLocation = null;
        target.tvCity = null;

        // The listener is removed here because, once locationCityView is nulled, the view can no
        // longer be reached from this binding.
        locationCityView.setOnClickListener(null);
        locationCityView = null;

        this.target = null;
    }
}
