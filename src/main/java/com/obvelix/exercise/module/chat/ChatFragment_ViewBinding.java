/*
 * Binds ChatFragment's views from the inflated layout. It finds each required view by id, stores
 * it in the fragment's fields, and wires both title labels to the fragment's OnClick through
 * debouncing listeners. The two title views are kept here so that unbind can detach their
 * listeners. unbind then nulls every bound field and the target.
 */
package com.obvelix.exercise.module.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

public class ChatFragment_ViewBinding<T extends ChatFragment> implements Unbinder {
    protected T target;

    private View tvTitle1View;
    private View tvTitle2View;

    @UiThread
    public ChatFragment_ViewBinding(T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is missing from source; the
        // description string only names the field in that error.
        view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'OnClick'");
        target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        tvTitle1View = view;
        view.setOnClickListener(new ChatTitle1ClickListener(this,target));
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'OnClick'");
        target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        tvTitle2View = view;
        view.setOnClickListener(new ChatTitle2ClickListener(this,target));
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call to unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle1 = null;
        target.view1 = null;
        target.tvTitle2 = null;
        target.view2 = null;
        target.viewpager = null;

        tvTitle1View.setOnClickListener(null);
        tvTitle1View = null;
        tvTitle2View.setOnClickListener(null);
        tvTitle2View = null;

        this.target = null;
    }
}
