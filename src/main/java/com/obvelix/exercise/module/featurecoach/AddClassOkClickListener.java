/*
 * Forwards each click on its view, after debouncing, to the target activity's OnClick. The binding
 * it is given is stored but never read here.
 */
package com.obvelix.exercise.module.featurecoach;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddClassOkClickListener extends DebouncingOnClickListener {
    final AddClassActivity target;
    final AddClassActivity_ViewBinding binding;

    AddClassOkClickListener(AddClassActivity_ViewBinding binding, AddClassActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.OnClick(view);
    }
}
