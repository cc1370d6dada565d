/*
 * Binds RecordActivity's view fields to views found under the given root, and attaches a click
 * listener to each of the three tab rows. The constructor must run before the activity uses any
 * bound field. The findRequired helpers fail when an id is absent or has the wrong type. unbind
 * clears the target's fields, removes the listeners through the saved row views and drops the
 * target, so a second call throws.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvelix.exercise.R;
import com.obvelix.exercise.widget.CircleImageView;

public class RecordActivity_ViewBinding<T extends RecordActivity> implements Unbinder {
    /**
     * Kept so unbind can clear the target's fields. It is null after unbind, which is how a
     * repeated call is detected.
     */
    protected T target;

    /**
     * The row views are also held here because unbind nulls the target's fields first and still
     * needs these views to remove the listeners.
     */
    private View line1;
    private View line2;
    private View line3;

    @UiThread
    public RecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", PullToRefreshListView.class);

        target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head_1, "field 'ivHead1'", CircleImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");

        target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head_2, "field 'ivHead2'", CircleImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");

        target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head_3, "field 'ivHead3'", CircleImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name_3, "field 'tvName3'", TextView.class);
        target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");

        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);

        // Each tab row is looked up once as a plain View and cast to LinearLayout for the target
        // field. It is saved for unbind, then given its own listener, which is built with this
        // binding and the target.
        View view;
        view = Utils.findRequiredView(source, R.id.line1, "field 'line1' and method 'OnClick'");
        target.line1 = Utils.castView(view, R.id.line1, "field 'line1'", LinearLayout.class);
        line1 = view;
        view.setOnClickListener(new RecordOwnTabClick(this,target));

        view = Utils.findRequiredView(source, R.id.line2, "field 'line2' and method 'OnClick'");
        target.line2 = Utils.castView(view, R.id.line2, "field 'line2'", LinearLayout.class);
        line2 = view;
        view.setOnClickListener(new RecordFirstChildTabClick(this,target));

        view = Utils.findRequiredView(source, R.id.line3, "field 'line3' and method 'OnClick'");
        target.line3 = Utils.castView(view, R.id.line3, "field 'line3'", LinearLayout.class);
        line3 = view;
        view.setOnClickListener(new RecordSecondChildTabClick(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of the first call, so this check makes a second unbind
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.rvSport = null;

        target.ivHead1 = null;
        target.tvName1 = null;
        target.view1 = null;

        target.ivHead2 = null;
        target.tvName2 = null;
        target.view2 = null;

        target.ivHead3 = null;
        target.tvName3 = null;
        target.view3 = null;

        target.lin = null;

        target.line1 = null;
        target.line2 = null;
        target.line3 = null;

        // Listeners are removed before the references are dropped, so the rows no longer point at
        // listeners that hold this binding and the target.
        line1.setOnClickListener(null);
        line1 = null;
        line2.setOnClickListener(null);
        line2 = null;
        line3.setOnClickListener(null);
        line3 = null;

        this.target = null;
    }
}
