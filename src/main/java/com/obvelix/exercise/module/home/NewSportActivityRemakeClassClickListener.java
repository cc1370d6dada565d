/*
 * Forwards one bound NewSportActivity view's clicks to the shared handler, and the debouncing base
 * filters repeat taps.
 */
package com.obvelix.exercise.module.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards every click to the activity's onViewClicked.
 */
class NewSportActivityRemakeClassClickListener extends DebouncingOnClickListener
{
    final NewSportActivity_ViewBinding binding;
    final NewSportActivity activity;
    
    /**
     * Both references are final and set once here, so this listener stays tied to this one
     * activity.
     */
    NewSportActivityRemakeClassClickListener(final NewSportActivity_ViewBinding binding, final NewSportActivity activity)
    {
        super();
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(final View p1)
    {
        // Any click the base class lets through reaches here.
        activity.onViewClicked(p1);
    }
}
