/*
 * Connects NewBodyDetailFragment3's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each required view by id in the source view and writes it
 * straight into the fragment's fields, so those fields cannot be private. unbind sets each field
 * back to null and drops the target. Construction must come first, and unbind may be called only
 * once.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.R;

/**
 * ButterKnife.bind(this, rootView) in the fragment finds this class by the fragment's class name
 * with _ViewBinding appended.
 */
public class NewBodyDetailFragment3_ViewBinding<T extends NewBodyDetailFragment3> implements Unbinder {
    /**
     * The bound fragment; it becomes null after unbind, and a null value is how a second unbind is
     * detected.
     */
    protected T target;

    @UiThread
    public NewBodyDetailFragment3_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the message, when an id is missing
        // from the layout or its view is not a TextView; a layout without any of these 28 ids
        // fails binding.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
        target.tvNumfloat1 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat1, "field 'tvNumfloat1'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvNumfloat2 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat2, "field 'tvNumfloat2'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
        target.tvNumfloat3 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat3, "field 'tvNumfloat3'", TextView.class);
        target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
        target.tvNumfloat4 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat4, "field 'tvNumfloat4'", TextView.class);
        target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
        target.tvNumfloat5 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat5, "field 'tvNumfloat5'", TextView.class);
        target.tvNum6 = Utils.findRequiredViewAsType(source, R.id.tv_num6, "field 'tvNum6'", TextView.class);
        target.tvNumfloat6 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat6, "field 'tvNumfloat6'", TextView.class);
        target.tvNum7 = Utils.findRequiredViewAsType(source, R.id.tv_num7, "field 'tvNum7'", TextView.class);
        target.tvNumfloat7 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat7, "field 'tvNumfloat7'", TextView.class);
        target.tvNum8 = Utils.findRequiredViewAsType(source, R.id.tv_num8, "field 'tvNum8'", TextView.class);
        target.tvNumfloat8 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat8, "field 'tvNumfloat8'", TextView.class);
        target.tvNum9 = Utils.findRequiredViewAsType(source, R.id.tv_num9, "field 'tvNum9'", TextView.class);
        target.tvNumfloat9 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat9, "field 'tvNumfloat9'", TextView.class);
        target.tvNumfloat11 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat11, "field 'tvNumfloat11'", TextView.class);
        target.tvNumfloat22 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat22, "field 'tvNumfloat22'", TextView.class);
        target.tvNumfloat33 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat33, "field 'tvNumfloat33'", TextView.class);
        target.tvNumfloat44 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat44, "field 'tvNumfloat44'", TextView.class);
        target.tvNumfloat55 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat55, "field 'tvNumfloat55'", TextView.class);
        target.tvNumfloat66 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat66, "field 'tvNumfloat66'", TextView.class);
        target.tvNumfloat77 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat77, "field 'tvNumfloat77'", TextView.class);
        target.tvNumfloat88 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat88, "field 'tvNumfloat88'", TextView.class);
        target.tvNumfloat99 = Utils.findRequiredViewAsType(source, R.id.tv_numfloat99, "field 'tvNumfloat99'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // With the fields nulled, the fragment no longer holds its views once they are gone.
        target.tvTime = null;
        target.tvNum1 = null;
        target.tvNumfloat1 = null;
        target.tvNum2 = null;
        target.tvNumfloat2 = null;
        target.tvNum3 = null;
        target.tvNumfloat3 = null;
        target.tvNum4 = null;
        target.tvNumfloat4 = null;
        target.tvNum5 = null;
        target.tvNumfloat5 = null;
        target.tvNum6 = null;
        target.tvNumfloat6 = null;
        target.tvNum7 = null;
        target.tvNumfloat7 = null;
        target.tvNum8 = null;
        target.tvNumfloat8 = null;
        target.tvNum9 = null;
        target.tvNumfloat9 = null;
        target.tvNumfloat11 = null;
        target.tvNumfloat22 = null;
        target.tvNumfloat33 = null;
        target.tvNumfloat44 = null;
        target.tvNumfloat55 = null;
        target.tvNumfloat66 = null;
        target.tvNumfloat77 = null;
        target.tvNumfloat88 = null;
        target.tvNumfloat99 = null;

        this.target = null;
    }
}
