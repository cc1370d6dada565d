/*
 * Binds the body-detail activity's fields to views in a layout through ButterKnife and wires click
 * listeners on the four tabs, the two buttons and the time chooser. The constructor must run once
 * against the inflated layout before the activity touches those fields. unbind then nulls every
 * field, detaches each listener and clears the target, and may run only once.
 */
package com.obvelix.exercise.module.reserve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvelix.exercise.widget.MyWebView;

public class NewBodyDetailActivity_ViewBinding<T extends NewBodyDetailActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    protected T target;
    /**
     * The clickable views are held here as well as on the target, because unbind nulls the target
     * fields before it detaches these listeners.
     */
    private View tab1View;
    private View tab2View;
    private View tab3View;
    private View tab4View;
    private View btn1View;
    private View btn2View;
    private View tvChoicetimeView;
    @UiThread
    public NewBodyDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type, so a layout change fails at bind time instead of leaving a null field.
        target.newbodydetailWeb = Utils.findRequiredViewAsType(source, 2131297042, "field 'newbodydetailWeb'", MyWebView.class);
        View view;
        // The description names both the field and the method, so an error message says what
        // needed the view.
        view = Utils.findRequiredView(source, 2131297427, "field 'tab1' and method 'onClick'");
        // castView checks the type of the view already found, so one lookup serves both the field
        // and the listener.
        target.tab1 = Utils.castView(view, 2131297427, "field 'tab1'", LinearLayout.class);
        tab1View = view;
        // Each tab gets its own listener instance, built from this binding and the activity.
        view.setOnClickListener(new NewBodyDetailCompositionTabClick(this, target));
        view = Utils.findRequiredView(source, 2131297428, "field 'tab2' and method 'onClick'");
        target.tab2 = Utils.castView(view, 2131297428, "field 'tab2'", LinearLayout.class);
        tab2View = view;
        view.setOnClickListener(new NewBodyDetailCompareTabClick(this, target));
        view = Utils.findRequiredView(source, 2131297429, "field 'tab3' and method 'onClick'");
        target.tab3 = Utils.castView(view, 2131297429, "field 'tab3'", LinearLayout.class);
        tab3View = view;
        view.setOnClickListener(new NewBodyDetailGirthTabClick(this, target));
        view = Utils.findRequiredView(source, 2131297430, "field 'tab4' and method 'onClick'");
        target.tab4 = Utils.castView(view, 2131297430, "field 'tab4'", LinearLayout.class);
        tab4View = view;
        view.setOnClickListener(new NewBodyDetailPostureTabClick(this, target));
        // The remaining fields are bound without listeners and need nothing in unbind beyond
        // nulling.
        target.view1 = Utils.findRequiredViewAsType(source, 2131298266, "field 'view1'", LinearLayout.class);
        target.view2 = Utils.findRequiredViewAsType(source, 2131298267, "field 'view2'", LinearLayout.class);
        target.view3 = Utils.findRequiredViewAsType(source, 2131298268, "field 'view3'", LinearLayout.class);
        target.view4 = Utils.findRequiredViewAsType(source, 2131298269, "field 'view4'", LinearLayout.class);
        target.newbodydetailContent = Utils.findRequiredViewAsType(source, 2131297041, "field 'newbodydetailContent'", FrameLayout.class);
        target.frag2 = Utils.findRequiredViewAsType(source, 2131296547, "field 'frag2'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131298284, "field 'viewPager'", ViewPager.class);
        // These three are taken as plain View, so no type check is made.
        target.v1 = Utils.findRequiredView(source, 2131298248, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, 2131298249, "field 'v2'");
        target.v3 = Utils.findRequiredView(source, 2131298250, "field 'v3'");
        target.newbodydetailWeb1 = Utils.findRequiredViewAsType(source, 2131297043, "field 'newbodydetailWeb1'", MyWebView.class);
        target.newbodydetailWeb2 = Utils.findRequiredViewAsType(source, 2131297044, "field 'newbodydetailWeb2'", MyWebView.class);
        target.lin1 = Utils.findRequiredViewAsType(source, 2131296821, "field 'lin1'", LinearLayout.class);
        target.newbodydetailWeb3 = Utils.findRequiredViewAsType(source, 2131297045, "field 'newbodydetailWeb3'", MyWebView.class);
        target.scr = Utils.findRequiredViewAsType(source, 2131297323, "field 'scr'", NestedScrollView.class);
        view = Utils.findRequiredView(source, 2131296346, "field 'btn1' and method 'onClick'");
        target.btn1 = Utils.castView(view, 2131296346, "field 'btn1'", Button.class);
        btn1View = view;
        view.setOnClickListener(new NewBodyDetailDataTrendClick(this, target));
        target.fragment1_view = Utils.findRequiredViewAsType(source, 2131296551, "field 'fragment1_view'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131296347, "field 'btn2' and method 'onClick'");
        target.btn2 = Utils.castView(view, 2131296347, "field 'btn2'", Button.class);
        btn2View = view;
        view.setOnClickListener(new NewBodyDetailCompareTrendClick(this, target));
        target.fragment2_view = Utils.findRequiredViewAsType(source, 2131296552, "field 'fragment2_view'", FrameLayout.class);
        // The time chooser is the last clickable view; its listener is also removed last in
        // unbind.
        view = Utils.findRequiredView(source, 2131297664, "field 'tvChoicetime' and method 'onClick'");
        target.tvChoicetime = Utils.castView(view, 2131297664, "field 'tvChoicetime'", TextView.class);
        tvChoicetimeView = view;
        view.setOnClickListener(new NewBodyDetailChooseTimeClick(this, target));
        target.tvHint = Utils.findRequiredViewAsType(source, 2131297866, "field 'tvHint'", TextView.class);
        target.lin4 = Utils.findRequiredViewAsType(source, 2131296824, "field 'lin4'", LinearLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, 2131297493, "field 'tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws here instead of failing on the already-nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields means the activity no longer references these views.
        target.newbodydetailWeb = null;
        target.tab1 = null;
        target.tab2 = null;
        target.tab3 = null;
        target.tab4 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.newbodydetailContent = null;
        target.frag2 = null;
        target.viewPager = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.newbodydetailWeb1 = null;
        target.newbodydetailWeb2 = null;
        target.lin1 = null;
        target.newbodydetailWeb3 = null;
        target.scr = null;
        target.btn1 = null;
        target.fragment1_view = null;
        target.btn2 = null;
        target.fragment2_view = null;
        target.tvChoicetime = null;
        target.tvHint = null;
        target.lin4 = null;
        target.tv = null;
        // Removing each listener drops the listener's references to this binding and the activity
        // before the view field is cleared.
        tab1View.setOnClickListener(null);
        tab1View = null;
        tab2View.setOnClickListener(null);
        tab2View = null;
        tab3View.setOnClickListener(null);
        tab3View = null;
        tab4View.setOnClickListener(null);
        tab4View = null;
        btn1View.setOnClickListener(null);
        btn1View = null;
        btn2View.setOnClickListener(null);
        btn2View = null;
        tvChoicetimeView.setOnClickListener(null);
        tvChoicetimeView = null;

        // Cleared last so the null check above detects a repeated call.
        this.target = null;
    }
}
