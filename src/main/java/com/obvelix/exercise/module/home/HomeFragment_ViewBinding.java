/*
 * Binds HomeFragment's view fields and click listeners to a root view, and unbind undoes this. The
 * constructor looks up each view by id through ButterKnife's Utils, which throws when a required
 * view is missing or has the wrong type. Each of the four clickable views gets a listener object
 * built from this binding and the fragment. Those views are kept in fields so unbind can clear
 * their listeners. unbind nulls every view field on the fragment and then the target itself, so a
 * second call throws.
 */
package com.obvelix.exercise.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.obvelix.exercise.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View viewTitleCity;
    private View viewStartExercise;
    private View viewStartSport;
    private View viewCamera;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.rpvHome = Utils.findRequiredViewAsType(source, R.id.rpv_home, "field 'rpvHome'", RollPagerView.class);
        target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
        target.tvWeekendSport = Utils.findRequiredViewAsType(source, R.id.tv_weekends_sport, "field 'tvWeekendSport'", TextView.class);
        target.tvGymDays = Utils.findRequiredViewAsType(source, R.id.tv_gym_days, "field 'tvGymDays'", TextView.class);
        target.rvHomeGym = Utils.findRequiredViewAsType(source, R.id.rv_home_gym, "field 'rvHomeGym'", RecyclerView.class);
        target.ptrHomeGym = Utils.findRequiredViewAsType(source, R.id.ptr_home_gym, "field 'ptrHomeGym'", PtrClassicFrameLayout.class);
        target.svHomeFirst = Utils.findRequiredViewAsType(source, R.id.sv_home_first, "field 'svHomeFirst'", ScrollView.class);
        target.llHomeData = Utils.findRequiredViewAsType(source, R.id.ll_home_data, "field 'llHomeData'", LinearLayout.class);
        // tv_title_city is both a field and a click source, so it is found once and then cast
        // rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_title_city, "field 'tvTitleCity' and method 'onViewClicked'");
        target.tvTitleCity = Utils.castView(view, R.id.tv_title_city, "field 'tvTitleCity'", TextView.class);
        viewTitleCity = view;
        view.setOnClickListener(new HomeFragmentTitleCityClickListener(this,target));
        // These three views are looked up only to attach listeners; the fragment keeps no field
        // for them.
        viewStartExercise = Utils.findRequiredView(source, R.id.start_exercise, "method 'onViewClicked'");
        viewStartExercise.setOnClickListener(new HomeFragmentStartExerciseClickListener(this,target));
        viewStartSport = Utils.findRequiredView(source, R.id.start_sport, "method 'onViewClicked'");
        viewStartSport.setOnClickListener(new HomeFragmentStartSportClickListener(this,target));
        viewCamera = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
        viewCamera.setOnClickListener(new HomeFragmentCameraClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of unbind, so this check rejects a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rpvHome = null;
        target.tvSport = null;
        target.tvWeekendSport = null;
        target.tvGymDays = null;
        target.rvHomeGym = null;
        target.ptrHomeGym = null;
        target.svHomeFirst = null;
        target.llHomeData = null;
        target.tvTitleCity = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // listener objects that point at the fragment.
        viewTitleCity.setOnClickListener(null);
        viewTitleCity = null;
        viewStartExercise.setOnClickListener(null);
        viewStartExercise = null;
        viewStartSport.setOnClickListener(null);
        viewStartSport = null;
        viewCamera.setOnClickListener(null);
        viewCamera = null;

        this.target = null;
    }
}
